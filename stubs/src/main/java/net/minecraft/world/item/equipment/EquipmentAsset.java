// Stand-in for Minecraft's EquipmentAsset (stubs/): the key type of an equipment asset.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
