// Stand-in for Minecraft's Goal (stubs/): goals are only recorded; no AI runs.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
