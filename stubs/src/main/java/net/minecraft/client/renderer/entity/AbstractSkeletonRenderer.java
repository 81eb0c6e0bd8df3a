// Stand-in for Minecraft's AbstractSkeletonRenderer (stubs/): armour layers are only drawn, so none are kept.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.monster.skeleton.SkeletonModel;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.world.entity.monster.skeleton.Skeleton;

public abstract class AbstractSkeletonRenderer<T extends Skeleton, S extends SkeletonRenderState> extends MobRenderer<T, S, SkeletonModel> {
	public AbstractSkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation armorLayer, SkeletonModel model) { super(context, model, 0.5f); }
}
