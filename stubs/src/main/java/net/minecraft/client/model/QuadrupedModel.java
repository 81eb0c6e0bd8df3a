// Stand-in for Minecraft's QuadrupedModel (stubs/): looks up the four-legged parts by name.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class QuadrupedModel extends EntityModel {
	public final ModelPart head, body, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg;

	public QuadrupedModel(ModelPart root) {
		super(root);
		head = root.getChild("head");
		body = root.getChild("body");
		rightHindLeg = root.getChild("right_hind_leg");
		leftHindLeg = root.getChild("left_hind_leg");
		rightFrontLeg = root.getChild("right_front_leg");
		leftFrontLeg = root.getChild("left_front_leg");
	}
}
