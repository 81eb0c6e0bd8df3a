// Stand-in for Minecraft's InsideBlockEffectApplier (stubs/): the effects that blocks queue on an entity; none are modelled.
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
}
