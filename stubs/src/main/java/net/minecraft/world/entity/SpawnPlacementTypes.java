// Stand-in for Minecraft's SpawnPlacementTypes (stubs/): where a mob may spawn; natural spawning is not modelled.
package net.minecraft.world.entity;

public enum SpawnPlacementTypes { ON_GROUND }
