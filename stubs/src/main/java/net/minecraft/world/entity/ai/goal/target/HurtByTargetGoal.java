// Stand-in for Minecraft's HurtByTargetGoal (stubs/): only recorded; the mob's own code sets its target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(Mob mob, Class<?>... toIgnore) {}

	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcements) { return this; }
}
