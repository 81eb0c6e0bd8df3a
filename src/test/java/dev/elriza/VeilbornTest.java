/*
 * Checks how Veilborn in the End react to a player, driven by Host's level, player and tick
 * helpers. Inside an end city the player is warned after 20 ticks and attacked at tick 60 by the
 * guard and by a Veilborn 20 blocks away, but not by one 40 blocks away. With no city, a crystal
 * buys a gift until the player strikes a Veilborn, which turns both Veilborn on the player.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class VeilbornTest {
	private final ServerLevel end = Host.level(Level.END);

	private Veilborn veilborn(int x) {
		return Creatures.VEILBORN.spawn(end, new BlockPos(x, 64, 0), EntitySpawnReason.SPAWN_EGG);
	}

	@Test
	void trespassersAreWarnedThenAttacked() {
		// The box runs from -50 to 50 in x and z, so the player at x 10 and every Veilborn, down
		// to x -40, stands inside it.
		end.structureManager().addStart(new StructureStart(ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("end_city")),
				new AABB(-50, 0, -50, 50, 128, 50)));
		Veilborn guard = veilborn(0), ally = veilborn(-20), distant = veilborn(-40);
		ServerPlayer player = Host.player(end, 10, 64, 0);
		Host.tick(end, 20);
		assertEquals(Component.translatable("message.astral_end.trespass"), player.overlayMessage);
		player.overlayMessage = null;
		// 20 plus 39 makes 59 ticks with no target and no repeat warning; the next tick, the 60th,
		// brings the attack.
		Host.tick(end, 39);
		assertNull(guard.getTarget());
		assertNull(player.overlayMessage);
		Host.tick(end, 1);
		assertSame(player, guard.getTarget());
		assertSame(player, ally.getTarget());
		// This Veilborn is 40 blocks from the guard, twice the ally's distance, and stays out.
		assertNull(distant.getTarget());
	}

	@Test
	void giftsOutsideTheTerritoryAndDefence() {
		Veilborn veilborn = veilborn(0), ally = veilborn(20);
		ServerPlayer player = Host.player(end, 2, 64, 0);
		Host.tick(end, 60);
		assertNull(veilborn.getTarget());
		// One of the two crystals is taken, and the gift becomes the only stack in the item list.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Content.ASTRAL_CRYSTAL, 2));
		assertEquals(InteractionResult.SUCCESS, veilborn.interact(player, InteractionHand.MAIN_HAND));
		assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
		assertEquals(1, player.getInventory().items.size());
		assertTrue(player.getInventory().items.get(0).getCount() >= 1);

		assertTrue(veilborn.hurtServer(end, player.damageSources().mobAttack(player), 4));
		assertSame(player, veilborn.getTarget());
		assertSame(player, ally.getTarget());
		assertEquals(InteractionResult.FAIL, veilborn.interact(player, InteractionHand.MAIN_HAND));
	}
}
