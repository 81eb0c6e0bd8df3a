// Stand-in for Minecraft's VillagerRenderState (stubs/).
package net.minecraft.client.renderer.entity.state;

public class VillagerRenderState extends LivingEntityRenderState {
}
