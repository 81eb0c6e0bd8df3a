/*
 * Serves as the entry point that registers all mod content at startup. onInitialize initializes
 * the content, creature and abyss classes, registers two world features, adds each listed biome to
 * the End's biome selection, and creates a creative tab. id and biome build identifiers and biome
 * keys in the astral_end namespace used across the mod.
 */
package dev.elriza;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.TheEndBiomes;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ElriZa implements ModInitializer {
	public static final String ID = "astral_end";
	public static final String[] BIOMES = {"chorus_woodlands", "prismatic_fields", "ashen_wastes",
			"starfall_gardens", "amber_dunes", "frozen_reaches", "obsidian_peaks", "luminous_marsh",
			"violet_thicket", "pale_barrens", "shattered_glades", "echo_valley"};
	public static final Logger LOGGER = LoggerFactory.getLogger(ID);

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(ID, path);
	}

	public static ResourceKey<Biome> biome(String name) {
		return ResourceKey.create(Registries.BIOME, id(name));
	}

	@Override
	public void onInitialize() {
		Content.init();
		Creatures.init();
		Abyss.init();
		Registry.register(BuiltInRegistries.FEATURE, id("end_landscape"), new EndLandscape());
        Registry.register(BuiltInRegistries.FEATURE, id("infernal_landscape"), new InfernalLandscape());
		// Each biome is added to the highlands with weight 2.0, then named as its own midlands and
		// barrens variant with weights 5.0 and 2.0.
		for (String name : BIOMES) {
			ResourceKey<Biome> key = biome(name);
			TheEndBiomes.addHighlandsBiome(key, 2.0);
			TheEndBiomes.addMidlandsBiome(key, key, 5.0);
			TheEndBiomes.addBarrensBiome(key, key, 2.0);
		}
		// displayItems reads Content.ITEMS only when the tab's contents are built, and icon is a
		// supplier. Both are therefore evaluated later and see every item registered through item.
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id(ID), FabricCreativeModeTab.builder()
				.title(Component.translatable("itemGroup." + ID))
				.icon(() -> new ItemStack(Content.ASTRAL_CRYSTAL))
				.displayItems((parameters, output) -> Content.ITEMS.forEach(output::accept))
				.build());
		LOGGER.info("Astral End: 16 biomes, 18 creatures, the Abyss, and structure content registered.");
	}
}
