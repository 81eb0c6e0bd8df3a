// Stand-in for Minecraft's IronGolemModel (stubs/): looks up the golem's parts by name.
package net.minecraft.client.model.animal.golem;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public class IronGolemModel extends EntityModel {
	public final ModelPart head, rightArm, leftArm, rightLeg, leftLeg;

	public IronGolemModel(ModelPart root) {
		super(root);
		head = root.getChild("head");
		rightArm = root.getChild("right_arm");
		leftArm = root.getChild("left_arm");
		rightLeg = root.getChild("right_leg");
		leftLeg = root.getChild("left_leg");
	}
}
