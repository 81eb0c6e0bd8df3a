// Stand-in for Minecraft's LivingEntity (stubs/): keeps health, attributes and effects; a tick runs aiStep.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = getMaxHealth(); }

	public double getAttributeValue(Attribute attribute) { return getType().attributes.values().getOrDefault(attribute, 0.0); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = health; }
	@Override public boolean isAlive() { return super.isAlive() && health > 0; }
	/**
	 * Replaces any current instance of the effect, and nothing ever counts it down, where
	 * Minecraft merges the effects and ticks them.
	 */
	public boolean addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
	public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
	public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive()) return false;
		// Takes the full amount, with no armour, resistance or invulnerability, and never runs
		// death handling, unlike Minecraft.
		health = Math.max(0, health - amount);
		return true;
	}

	public void knockback(double strength, double x, double z, DamageSource source, float factor) {
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(getDeltaMovement().x / 2 - push.x, 0.4, getDeltaMovement().z / 2 - push.z);
	}

	// Sight between the eyes, stopped by any block with collision.
	public boolean hasLineOfSight(Entity other) {
		Vec3 from = position().add(new Vec3(0, getType().height * 0.85, 0)), to = other.position().add(new Vec3(0, other.getType().height * 0.85, 0));
		int steps = (int) Math.ceil(Math.sqrt(from.distanceToSqr(to)) * 4);
		for (int i = 1; i < steps; i++) {
			Vec3 p = from.add(to.subtract(from).scale((double) i / steps));
			if (level().getBlockState(BlockPos.containing(p.x, p.y, p.z)).isSolid()) return false;
		}
		return true;
	}

	@Override public void tick() { super.tick(); if (!isRemoved()) aiStep(); }
	public void aiStep() {}
}
