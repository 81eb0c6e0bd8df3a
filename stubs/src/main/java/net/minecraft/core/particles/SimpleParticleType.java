// Stand-in for Minecraft's SimpleParticleType (stubs/): a particle by name; nothing is drawn.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
