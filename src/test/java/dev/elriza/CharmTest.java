/*
 * Checks two charm items through one pattern. user hands a fresh player the charm and asserts that
 * the use succeeds. cooledAndWorn then checks one point of damage and a cooldown that ends on
 * exactly the stated tick. The rift charm moves the player along the look direction and stops
 * short of blocks; the warding charm grants Resistance.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class CharmTest {
	private static ServerPlayer user(ServerLevel level, Item charm) {
		ServerPlayer player = Host.player(level, 0.5, 64, 0.5);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(charm));
		assertEquals(InteractionResult.SUCCESS, charm.use(level, player, InteractionHand.MAIN_HAND));
		return player;
	}

	// The cooldown lasts exactly the given ticks, and the use took one point of durability.
	private static void cooledAndWorn(ServerLevel level, ServerPlayer player, int ticks) {
		ItemStack charm = player.getItemInHand(InteractionHand.MAIN_HAND);
		assertEquals(1, charm.getDamageValue());
		// Ticking ticks - 1 first and then one more pins the end of the cooldown to the exact
		// tick, not merely some time after it.
		Host.tick(level, ticks - 1);
		assertTrue(player.getCooldowns().isOnCooldown(charm));
		Host.tick(level, 1);
		assertFalse(player.getCooldowns().isOnCooldown(charm));
	}

	@Test
	void riftCharmBlinksAlongTheLook() {
		ServerLevel end = Host.level(Level.END);
		end.setBlockAndUpdate(new BlockPos(5, 65, 0), Content.VOIDSTONE.defaultBlockState());
		// The player starts with yaw 0, which faces +z, so the blink goes 8 blocks south to z 8.5.
		// The voidstone at (5, 65, 0) is off that path.
		ServerPlayer player = user(end, Content.RIFT_CHARM);
		assertEquals(0.5, player.getX(), 1e-9);
		assertEquals(8.5, player.getZ(), 1e-9);
		cooledAndWorn(end, player, 12 * 20);

		player.teleportTo(0.5, 64, 0.5);
		// Yaw -90 faces +x, so this blink meets the voidstone at head height at x 5 and ends one
		// block short, at x 4.5.
		player.setRot(-90, 0);
		Content.RIFT_CHARM.use(end, player, InteractionHand.MAIN_HAND);
		assertEquals(4.5, player.getX(), 1e-9);
	}

	@Test
	void riftCharmFacingAWallStaysPut() {
		ServerLevel end = Host.level(Level.END);
		// A two-high wall directly in front at z 1 leaves no room, so the player must stay at z
		// 0.5 and must not end up inside a block.
		Host.fill(end, new BlockPos(-2, 64, 1), new BlockPos(2, 65, 1), Content.VOIDSTONE);
		ServerPlayer player = user(end, Content.RIFT_CHARM);
		assertEquals(0.5, player.getZ(), 1e-9);
		assertTrue(end.isEmptyBlock(player.blockPosition()));
	}

	@Test
	void wardingCharmGivesResistance() {
		ServerLevel end = Host.level(Level.END);
		ServerPlayer player = user(end, Content.WARDING_CHARM);
		// 30 * 20 is 600 ticks, 30 seconds at 20 ticks per second. Amplifier 0 is Resistance I,
		// and the cooldown below has the same length.
		assertEquals(new MobEffectInstance(MobEffects.RESISTANCE, 30 * 20, 0), player.getEffect(MobEffects.RESISTANCE));
		cooledAndWorn(end, player, 30 * 20);
	}
}
