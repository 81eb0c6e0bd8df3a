// Stand-in for Minecraft's QuadrupedModel (stubs/): the head, the body and four legs.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class QuadrupedModel extends EntityModel {
	public QuadrupedModel(ModelPart root) { super(root, "head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"); }
}
