// Stand-in for Minecraft's EntityModel (stubs/): looks up the parts that the vanilla model looks up by name, so a missing part throws;
// nothing is drawn, so the parts are not kept.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class EntityModel {
	protected EntityModel(ModelPart root, String... parts) { for (String part : parts) root.getChild(part); }
}
