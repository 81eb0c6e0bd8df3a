// Stand-in for Minecraft's WorldGenLevel (stubs/): what a feature may read and write; the whole level may be written.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel {
	int getHeight(Heightmap.Types type, int x, int z);
	int getMinY();
	int getMaxY();
	BlockState getBlockState(BlockPos pos);
	boolean setBlock(BlockPos pos, BlockState state, int flags);
	boolean isEmptyBlock(BlockPos pos);
	Holder<Biome> getBiome(BlockPos pos);
	default boolean ensureCanWrite(BlockPos pos) { return true; }
}
