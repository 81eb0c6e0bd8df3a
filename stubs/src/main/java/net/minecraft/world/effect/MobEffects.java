// Stand-in for Minecraft's MobEffects (stubs/): the effects that the mod gives.
package net.minecraft.world.effect;

/**
 * Fields are plain effects here; Minecraft's are registry holders of effects.
 */
public final class MobEffects {
	public static final MobEffect POISON = new MobEffect("poison");
	public static final MobEffect SLOWNESS = new MobEffect("slowness");
	public static final MobEffect WEAKNESS = new MobEffect("weakness");
	public static final MobEffect WITHER = new MobEffect("wither");
	public static final MobEffect GLOWING = new MobEffect("glowing");
	public static final MobEffect SLOW_FALLING = new MobEffect("slow_falling");
	public static final MobEffect LEVITATION = new MobEffect("levitation");
	public static final MobEffect FIRE_RESISTANCE = new MobEffect("fire_resistance");
	public static final MobEffect RESISTANCE = new MobEffect("resistance");
}
