// Stand-in for Minecraft's ItemStack (stubs/): an item with its count and damage.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count, damage;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item getItem() { return item; }
	public int getCount() { return count; }
	public boolean is(Item other) { return item == other; }
	@SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> type) { return (T) item.components.get(type); }
	public int getDamageValue() { return damage; }
	/**
	 * The entity is ignored here, unlike Minecraft, where a player with infinite materials such as
	 * creative mode keeps the stack.
	 */
	public void consume(int amount, LivingEntity entity) { count -= amount; }

	public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
		Integer max = get(DataComponents.MAX_DAMAGE);
		if (max == null) return;
		damage += amount;
		if (damage >= max) count--;
	}
}
