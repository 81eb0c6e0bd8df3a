// Stand-in for Minecraft's MobEffect (stubs/).
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
