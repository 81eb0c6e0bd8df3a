// Stand-in for Minecraft's Item (stubs/): an item with its components; properties that nothing reads back are accepted and dropped.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.Level;

public class Item {
	final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) { components = Map.copyOf(properties.components); }

	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();

		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
		/**
		 * Only MAX_DAMAGE is set here, while Minecraft also sets a stack size of one and a damage
		 * of zero.
		 */
		public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage); }
		public Properties spawnEgg(EntityType<?> type) { return component(DataComponents.ENTITY_DATA, type); }
		public Properties setId(ResourceKey<Item> id) { return this; }
		public Properties useBlockDescriptionPrefix() { return this; }
		/**
		 * rarity, fireResistant, food and stacksTo set no component in this stub, unlike
		 * Minecraft, where each one does, so get returns null for them.
		 */
		public Properties rarity(Rarity rarity) { return this; }
		public Properties fireResistant() { return this; }
		public Properties food(FoodProperties food) { return this; }
		public Properties stacksTo(int max) { return this; }
		public Properties useCooldown(float seconds) { return this; }
		public Properties repairable(Item item) { return this; }
		public Properties humanoidArmor(ArmorMaterials material, ArmorType type) { return this; }
		public Properties sword(ToolMaterial material, float damage, float speed) { return this; }
		public Properties pickaxe(ToolMaterial material, float damage, float speed) { return this; }
		public Properties axe(ToolMaterial material, float damage, float speed) { return this; }
		public Properties shovel(ToolMaterial material, float damage, float speed) { return this; }
		public Properties hoe(ToolMaterial material, float damage, float speed) { return this; }
	}
}
