// Stand-in for Minecraft's TemptGoal (stubs/): only recorded.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
	public TemptGoal(Mob mob, double speed, Predicate<ItemStack> items, boolean canScare) {}
}
