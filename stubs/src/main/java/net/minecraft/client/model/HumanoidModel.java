// Stand-in for Minecraft's HumanoidModel (stubs/): the head with its hat, the body, arms and legs.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class HumanoidModel extends EntityModel {
	public HumanoidModel(ModelPart root) {
		super(root, "head", "body", "right_arm", "left_arm", "right_leg", "left_leg");
		root.getChild("head").getChild("hat");
	}
}
