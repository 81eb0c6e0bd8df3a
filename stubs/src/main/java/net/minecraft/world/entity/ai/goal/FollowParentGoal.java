// Stand-in for Minecraft's FollowParentGoal (stubs/): only recorded.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FollowParentGoal extends Goal {
	public FollowParentGoal(Mob mob, double speed) {}
}
