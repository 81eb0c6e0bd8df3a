// Stand-in for Minecraft's CowRenderState (stubs/).
package net.minecraft.client.renderer.entity.state;

public class CowRenderState extends LivingEntityRenderState {
}
