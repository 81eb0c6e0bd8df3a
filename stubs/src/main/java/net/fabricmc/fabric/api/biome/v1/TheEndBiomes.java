// Stand-in for Fabric API's TheEndBiomes (stubs/): adds biomes to the End's highlands, midlands and barrens.
package net.fabricmc.fabric.api.biome.v1;

import java.util.LinkedHashMap;

import net.fabricmc.fabric.impl.biome.TheEndBiomeData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class TheEndBiomes {
	public static void addHighlandsBiome(ResourceKey<Biome> biome, double weight) {
		TheEndBiomeData.ADDED_BIOMES.add(biome);
		TheEndBiomeData.HIGHLANDS.put(biome, weight);
	}

	public static void addMidlandsBiome(ResourceKey<Biome> highlands, ResourceKey<Biome> midlands, double weight) {
		TheEndBiomeData.ADDED_BIOMES.add(midlands);
		TheEndBiomeData.MIDLANDS.computeIfAbsent(highlands, key -> new LinkedHashMap<>()).put(midlands, weight);
	}

	public static void addBarrensBiome(ResourceKey<Biome> highlands, ResourceKey<Biome> barrens, double weight) {
		TheEndBiomeData.ADDED_BIOMES.add(barrens);
		TheEndBiomeData.BARRENS.computeIfAbsent(highlands, key -> new LinkedHashMap<>()).put(barrens, weight);
	}
}
