// Stand-in for Minecraft's ToolMaterial (stubs/).
package net.minecraft.world.item;

public enum ToolMaterial { NETHERITE }
