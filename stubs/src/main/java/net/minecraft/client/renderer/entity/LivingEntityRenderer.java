// Stand-in for Minecraft's LivingEntityRenderer (stubs/): submits its model with its texture for a state.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel> extends EntityRenderer<T, S> {
	protected M model;
	protected final List<Object> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; }

	public abstract Identifier getTextureLocation(S state);

	public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
		// Only the model is submitted, unposed, and the layers list is never drawn, unlike
		// Minecraft, which also renders each layer.
		collector.submitModel(model, state, pose, getTextureLocation(state));
	}
}
