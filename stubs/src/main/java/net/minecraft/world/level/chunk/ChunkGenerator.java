// Stand-in for Minecraft's ChunkGenerator (stubs/): chunk generation is not modelled.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
