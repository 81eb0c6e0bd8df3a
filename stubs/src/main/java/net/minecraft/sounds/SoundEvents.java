// Stand-in for Minecraft's SoundEvents (stubs/): the sounds that the mod names.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent ENDERMAN_AMBIENT = new SoundEvent("entity.enderman.ambient");
	public static final SoundEvent ENDERMAN_HURT = new SoundEvent("entity.enderman.hurt");
	public static final SoundEvent ENDERMAN_DEATH = new SoundEvent("entity.enderman.death");
	public static final SoundEvent DEEPSLATE_STEP = new SoundEvent("block.deepslate.step");
}
