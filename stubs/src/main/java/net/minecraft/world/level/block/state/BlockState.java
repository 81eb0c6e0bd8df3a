// Stand-in for Minecraft's BlockState (stubs/): a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockState {
	private final Block block;

	public BlockState(Block block) { this.block = block; }

	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean isAir() { return block == Blocks.AIR; }
	/**
	 * Both checks only read collision here, unlike Minecraft, which derives them from the block's
	 * shapes.
	 */
	public boolean isSolid() { return block.hasCollision; }
	public boolean isSolidRender() { return block.hasCollision; }
	public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier applier, boolean intersects) { block.entityInside(this, level, pos, entity, applier, intersects); }
}
