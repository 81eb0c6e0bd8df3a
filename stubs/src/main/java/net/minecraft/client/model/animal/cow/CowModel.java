// Stand-in for Minecraft's CowModel (stubs/): the baby transformer only scales, which nothing here draws, so it keeps the mesh.
package net.minecraft.client.model.animal.cow;

import net.minecraft.client.model.QuadrupedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshTransformer;

public class CowModel extends QuadrupedModel {
	public static final MeshTransformer BABY_TRANSFORMER = mesh -> mesh;

	public CowModel(ModelPart root) { super(root); }
}
