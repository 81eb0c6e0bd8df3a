// Stand-in for Minecraft's Feature (stubs/): places blocks; its configured codec reads the "config" of a configured feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	private final MapCodec<FC> configuredCodec;

	/**
	 * Gives the bare config; Minecraft's wraps it in ConfiguredFeature.
	 */
	public Feature(Codec<FC> codec) { configuredCodec = codec.fieldOf("config"); }

	public MapCodec<FC> configuredCodec() { return configuredCodec; }
	public abstract boolean place(FeaturePlaceContext<FC> context);
	protected void setBlock(WorldGenLevel level, BlockPos pos, BlockState state) { level.setBlock(pos, state, 3); }
}
