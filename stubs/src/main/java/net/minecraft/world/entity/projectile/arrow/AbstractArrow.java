// Stand-in for Minecraft's AbstractArrow (stubs/): an arrow with its base damage.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {
	private double baseDamage = 2.0;

	public AbstractArrow(Level level) { super(EntityType.ARROW, level); }

	public double getBaseDamage() { return baseDamage; }
	public void setBaseDamage(double damage) { baseDamage = damage; }
}
