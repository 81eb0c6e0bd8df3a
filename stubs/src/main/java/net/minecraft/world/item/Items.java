// Stand-in for Minecraft's Items (stubs/): the vanilla items that the mod names.
package net.minecraft.world.item;

/**
 * All plain Item here; Minecraft's BOW is a BowItem.
 */
public final class Items {
	public static final Item AIR = new Item(new Item.Properties());
	public static final Item CHORUS_FRUIT = new Item(new Item.Properties());
	public static final Item SHULKER_SHELL = new Item(new Item.Properties());
	public static final Item ENDER_PEARL = new Item(new Item.Properties());
	public static final Item STRING = new Item(new Item.Properties());
	public static final Item OBSIDIAN = new Item(new Item.Properties());
	public static final Item ARROW = new Item(new Item.Properties());
	public static final Item BOW = new Item(new Item.Properties());
}
