// Stand-in for Minecraft's EndermiteModel (stubs/): the four segments.
package net.minecraft.client.model.monster.endermite;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public class EndermiteModel extends EntityModel {
	public EndermiteModel(ModelPart root) { super(root, "segment0", "segment1", "segment2", "segment3"); }
}
