// Stand-in for Minecraft's ModelLayers (stubs/): the vanilla layers that the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
	public static final ModelLayerLocation SKELETON_ARMOR = new ModelLayerLocation(Identifier.withDefaultNamespace("skeleton"), "armor");
}
