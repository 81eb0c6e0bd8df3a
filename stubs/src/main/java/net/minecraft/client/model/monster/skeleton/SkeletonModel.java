// Stand-in for Minecraft's SkeletonModel (stubs/).
package net.minecraft.client.model.monster.skeleton;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class SkeletonModel extends HumanoidModel {
	public SkeletonModel(ModelPart root) { super(root); }
}
