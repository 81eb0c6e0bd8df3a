// Stand-in for Minecraft's LookAtPlayerGoal (stubs/): only recorded.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	public LookAtPlayerGoal(Mob mob, Class<?> lookAt, float distance) {}
}
