// Stand-in for Minecraft's EndermanRenderer (stubs/): the vanilla EndermanModel mesh and texture are not here, so it starts without a model and leaves the texture to the mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.monster.enderman.EndermanModel;
import net.minecraft.client.renderer.entity.state.EndermanRenderState;
import net.minecraft.world.entity.monster.EnderMan;

public abstract class EndermanRenderer extends MobRenderer<EnderMan, EndermanRenderState, EndermanModel> {
	public EndermanRenderer(EntityRendererProvider.Context context) { super(context, null, 0.5f); }

	@Override public EndermanRenderState createRenderState() { return new EndermanRenderState(); }
}
