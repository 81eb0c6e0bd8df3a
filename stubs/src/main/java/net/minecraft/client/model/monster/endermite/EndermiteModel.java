// Stand-in for Minecraft's EndermiteModel (stubs/): looks up the four segments by name.
package net.minecraft.client.model.monster.endermite;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;

public class EndermiteModel extends EntityModel {
	public final ModelPart[] segments = new ModelPart[4];

	public EndermiteModel(ModelPart root) {
		super(root);
		for (int i = 0; i < segments.length; i++) segments[i] = root.getChild("segment" + i);
	}
}
