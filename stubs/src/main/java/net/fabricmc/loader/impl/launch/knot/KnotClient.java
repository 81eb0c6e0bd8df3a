// Stand-in for Fabric Loader's launcher (stubs/): reads each fabric.mod.json on the classpath, creates the entrypoints and calls
// every main one, then every client one, and builds each entity renderer; its java agent (MixinServiceKnot) applies the mixins.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;

public final class KnotClient {
	public static Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

	public static void main(String[] args) throws Exception {
		launch();
		System.out.printf("%d blocks, %d items, %d entity types, %d renderers%n", BuiltInRegistries.BLOCK.keySet().size(),
				BuiltInRegistries.ITEM.keySet().size(), BuiltInRegistries.ENTITY_TYPE.keySet().size(), renderers.size());
	}

	static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream())) { mods.add(new JsonParser().parse(in).getAsJsonObject()); }
		}
		return mods;
	}

	public static void launch() throws Exception {
		List<JsonObject> mods = mods();
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(kind)) continue;
				for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
					// Each entry must be a plain class name, and getAsString rejects anything
					// else; Fabric Loader also accepts an object naming an adapter and a value.
					Object entrypoint = Class.forName(entry.getAsString()).getConstructor().newInstance();
					if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
					else ((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
	}
}
