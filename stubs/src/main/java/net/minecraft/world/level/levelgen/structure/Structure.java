// Stand-in for Minecraft's Structure (stubs/): the type of structure keys.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
