// Stand-in for Minecraft's EntitySpawnReason (stubs/).
package net.minecraft.world.entity;

public enum EntitySpawnReason { BREEDING, SPAWN_EGG }
