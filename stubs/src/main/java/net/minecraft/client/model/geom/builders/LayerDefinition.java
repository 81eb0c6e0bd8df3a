// Stand-in for Minecraft's LayerDefinition (stubs/): a mesh with its texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
	public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh, textureWidth, textureHeight); }
	public LayerDefinition apply(MeshTransformer transformer) { return new LayerDefinition(transformer.apply(mesh), textureWidth, textureHeight); }
	/**
	 * The texture size goes unused here, while Minecraft passes it into the bake for cube texture
	 * coordinates.
	 */
	public ModelPart bakeRoot() { return mesh.getRoot().bake(); }
}
