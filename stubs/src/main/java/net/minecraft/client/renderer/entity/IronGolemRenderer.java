// Stand-in for Minecraft's IronGolemRenderer (stubs/): the vanilla IronGolemModel mesh and texture are not here, so it starts without a model and leaves the texture to the mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.animal.golem.IronGolemModel;
import net.minecraft.client.renderer.entity.state.IronGolemRenderState;
import net.minecraft.world.entity.animal.golem.IronGolem;

public abstract class IronGolemRenderer extends MobRenderer<IronGolem, IronGolemRenderState, IronGolemModel> {
	public IronGolemRenderer(EntityRendererProvider.Context context) { super(context, null, 0.7f); }

	@Override public IronGolemRenderState createRenderState() { return new IronGolemRenderState(); }
}
