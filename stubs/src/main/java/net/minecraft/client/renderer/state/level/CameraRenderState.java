// Stand-in for Minecraft's CameraRenderState (stubs/).
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
