/*
 * Runs the two landscape features directly on a hand-made chunk of stone under one of the mod's
 * biomes and counts the blocks they leave. Each case gets its own level from chunk. count scans a
 * box reaching 3 blocks past the chunk on each side, from y 30 to 79, so blocks spilling over an
 * edge still count.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

import org.junit.jupiter.api.Test;

class LandscapeTest {
	// A chunk of the given block from y 40 to 60 under one biome.
	private static ServerLevel chunk(ResourceKey<Level> dimension, Block block, String biome) {
		ServerLevel level = Host.level(dimension);
		// The box is 16 by 21 by 16, 5376 blocks, with its top at y 60.
		Host.fill(level, new BlockPos(0, 40, 0), new BlockPos(15, 60, 15), block);
		// The biome is set per x, z column, covering every height.
		for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) level.setBiome(x, z, new Holder.Reference<>(ElriZa.biome(biome)));
		return level;
	}

	private static int count(ServerLevel level, Block block) {
		int found = 0;
		for (int x = -3; x < 19; x++) for (int y = 30; y < 80; y++) for (int z = -3; z < 19; z++)
			if (level.getBlockState(new BlockPos(x, y, z)).is(block)) found++;
		return found;
	}

	@Test
	void endLandscapePaintsItsBiome() {
		ServerLevel elsewhere = chunk(Level.END, Blocks.END_STONE, "prismatic_fields");
		EndLandscape landscape = (EndLandscape) BuiltInRegistries.FEATURE.getValue(ElriZa.id("end_landscape"));
		// Each kind maps to its surface block and to a block its decoration must add. Kinds 0, 1
		// and 9 are sampled, each placed under the biome with that index.
		Map<Integer, Block[]> kinds = Map.of(0, new Block[] {Content.CHORUS_SOIL, Content.CHORUS_LOG},
				1, new Block[] {Content.VOIDSTONE, Content.ASTRAL_CRYSTAL_BLOCK}, 9, new Block[] {Content.PALE_STONE, Content.ANCIENT_BONE});
		kinds.forEach((kind, blocks) -> {
			ServerLevel level = chunk(Level.END, Blocks.END_STONE, ElriZa.BIOMES[kind]);
			assertTrue(landscape.place(new FeaturePlaceContext<>(level, null, RandomSource.create(3), new BlockPos(7, 60, 9), new EndLandscape.Config(kind))));
			// The top three layers, y 58 to 60, turn to the surface block. 256 columns times 3
			// gives exactly 768 in the whole scanned box, so no other place gets that block.
			for (int y = 58; y <= 60; y++) assertTrue(level.getBlockState(new BlockPos(4, y, 11)).is(blocks[0]));
			assertEquals(256 * 3, count(level, blocks[0]));
			assertTrue(count(level, Content.VOID_ORE) > 0);
			assertTrue(count(level, blocks[1]) > 0, "kind " + kind);
		});

		// Kind 0 run under another biome, prismatic fields, must report false and leave all 5376
		// end stone blocks untouched.
		assertFalse(landscape.place(new FeaturePlaceContext<>(elsewhere, null, RandomSource.create(3), new BlockPos(0, 60, 0), new EndLandscape.Config(0))));
		assertEquals(16 * 21 * 16, count(elsewhere, Blocks.END_STONE));
	}

	@Test
	void infernalLandscapePaintsAbyssFloors() {
		ServerLevel abyss = chunk(Abyss.LEVEL, Content.RIFT_NETHERRACK, "ember_chorus_forest");
		InfernalLandscape landscape = (InfernalLandscape) BuiltInRegistries.FEATURE.getValue(ElriZa.id("infernal_landscape"));
		// The origin here is at y 50, below the top, yet the layers at y 58 to 60 are painted,
		// including the corner column at x 15, z 0.
		assertTrue(landscape.place(new FeaturePlaceContext<>(abyss, null, RandomSource.create(5), new BlockPos(3, 50, 3), new InfernalLandscape.Config(0))));
		for (int y = 58; y <= 60; y++) assertTrue(abyss.getBlockState(new BlockPos(15, y, 0)).is(Content.EMBER_SOIL));
		assertEquals(256 * 3, count(abyss, Content.EMBER_SOIL));
		assertTrue(count(abyss, Content.CINDER_ORE) > 0);
		assertTrue(count(abyss, Content.EMBER_STEM) > 0);
		assertTrue(count(abyss, Content.EMBER_CAP) > 0);
	}
}
