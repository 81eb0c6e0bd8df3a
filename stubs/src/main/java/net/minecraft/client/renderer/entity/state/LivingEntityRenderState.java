// Stand-in for Minecraft's LivingEntityRenderState (stubs/).
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
	public boolean isBaby;
}
