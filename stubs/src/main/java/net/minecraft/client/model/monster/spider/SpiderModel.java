// Stand-in for Minecraft's SpiderModel (stubs/): looks up the head and the eight legs by name.
package net.minecraft.client.model.monster.spider;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public class SpiderModel extends EntityModel {
	public final ModelPart head;
	public final ModelPart[] legs = new ModelPart[8];

	public SpiderModel(ModelPart root) {
		super(root);
		head = root.getChild("head");
		String[] pairs = {"hind", "middle_hind", "middle_front", "front"};
		for (int i = 0; i < legs.length; i++) legs[i] = root.getChild((i % 2 == 0 ? "right_" : "left_") + pairs[i / 2] + "_leg");
	}
}
