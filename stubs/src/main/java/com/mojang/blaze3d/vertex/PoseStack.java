// Stand-in for Blaze3D's PoseStack (stubs/): nothing is drawn.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
