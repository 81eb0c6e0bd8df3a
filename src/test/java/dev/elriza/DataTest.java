/*
 * Cross-checks the mod's JSON resources against its registered code, reading each file from the
 * classpath. For each landscape feature, every biome file must lead through its placed and
 * configured feature files back to that feature, with a kind equal to the biome's index. Spawner
 * categories must match the entity types. It also checks the Abyss dimension files, a few language
 * keys and the armour equipment asset.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.Feature;

import org.junit.jupiter.api.Test;

class DataTest {
	/**
	 * Fails the test, naming the path, if the resource is absent. The parsed root must be a JSON
	 * object.
	 */
	private static JsonObject json(String path) {
		var in = ClassLoader.getSystemResourceAsStream(path);
		assertNotNull(in, path);
		return new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject();
	}

	/**
	 * The decoded config is either landscape's Config; any other type throws ClassCastException.
	 */
	private static int kind(Object config) {
		return config instanceof EndLandscape.Config end ? end.kind() : ((InfernalLandscape.Config) config).kind();
	}

	@Test
	void dataJoinsTheCode() {
		Host.level(Level.END);
		// The position of a name in ElriZa.BIOMES or Abyss.BIOMES is the kind its configured
		// feature must decode to; for example, the third name must decode to kind 2.
		Map<String, String[]> lists = Map.of("end_landscape", ElriZa.BIOMES, "infernal_landscape", Abyss.BIOMES);
		lists.forEach((feature, biomes) -> {
			for (int kind = 0; kind < biomes.length; kind++) {
				String name = biomes[kind];
				JsonArray steps = json("data/astral_end/worldgen/biome/" + name + ".json").getAsJsonArray("features");
				// The last generation step's first entry must be the placed feature of the same
				// name, and that placed feature must name the configured feature of the same name.
				assertEquals("astral_end:" + name, steps.get(steps.size() - 1).getAsJsonArray().get(0).getAsString());
				assertEquals("astral_end:" + name, json("data/astral_end/worldgen/placed_feature/" + name + ".json").get("feature").getAsString());
				JsonObject configured = json("data/astral_end/worldgen/configured_feature/" + name + ".json");
				Feature<?> registered = BuiltInRegistries.FEATURE.getValue(Identifier.parse(configured.get("type").getAsString()));
				assertSame(BuiltInRegistries.FEATURE.getValue(ElriZa.id(feature)), registered, name);
				assertEquals(kind, kind(registered.configuredCodec().decode(configured)), name);
				for (Map.Entry<String, JsonElement> category : json("data/astral_end/worldgen/biome/" + name + ".json").getAsJsonObject("spawners").entrySet())
					for (JsonElement spawner : category.getValue().getAsJsonArray()) {
						EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(spawner.getAsJsonObject().get("type").getAsString()));
						// The spawner list key, such as monster, must equal the entity type's
						// category in lower case.
						assertEquals(category.getKey(), type.getCategory().name().toLowerCase(), name);
					}
			}
		});
		// A kind of 12 must make the end landscape codec throw IllegalArgumentException.
		JsonObject outOfRange = new JsonParser().parse("{\"config\": {\"kind\": 12}}").getAsJsonObject();
		assertThrows(IllegalArgumentException.class, () -> BuiltInRegistries.FEATURE.getValue(ElriZa.id("end_landscape")).configuredCodec().decode(outOfRange));

		String block = json("data/astral_end/worldgen/noise_settings/abyss.json").getAsJsonObject("default_block").get("Name").getAsString();
		assertSame(Content.RIFT_NETHERRACK, BuiltInRegistries.BLOCK.getValue(Identifier.parse(block)));
		JsonObject generator = json("data/astral_end/dimension/" + Abyss.LEVEL.identifier().getPath() + ".json").getAsJsonObject("generator");
		assertEquals("astral_end:abyss", generator.get("settings").getAsString());
		List<String> abyssBiomes = new ArrayList<>();
		// The dimension's biome source must list exactly Abyss.BIOMES, in the same order.
		for (JsonElement entry : generator.getAsJsonObject("biome_source").getAsJsonArray("biomes"))
			abyssBiomes.add(Identifier.parse(entry.getAsJsonObject().get("biome").getAsString()).getPath());
		assertEquals(List.of(Abyss.BIOMES), abyssBiomes);
		// Only checks that the dimension type file exists.
		json("data/astral_end/dimension_type/abyss.json");

		JsonObject lang = json("assets/astral_end/lang/en_us.json");
		for (String key : List.of("itemGroup." + ElriZa.ID, "message.astral_end.trespass", Creatures.CITADEL_WARDEN.getDescriptionId(), Creatures.PRISM_WARDEN.getDescriptionId()))
			assertTrue(lang.has(key), key);
		// The helmet's equipment asset id must have a matching file under
		// assets/<namespace>/equipment.
		Identifier armour = new ItemStack(Content.VOID_HELMET).get(DataComponents.EQUIPPABLE).assetId().identifier();
		json("assets/" + armour.getNamespace() + "/equipment/" + armour.getPath() + ".json");
	}
}
