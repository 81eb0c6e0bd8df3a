// Stand-in for Minecraft's EnderMan (stubs/).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Lacks the 64-block follow range that Minecraft's enderman attributes add.
 */
public class EnderMan extends Mob {
	public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.ATTACK_DAMAGE, 7.0).add(Attributes.MOVEMENT_SPEED, 0.3); }
	public boolean isSensitiveToWater() { return true; }
}
