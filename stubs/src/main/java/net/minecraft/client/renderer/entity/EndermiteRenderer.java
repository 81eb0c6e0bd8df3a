// Stand-in for Minecraft's EndermiteRenderer (stubs/): the vanilla EndermiteModel mesh and texture are not here, so it starts without a model and leaves the texture to the mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.monster.endermite.EndermiteModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.monster.Endermite;

public abstract class EndermiteRenderer extends MobRenderer<Endermite, LivingEntityRenderState, EndermiteModel> {
	public EndermiteRenderer(EntityRendererProvider.Context context) { super(context, null, 0.3f); }

	@Override public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }
}
