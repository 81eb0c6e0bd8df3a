// Stand-in for Minecraft's VillagerData (stubs/): the villager's trade level.
package net.minecraft.world.entity.npc.villager;

public record VillagerData(int level) {
}
