// Stand-in for Minecraft's ArmorMaterials (stubs/).
package net.minecraft.world.item.equipment;

public enum ArmorMaterials { NETHERITE }
