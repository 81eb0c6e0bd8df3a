// Stand-in for Minecraft's Endermite (stubs/).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Sets only health; Minecraft also gives speed and attack damage.
 */
public class Endermite extends Mob {
	public Endermite(EntityType<? extends Endermite> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 8.0); }
}
