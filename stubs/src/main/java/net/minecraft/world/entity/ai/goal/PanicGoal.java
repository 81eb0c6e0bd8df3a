// Stand-in for Minecraft's PanicGoal (stubs/): only recorded.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class PanicGoal extends Goal {
	public PanicGoal(Mob mob, double speed) {}
}
