// Stand-in for Minecraft's Biome (stubs/): biomes are known by their keys.
package net.minecraft.world.level.biome;

public final class Biome {
}
