// Stand-in for Minecraft's Heightmap (stubs/).
package net.minecraft.world.level.levelgen;

public final class Heightmap {
	public enum Types { WORLD_SURFACE_WG, MOTION_BLOCKING_NO_LEAVES }
}
