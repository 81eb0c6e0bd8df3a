// Stand-in for Minecraft's IronGolemModel (stubs/): the head, arms and legs.
package net.minecraft.client.model.animal.golem;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public class IronGolemModel extends EntityModel {
	public IronGolemModel(ModelPart root) { super(root, "head", "right_arm", "left_arm", "right_leg", "left_leg"); }
}
