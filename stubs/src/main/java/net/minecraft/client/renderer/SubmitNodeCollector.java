// Stand-in for Minecraft's SubmitNodeCollector (stubs/): takes the models that renderers submit; nothing is drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.Identifier;

public interface SubmitNodeCollector {
	void submitModel(EntityModel model, Object state, PoseStack pose, Identifier texture);
}
