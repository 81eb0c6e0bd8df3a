/*
 * Drives a rift key against hand-built frames and follows a player through the portal. light
 * builds the ring at BASE, clears its opening and uses the key on a given brick. lit checks two
 * opposite cells of the opening. Travel happens on the 60th tick a player stands in the portal.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class RiftPortalTest {
	private static final BlockPos BASE = new BlockPos(10, 70, 5);

	// The 4 by 5 rune brick ring, then the key used on its clicked block.
	private static InteractionResult light(ServerLevel level, BlockPos clicked) {
		Host.fill(level, BASE, BASE.offset(3, 4, 0), Content.RUNE_BRICKS);
		Host.fill(level, BASE.offset(1, 1, 0), BASE.offset(2, 3, 0), Blocks.AIR);
		ServerPlayer player = Host.player(level, 0.5, 70, 0.5);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Content.RIFT_KEY));
		return Content.RIFT_KEY.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, clicked));
	}

	private static boolean lit(ServerLevel level) {
		return level.getBlockState(BASE.offset(1, 1, 0)).is(Abyss.PORTAL) && level.getBlockState(BASE.offset(2, 3, 0)).is(Abyss.PORTAL);
	}

	@Test
	void keyOpensARiftToTheAbyssAndBack() {
		// Both levels come from one server, so the portal can move the player between them.
		ServerLevel end = Host.level(Level.END), abyss = end.getServer().getLevel(Abyss.LEVEL);
		// The click lands on the east side, one below the top, so the corner walk goes down and
		// then west.
		assertEquals(InteractionResult.SUCCESS, light(end, BASE.offset(3, 3, 0)));
		assertTrue(lit(end));
		// 11.5, 71, 5.5 lies inside the bottom-left portal cell, BASE plus (1, 1, 0).
		ServerPlayer player = Host.player(end, 11.5, 71, 5.5);
		Host.tick(end, 59);
		assertSame(end, player.level());
		Host.tick(end, 1);
		assertSame(abyss, player.level());
		// The arrival frame keeps the source frame's x and z but has its corner at y 63, with the
		// player in its bottom opening cell at y 64. Voidstone bricks appear two blocks west of
		// that corner.
		assertEquals(new BlockPos(11, 64, 5), player.blockPosition());
		assertTrue(RiftKey.valid(abyss, new BlockPos(10, 63, 5)));
		assertTrue(abyss.getBlockState(new BlockPos(8, 63, 5)).is(Content.VOIDSTONE_BRICKS));

		// The player first waits 300 ticks one block south, outside the portal, and then steps
		// into cell (2, 2) of the arrival frame.
		player.teleportTo(11.5, 64, 6.5);
		Host.tick(abyss, 300);
		player.teleportTo(12.5, 65, 5.5);
		Host.tick(abyss, 60);
		assertSame(end, player.level());
		// The return lands in the original frame's bottom opening cell, and no voidstone bricks
		// appear at the matching spot in the End.
		assertEquals(new BlockPos(11, 71, 5), player.blockPosition());
		assertTrue(end.isEmptyBlock(new BlockPos(8, 63, 5)));
	}

	@Test
	void riftRules() {
		ServerLevel end = Host.level(Level.END);
		// This frame lacks its whole top row, because the fill stops at dy 3. The key must pass
		// and leave the opening empty.
		end.setBlockAndUpdate(BASE.offset(3, 4, 0), Blocks.AIR.defaultBlockState());
		Host.fill(end, BASE, BASE.offset(3, 3, 0), Content.RUNE_BRICKS);
		Host.fill(end, BASE.offset(1, 1, 0), BASE.offset(2, 3, 0), Blocks.AIR);
		ServerPlayer holder = Host.player(end, 0.5, 70, 0.5);
		assertEquals(InteractionResult.PASS, Content.RIFT_KEY.useOn(new UseOnContext(holder, InteractionHand.MAIN_HAND, BASE)));
		assertTrue(end.isEmptyBlock(BASE.offset(1, 1, 0)));
		// light completes the ring, and clicking the middle of the top bar still finds the corner
		// and lights the portal.
		assertEquals(InteractionResult.SUCCESS, light(end, BASE.offset(1, 4, 0)));
		assertTrue(lit(end));

		ServerLevel overworld = Host.level(Level.OVERWORLD);
		// A whole ring in the overworld is refused.
		assertEquals(InteractionResult.PASS, light(overworld, BASE));
		assertTrue(overworld.isEmptyBlock(BASE.offset(1, 1, 0)));

		ServerLevel other = Host.level(Level.END), abyss = other.getServer().getLevel(Abyss.LEVEL);
		// A frame already stands at y 99 in the Abyss. Travel from a frame at the same x and z
		// lands in it at y 100, and no new frame is built at y 64.
		RiftPortalBlock.buildArrival(abyss, new BlockPos(10, 99, 5));
		assertEquals(InteractionResult.SUCCESS, light(other, BASE));
		ServerPlayer player = Host.player(other, 12.5, 72, 5.5);
		Host.tick(other, 60);
		assertSame(abyss, player.level());
		assertEquals(new BlockPos(11, 100, 5), player.blockPosition());
		assertTrue(abyss.isEmptyBlock(new BlockPos(11, 64, 5)));
	}
}
