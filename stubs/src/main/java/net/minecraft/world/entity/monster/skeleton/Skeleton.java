// Stand-in for Minecraft's Skeleton (stubs/): a ranged attack adds the arrow of getArrow to the level.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Skeleton extends Mob {
	public Skeleton(EntityType<? extends Skeleton> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes(); }

	protected AbstractArrow getArrow(ItemStack ammo, float velocity, ItemStack firedFromWeapon) {
		AbstractArrow arrow = new AbstractArrow(level());
		arrow.setPos(getX(), getY() + 1.5, getZ());
		return arrow;
	}

	/**
	 * Target and velocity are ignored, so the arrow is never aimed, unlike Minecraft, which shoots
	 * it toward the target.
	 */
	public void performRangedAttack(LivingEntity target, float velocity) {
		level().addFreshEntity(getArrow(new ItemStack(Items.ARROW), velocity, new ItemStack(Items.BOW)));
	}
}
