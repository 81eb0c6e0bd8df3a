// Stand-in for Minecraft's DataComponentType (stubs/): the key of an item component.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
