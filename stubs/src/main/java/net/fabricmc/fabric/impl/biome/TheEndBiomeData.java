// Stand-in for Fabric API's TheEndBiomeData (stubs/): the added End biomes with their weights, and the picks that put them in the End.
package net.fabricmc.fabric.impl.biome;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

public final class TheEndBiomeData {
	public static final Set<ResourceKey<Biome>> ADDED_BIOMES = new LinkedHashSet<>();
	public static final Map<ResourceKey<Biome>, Double> HIGHLANDS = new LinkedHashMap<>(Map.of(Biomes.END_HIGHLANDS, 1.0));
	public static final Map<ResourceKey<Biome>, Map<ResourceKey<Biome>, Double>> MIDLANDS = new HashMap<>();
	public static final Map<ResourceKey<Biome>, Map<ResourceKey<Biome>, Double>> BARRENS = new HashMap<>();

	public static final class Overrides {
		public final Set<Holder<Biome>> customBiomes = new LinkedHashSet<>();

		public Overrides() { ADDED_BIOMES.forEach(key -> customBiomes.add(new Holder.Reference<>(key))); }

		// A weighted highlands biome for the position, then the midlands or barrens biome added for it.
		public Holder<Biome> pick(int x, int y, int z, Climate.Sampler noise, Holder<Biome> vanillaBiome) {
			ResourceKey<Biome> highlands = weighted(HIGHLANDS, noise, x, z);
			Map<ResourceKey<Biome>, Double> choices = vanillaBiome.is(Biomes.END_HIGHLANDS) ? Map.of(highlands, 1.0)
					: vanillaBiome.is(Biomes.END_MIDLANDS) ? MIDLANDS.getOrDefault(highlands, Map.of(Biomes.END_MIDLANDS, 1.0))
					: vanillaBiome.is(Biomes.END_BARRENS) ? BARRENS.getOrDefault(highlands, Map.of(Biomes.END_BARRENS, 1.0)) : null;
			if (choices == null) return vanillaBiome;
			ResourceKey<Biome> key = weighted(choices, noise, x, z);
			return customBiomes.stream().filter(biome -> biome.is(key)).findFirst().orElse(vanillaBiome);
		}

		private static ResourceKey<Biome> weighted(Map<ResourceKey<Biome>, Double> choices, Climate.Sampler noise, int x, int z) {
			double left = Math.floorMod(noise.sample(x, 0, z).erosion(), 10000) / 10000.0 * choices.values().stream().mapToDouble(w -> w).sum();
			for (Map.Entry<ResourceKey<Biome>, Double> choice : choices.entrySet()) if ((left -= choice.getValue()) < 0) return choice.getKey();
			return choices.keySet().iterator().next();
		}
	}
}
