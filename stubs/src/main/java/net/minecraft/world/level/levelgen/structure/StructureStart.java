// Stand-in for Minecraft's StructureStart (stubs/): a placed structure and the box it covers.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.phys.AABB;

public record StructureStart(ResourceKey<Structure> structure, AABB box) {
	public static final StructureStart INVALID_START = new StructureStart(null, null);

	/**
	 * Minecraft's tests for pieces, not a key.
	 */
	public boolean isValid() { return structure != null; }
}
