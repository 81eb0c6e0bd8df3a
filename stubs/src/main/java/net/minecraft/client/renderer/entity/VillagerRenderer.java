// Stand-in for Minecraft's VillagerRenderer (stubs/): the vanilla villager mesh and texture are not here, so it starts without a model and leaves the texture to the mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;
import net.minecraft.world.entity.npc.villager.Villager;

public abstract class VillagerRenderer extends MobRenderer<Villager, VillagerRenderState, EntityModel> {
	public VillagerRenderer(EntityRendererProvider.Context context) { super(context, null, 0.5f); }

	@Override public VillagerRenderState createRenderState() { return new VillagerRenderState(); }
}
