// Stand-in for Minecraft's SpiderModel (stubs/): the head and the eight legs.
package net.minecraft.client.model.monster.spider;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public class SpiderModel extends EntityModel {
	public SpiderModel(ModelPart root) {
		super(root, "head");
		for (String side : new String[] {"right_", "left_"})
			for (String pair : new String[] {"hind", "middle_hind", "middle_front", "front"}) root.getChild(side + pair + "_leg");
	}
}
