// Stand-in for Minecraft's Inventory (stubs/): the player's 36 slots as a list of stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();

	/**
	 * Never merges into a held stack, unlike Minecraft.
	 */
	public boolean add(ItemStack stack) { return items.size() < 36 && items.add(stack); }
}
