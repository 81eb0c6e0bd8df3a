// Stand-in for Minecraft's ParticleTypes (stubs/): the particles that the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final SimpleParticleType END_ROD = new SimpleParticleType("end_rod");
	public static final SimpleParticleType REVERSE_PORTAL = new SimpleParticleType("reverse_portal");
}
