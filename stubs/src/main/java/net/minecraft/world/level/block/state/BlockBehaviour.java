// Stand-in for Minecraft's BlockBehaviour (stubs/): a block's collision; properties that nothing reads back are accepted and dropped.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
	protected final boolean hasCollision;

	protected BlockBehaviour(Properties properties) { hasCollision = properties.hasCollision; }

	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier applier, boolean intersects) {}

	public static class Properties {
		private boolean hasCollision = true;

		public static Properties of() { return new Properties(); }
		/**
		 * Only collision is copied here, unlike Minecraft, which copies all of the block's
		 * properties.
		 */
		public static Properties ofFullCopy(Block block) { Properties copy = of(); copy.hasCollision = block.hasCollision; return copy; }
		public Properties noCollision() { hasCollision = false; return this; }
		public Properties strength(float strength) { return this; }
		public Properties strength(float destroyTime, float explosionResistance) { return this; }
		public Properties noLootTable() { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }
		public Properties friction(float friction) { return this; }
		public Properties setId(ResourceKey<Block> id) { return this; }
	}
}
