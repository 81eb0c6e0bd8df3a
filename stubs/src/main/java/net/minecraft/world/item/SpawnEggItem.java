// Stand-in for Minecraft's SpawnEggItem (stubs/): its entity type is the stack's ENTITY_DATA.
package net.minecraft.world.item;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) { super(properties); }
}
