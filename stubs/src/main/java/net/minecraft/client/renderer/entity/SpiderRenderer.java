// Stand-in for Minecraft's SpiderRenderer (stubs/): the vanilla SpiderModel mesh and texture are not here, so it starts without a model and leaves the texture to the mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.monster.spider.SpiderModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.monster.spider.Spider;

public abstract class SpiderRenderer<T extends Spider> extends MobRenderer<T, LivingEntityRenderState, SpiderModel> {
	public SpiderRenderer(EntityRendererProvider.Context context) { super(context, null, 0.8f); }

	@Override public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }
}
