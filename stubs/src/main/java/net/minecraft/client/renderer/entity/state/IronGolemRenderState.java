// Stand-in for Minecraft's IronGolemRenderState (stubs/).
package net.minecraft.client.renderer.entity.state;

public class IronGolemRenderState extends LivingEntityRenderState {
}
