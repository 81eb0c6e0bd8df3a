/*
 * Registers the mod's blocks and items as static fields, so all of them are created in one pass
 * when the class is first initialized, in the order the fields appear. block registers a block and
 * then a matching block item through item. item registers any item and appends it to a shared list
 * that the creative tab reads. Because initializers run top to bottom, the list must exist before
 * the first registration, and repair materials must be declared above the tools and armor that
 * name them. init has no body; calling it only forces that initialization.
 */
package dev.elriza;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Content {
	/**
	 * Holds every registered item in registration order, block items included, since block routes
	 * through item. It is declared first because the initializers below add to it and would find
	 * it null if it came later.
	 */
	public static final List<Item> ITEMS = new ArrayList<>();

	/**
	 * Builds the key once and uses it twice: setId stores it in the properties before the Block is
	 * constructed, and the same key names the registry entry, so the two agree. The block item is
	 * registered under the same name and takes the block's translation key through
	 * useBlockDescriptionPrefix.
	 */
	private static Block block(String name, BlockBehaviour.Properties properties) {
		var key = ResourceKey.create(Registries.BLOCK, ElriZa.id(name));
		var b = Registry.register(BuiltInRegistries.BLOCK, key,
				new Block(properties.setId(key)));
		item(name, props -> new BlockItem(b, props.useBlockDescriptionPrefix()), new Item.Properties());
		return b;
	}

	/**
	 * The factory receives the properties only after setId, so the item it builds already carries
	 * the key it is registered under. Custom classes such as RiftCharm plug in here through a
	 * constructor reference. The registered instance is both added to ITEMS and returned.
	 */
	public static Item item(String name, Function<Item.Properties, Item> factory,
			Item.Properties properties) {
		var key = ResourceKey.create(Registries.ITEM, ElriZa.id(name));
		var item = Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
		ITEMS.add(item);
		return item;
	}

	/**
	 * Shorthand for a plain Item with default properties.
	 */
	private static Item item(String name) {
		return item(name, Item::new, new Item.Properties());
	}

	/**
	 * Each block copies every property of a vanilla block with ofFullCopy and then overrides only
	 * what differs. chorus_soil, for example, keeps end stone's other properties but sets hardness
	 * and blast resistance both to 2.5.
	 */
	public static final Block CHORUS_SOIL = block("chorus_soil",
			BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE).strength(2.5f));
	/**
	 * lightLevel takes a function of the block state; these lambdas ignore the state, so the block
	 * emits the same light, here 3, in every state.
	 */
	public static final Block STAR_MOSS = block("star_moss",
			BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_BLOCK).lightLevel(s -> 3));
	public static final Block ASHEN_END_STONE = block("ashen_end_stone",
			BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE));
	public static final Block CHORUS_LOG = block("chorus_log",
			BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(3.0f));
	public static final Block CHORUS_PLANKS = block("chorus_planks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS));
	public static final Block CHORUS_CANOPY = block("chorus_canopy",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SHROOMLIGHT).strength(0.5f).lightLevel(s -> 5));
	public static final Block ASTRAL_CRYSTAL_BLOCK = block("astral_crystal_block",
			BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK).lightLevel(s -> 12));
	public static final Block VOID_ORE = block("void_ore",
			BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE).strength(5.0f));
	/**
	 * The two-argument strength sets hardness and blast resistance separately: 4.0 to mine and
	 * 12.0 against explosions.
	 */
	public static final Block VOIDSTONE = block("voidstone",
			BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_BRICKS).strength(4.0f, 12.0f));
	public static final Block VOIDSTONE_BRICKS = block("voidstone_bricks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_BRICKS).strength(4.0f, 12.0f));
	public static final Block RUNE_BRICKS = block("rune_bricks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_BRICKS).lightLevel(s -> 7));
	public static final Block STAR_LANTERN = block("star_lantern",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SEA_LANTERN).lightLevel(s -> 15));

	/**
	 * These items are registered after the blocks above, so those block items come earlier in
	 * ITEMS and therefore earlier in the creative tab.
	 */
	public static final Item ASTRAL_CRYSTAL = item("astral_crystal");
	public static final Item VOID_SHARD = item("void_shard");
	public static final Item VOID_ALLOY = item("void_alloy");
	/**
	 * fireResistant keeps the dropped item from burning in fire and lava.
	 */
	public static final Item WARDEN_HEART = item("warden_heart", Item::new,
			new Item.Properties().rarity(Rarity.EPIC).fireResistant());
	/**
	 * The builder derives saturation as nutrition times modifier times two: 5 × 0.7 × 2 gives 7.0
	 * here, and the feast below gives 10 × 1.2 × 2 = 24.0.
	 */
	public static final Item CHORUS_BERRY = item("chorus_berry", Item::new,
			new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.7f).build()));
	public static final Item ASTRAL_FEAST = item("astral_feast", Item::new,
			new Item.Properties().food(new FoodProperties.Builder().nutrition(10).saturationModifier(1.2f).build()));
	/**
	 * VOID_ALLOY is already initialized here because it is declared above; moving this field
	 * higher would hand repairable a null item. The sword helper applies netherite values plus a
	 * 4.0 attack damage bonus and a -2.4 attack speed modifier. durability(2300), called after it,
	 * replaces netherite's durability.
	 */
	public static final Item VOID_BLADE = item("void_blade", Item::new, new Item.Properties()
			.sword(ToolMaterial.NETHERITE, 4.0f, -2.4f).durability(2300)
			.repairable(Content.VOID_ALLOY).fireResistant());
	public static final Item VOID_PICKAXE = item("void_pickaxe", Item::new, new Item.Properties()
			.pickaxe(ToolMaterial.NETHERITE, 1.0f, -2.8f).durability(2300)
			.repairable(Content.VOID_ALLOY).fireResistant());
	/**
	 * RiftCharm::new receives these properties: one per stack, 96 durability, and a 12-second use
	 * cooldown.
	 */
	public static final Item RIFT_CHARM = item("rift_charm", RiftCharm::new,
			new Item.Properties().stacksTo(1).durability(96).rarity(Rarity.RARE).useCooldown(12.0f));

	/**
	 * The armor fields sit below VOID_ALLOY for the same reason as the tools: armor passes it to
	 * repairable during initialization.
	 */
	public static final Item VOID_HELMET = armor("void_helmet", ArmorType.HELMET);
	public static final Item VOID_CHESTPLATE = armor("void_chestplate", ArmorType.CHESTPLATE);
	public static final Item VOID_LEGGINGS = armor("void_leggings", ArmorType.LEGGINGS);
	public static final Item VOID_BOOTS = armor("void_boots", ArmorType.BOOTS);

	/**
	 * humanoidArmor applies netherite armor values for the slot and an equippable component. The
	 * EQUIPPABLE component set afterwards replaces that one, keeping the slot but pointing the
	 * worn model at the mod's void equipment asset.
	 */
	private static Item armor(String name, ArmorType type) {
		return item(name, Item::new, new Item.Properties()
				.humanoidArmor(ArmorMaterials.NETHERITE, type)
				.component(DataComponents.EQUIPPABLE, Equippable.builder(type.getSlot())
						.setAsset(ResourceKey.create(EquipmentAssets.ROOT_ID, ElriZa.id("void"))).build())
				.repairable(VOID_ALLOY).fireResistant());
	}

	public static final Block AMBER_SAND        = block("amber_sand",
			BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE).strength(1.0f));
	public static final Block AMBER_CRYSTAL     = block("amber_crystal",
			BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK).lightLevel(v -> 8));
	/**
	 * A friction of 0.9 is above the default 0.6, though still below ice's 0.98, so entities slide
	 * further on this stone.
	 */
	public static final Block FROST_STONE       = block("frost_stone",
			BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE).friction(0.9f));
	public static final Block FROST_CRYSTAL     = block("frost_crystal",
			BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK).lightLevel(v -> 9));
	public static final Block OBSIDIAN_SHALE    = block("obsidian_shale",
			BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE).strength(4.0f));
	public static final Block LUMEN_SOIL       = block("lumen_soil",
			BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_BLOCK).lightLevel(v -> 4));
	public static final Block LUMEN_STEM       = block("lumen_stem",
			BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS));
	public static final Block LUMEN_CAP        = block("lumen_cap",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SHROOMLIGHT).lightLevel(v -> 10));
	public static final Block VIOLET_SOIL      = block("violet_soil",
			BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE));
	public static final Block VIOLET_LOG       = block("violet_log",
			BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS));
	public static final Block VIOLET_CANOPY    = block("violet_canopy",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SHROOMLIGHT).lightLevel(v -> 4));
	public static final Block PALE_STONE       = block("pale_stone",
			BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE));
	public static final Block ANCIENT_BONE     = block("ancient_bone",
			BlockBehaviour.Properties.ofFullCopy(Blocks.BONE_BLOCK));
	public static final Block ROSE_SOIL        = block("rose_soil",
			BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE));
	public static final Block ROSE_LOG         = block("rose_log",
			BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS));
	public static final Block ROSE_CANOPY      = block("rose_canopy",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SHROOMLIGHT).lightLevel(v -> 4));
	public static final Block ECHO_STONE       = block("echo_stone",
			BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE));
	public static final Block ECHO_CRYSTAL     = block("echo_crystal",
			BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK).lightLevel(v -> 6));
	public static final Block AMBER_BRICKS     = block("amber_bricks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS));
	public static final Block PALE_BRICKS      = block("pale_bricks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS));
	public static final Block VIOLET_PLANKS    = block("violet_planks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS));
	public static final Block ROSE_PLANKS      = block("rose_planks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS));

	public static final Item PRISM_HEART   = item("prism_heart",   Item::new, new Item.Properties().rarity(Rarity.EPIC));
	public static final Item ANCIENT_RELIC = item("ancient_relic", Item::new, new Item.Properties().rarity(Rarity.UNCOMMON));

	/**
	 * Follows the same pattern as the void sword and pickaxe: netherite base values, a per-tool
	 * damage bonus and speed modifier, 2300 durability set after the helper, and void alloy for
	 * repair.
	 */
	public static final Item VOID_AXE     = item("void_axe",     Item::new, new Item.Properties()
			.axe(ToolMaterial.NETHERITE, 5.0f, -3.0f).durability(2300)
			.repairable(Content.VOID_ALLOY).fireResistant());
	public static final Item VOID_SHOVEL  = item("void_shovel",  Item::new, new Item.Properties()
			.shovel(ToolMaterial.NETHERITE, 1.5f, -3.0f).durability(2300)
			.repairable(Content.VOID_ALLOY).fireResistant());
	public static final Item VOID_HOE     = item("void_hoe",     Item::new, new Item.Properties()
			.hoe(ToolMaterial.NETHERITE, -4.0f, 0.0f).durability(2300)
			.repairable(Content.VOID_ALLOY).fireResistant());
	/**
	 * Compared with the rift charm, this charm has a longer 30-second cooldown and 128 durability.
	 */
	public static final Item WARDING_CHARM = item("warding_charm", WardingCharm::new,
			new Item.Properties().stacksTo(1).durability(128).rarity(Rarity.EPIC).useCooldown(30.0f));

	public static final Block RIFT_NETHERRACK = block("rift_netherrack",
			BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK));
	public static final Block EMBER_SOIL      = block("ember_soil",
			BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK));
	public static final Block SOUL_SHALE      = block("soul_shale",
			BlockBehaviour.Properties.ofFullCopy(Blocks.BLACKSTONE));
	public static final Block CINDER_STONE    = block("cinder_stone",
			BlockBehaviour.Properties.ofFullCopy(Blocks.BASALT));
	public static final Block RIFT_MYCELIUM   = block("rift_mycelium",
			BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK));
	public static final Block EMBER_STEM      = block("ember_stem",
			BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_STEM));
	public static final Block EMBER_CAP       = block("ember_cap",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SHROOMLIGHT).lightLevel(v -> 12));
	public static final Block RIFT_STEM       = block("rift_stem",
			BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_STEM));
	public static final Block RIFT_CAP        = block("rift_cap",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SHROOMLIGHT).lightLevel(v -> 10));
	public static final Block SOUL_CRYSTAL    = block("soul_crystal",
			BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK).lightLevel(v -> 12));
	public static final Block CINDER_ORE      = block("cinder_ore",
			BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE));
	public static final Block CINDER_BRICKS   = block("cinder_bricks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.NETHER_BRICKS));
	public static final Block RIFT_BRICKS     = block("rift_bricks",
			BlockBehaviour.Properties.ofFullCopy(Blocks.NETHER_BRICKS));
	public static final Block SOUL_LANTERN_BLOCK = block("soul_lantern_block",
			BlockBehaviour.Properties.ofFullCopy(Blocks.SEA_LANTERN).lightLevel(v -> 15));

	public static final Item CINDER_SHARD = item("cinder_shard");
	/**
	 * Declared before the cinder tools below, which pass it to repairable during initialization.
	 */
	public static final Item RIFT_ALLOY   = item("rift_alloy", Item::new, new Item.Properties().fireResistant());
	/**
	 * Saturation works out to 6 × 0.8 × 2 = 9.6.
	 */
	public static final Item EMBER_FRUIT  = item("ember_fruit", Item::new,
			new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.8f).build()));
	public static final Item RIFT_KEY     = item("rift_key", RiftKey::new,
			new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).fireResistant());

	public static final Item CINDER_BLADE    = item("cinder_blade", Item::new, new Item.Properties()
			.sword(ToolMaterial.NETHERITE, 5.0f, -2.5f).durability(2800)
			.repairable(Content.RIFT_ALLOY).fireResistant());
	public static final Item CINDER_PICKAXE  = item("cinder_pickaxe", Item::new, new Item.Properties()
			.pickaxe(ToolMaterial.NETHERITE, 2.0f, -2.8f).durability(2800)
			.repairable(Content.RIFT_ALLOY).fireResistant());
	/**
	 * Combines the charm settings with fireResistant, which the rift charm lacks.
	 */
	public static final Item EMBER_CHARM     = item("ember_charm",   EmberCharm::new,
			new Item.Properties().stacksTo(1).durability(128).rarity(Rarity.RARE).useCooldown(30.0f).fireResistant());

	/**
	 * Calling this forces Java to initialize the class if that has not happened yet, which runs
	 * every static initializer above and so registers all blocks and items.
	 */
	public static void init() {
	}
}
