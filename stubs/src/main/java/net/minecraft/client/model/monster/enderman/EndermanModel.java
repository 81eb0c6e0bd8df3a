// Stand-in for Minecraft's EndermanModel (stubs/).
package net.minecraft.client.model.monster.enderman;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class EndermanModel extends HumanoidModel {
	public EndermanModel(ModelPart root) { super(root); }
}
