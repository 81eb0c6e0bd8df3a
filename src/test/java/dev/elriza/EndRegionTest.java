/*
 * Checks how outer End biome picks are replaced. Fabric's TheEndBiomeData.Overrides, given a
 * vanilla biome and a climate sampler, must hand back one of the mod's biomes. These come in broad
 * regions that depend on the sampler seed alone, while the main island biomes pass through
 * unchanged.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.impl.biome.TheEndBiomeData;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import org.junit.jupiter.api.Test;

class EndRegionTest {
	private static final Climate.Sampler SAMPLER = new Climate.Sampler(7L);

	/**
	 * Wraps the vanilla key in a fresh holder, picks at y 0 and returns the chosen key.
	 */
	private static ResourceKey<Biome> pick(TheEndBiomeData.Overrides overrides, Climate.Sampler sampler, int x, int z, ResourceKey<Biome> vanilla) {
		return overrides.pick(x, 0, z, sampler, new Holder.Reference<>(vanilla)).unwrapKey().orElseThrow();
	}

	@Test
	void outerEndPicksBecomeRegionsOfTheModsBiomes() {
		Host.level(Level.END);
		TheEndBiomeData.Overrides overrides = new TheEndBiomeData.Overrides();
		Set<ResourceKey<Biome>> seen = new HashSet<>();
		int alike = 0;
		// A 20 by 20 grid, 200 blocks apart, gives 400 points. At each point, highlands, midlands,
		// barrens and a mod biome must all map to the same mod biome.
		for (int x = 0; x < 4000; x += 200)
			for (int z = 0; z < 4000; z += 200) {
				ResourceKey<Biome> here = pick(overrides, SAMPLER, x, z, Biomes.END_HIGHLANDS);
				assertEquals(ElriZa.ID, here.identifier().getNamespace());
				for (ResourceKey<Biome> vanilla : List.of(Biomes.END_MIDLANDS, Biomes.END_BARRENS, ElriZa.biome("amber_dunes")))
					assertEquals(here, pick(overrides, SAMPLER, x, z, vanilla));
				// Counts points whose neighbour one block away diagonally has the same biome. At
				// least 390 of 400 must match, so region borders are rare, and at least 6 biomes
				// must appear.
				if (here.equals(pick(overrides, SAMPLER, x + 1, z + 1, Biomes.END_MIDLANDS))) alike++;
				seen.add(here);
			}
		assertTrue(alike >= 390, "neighbours alike: " + alike + " of 400");
		assertTrue(seen.size() >= 6, seen::toString);
	}

	@Test
	void regionsFollowTheSamplerAndLeaveTheMainIsland() {
		Host.level(Level.END);
		TheEndBiomeData.Overrides overrides = new TheEndBiomeData.Overrides();
		List<ResourceKey<Biome>> layout = new java.util.ArrayList<>(), again = new java.util.ArrayList<>(), other = new java.util.ArrayList<>();
		// Ten points lie along the line z = -x. A new Overrides with another seed 7 sampler must
		// repeat the layout, while seed 8 must change it.
		for (int x = 0; x < 3000; x += 300) {
			layout.add(pick(overrides, SAMPLER, x, -x, Biomes.END_HIGHLANDS));
			again.add(pick(new TheEndBiomeData.Overrides(), new Climate.Sampler(7L), x, -x, Biomes.END_HIGHLANDS));
			other.add(pick(overrides, new Climate.Sampler(8L), x, -x, Biomes.END_HIGHLANDS));
		}
		assertEquals(layout, again);
		assertNotEquals(layout, other);
		for (ResourceKey<Biome> island : List.of(Biomes.THE_END, Biomes.SMALL_END_ISLANDS)) {
			Holder<Biome> vanilla = new Holder.Reference<>(island);
			// The End's main island and small islands biomes come back as the very holder passed
			// in.
			assertSame(vanilla, overrides.pick(5, 0, 5, SAMPLER, vanilla));
		}
	}
}
