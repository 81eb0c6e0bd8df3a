/*
 * Boots the mod through Host and checks what its main and client starts register. The main start
 * covers blocks with their items, items, creatures with their eggs and attributes, landscape
 * features, End biome weights and the creative tab. The client start gives one renderer per
 * creature, with its model and texture.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.fabricmc.fabric.impl.biome.TheEndBiomeData;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void mainStartRegistersTheModsContent() {
		ServerLevel level = Host.level(Level.END);
		// The block registry holds exactly 49 entries, one of them the portal under the id
		// rift_portal.
		assertEquals(49, BuiltInRegistries.BLOCK.keySet().size());
		assertSame(Abyss.PORTAL, BuiltInRegistries.BLOCK.getValue(ElriZa.id("rift_portal")));
		// Every block but the portal has a BlockItem with the same id that wraps that very block.
		for (Identifier id : BuiltInRegistries.BLOCK.keySet())
			if (!id.getPath().equals("rift_portal"))
				assertSame(BuiltInRegistries.BLOCK.getValue(id), ((BlockItem) BuiltInRegistries.ITEM.getValue(id)).getBlock());
		// 92 items less 48 block items leaves 44. 26 of these are neither block items nor spawn
		// eggs, so 18 are eggs, one for each of the 18 entity types below.
		assertEquals(92, BuiltInRegistries.ITEM.keySet().size());
		assertEquals(26, BuiltInRegistries.ITEM.keySet().stream().filter(id -> !BuiltInRegistries.BLOCK.keySet().contains(id)
				&& !id.getPath().endsWith("_spawn_egg")).count());

		assertEquals(18, BuiltInRegistries.ENTITY_TYPE.keySet().size());
		for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
			// Each type's egg is named by appending _spawn_egg to its path and carries the type
			// itself in ENTITY_DATA.
			ItemStack egg = new ItemStack(BuiltInRegistries.ITEM.getValue(ElriZa.id(id.getPath() + "_spawn_egg")));
			assertInstanceOf(SpawnEggItem.class, egg.getItem());
			assertSame(type, egg.get(DataComponents.ENTITY_DATA));
			LivingEntity mob = (LivingEntity) type.create(level, EntitySpawnReason.SPAWN_EGG);
			// A newly created mob starts at its type's default max health.
			assertEquals(type.getDefaultAttributes().values().get(Attributes.MAX_HEALTH), mob.getHealth(), 1e-6, id::toString);
		}
		LivingEntity warden = Creatures.CITADEL_WARDEN.create(level, EntitySpawnReason.SPAWN_EGG);
		assertEquals(480, warden.getMaxHealth());
		assertEquals(22, warden.getAttributeValue(Attributes.ATTACK_DAMAGE));
		// Exactly these six types are fire immune.
		assertEquals(Set.of("veilborn", "veilborn_warden", "ember_crawler", "cinder_sentinel", "rift_strider", "soul_mite"),
				BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> BuiltInRegistries.ENTITY_TYPE.getValue(id).fireImmune())
						.map(Identifier::getPath).collect(Collectors.toSet()));

		assertInstanceOf(EndLandscape.class, BuiltInRegistries.FEATURE.getValue(ElriZa.id("end_landscape")));
		assertInstanceOf(InfernalLandscape.class, BuiltInRegistries.FEATURE.getValue(ElriZa.id("infernal_landscape")));
		for (String name : ElriZa.BIOMES) {
			ResourceKey<Biome> key = ElriZa.biome(name);
			// Each End biome has weight 2.0 among the highlands. In the midlands and barrens maps
			// it is keyed under itself, with weights 5.0 and 2.0.
			assertEquals(2.0, TheEndBiomeData.HIGHLANDS.get(key));
			assertEquals(5.0, TheEndBiomeData.MIDLANDS.get(key).get(key));
			assertEquals(2.0, TheEndBiomeData.BARRENS.get(key).get(key));
		}

		List<Item> shown = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ElriZa.id(ElriZa.ID)).getDisplayItems().stream().map(ItemStack::getItem).toList();
		// The mod's creative tab shows every registered item, in registry order.
		assertEquals(StreamSupport.stream(BuiltInRegistries.ITEM.spliterator(), false).toList(), shown);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void clientStartGivesEachCreatureItsRenderer() {
		Host.level(Level.END);
		// There is one renderer per entity type.
		assertEquals(BuiltInRegistries.ENTITY_TYPE.keySet().size(), KnotClient.renderers.size());
		for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
			LivingEntityRenderer renderer = (LivingEntityRenderer) KnotClient.renderers.get(BuiltInRegistries.ENTITY_TYPE.getValue(id));
			List<Object> submitted = new ArrayList<>();
			// The collector records the submitted model and then its texture, so index 0 is the
			// model and index 1 the texture.
			renderer.submit((LivingEntityRenderState) renderer.createRenderState(), new PoseStack(),
					(model, state, pose, texture) -> { submitted.add(model); submitted.add(texture); }, new CameraRenderState());
			// The texture must be textures/entity/<path>.png and must exist as a resource. Every
			// type but end_villager must submit a non-null model.
			Identifier texture = ElriZa.id("textures/entity/" + id.getPath() + ".png");
			assertEquals(texture, submitted.get(1));
			assertNotNull(ClassLoader.getSystemResource("assets/astral_end/" + texture.getPath()), texture::toString);
			if (!id.getPath().equals("end_villager")) assertNotNull(submitted.get(0), id::toString);
		}

		LivingEntityRenderer grazer = (LivingEntityRenderer) KnotClient.renderers.get(Creatures.STAR_GRAZER);
		List<Object> models = new ArrayList<>();
		// The order is adult, baby, adult: the two adult submits must use the same model object
		// and the baby a different one.
		for (boolean baby : new boolean[] {false, true, false}) {
			LivingEntityRenderState state = (LivingEntityRenderState) grazer.createRenderState();
			state.isBaby = baby;
			grazer.submit(state, new PoseStack(), (model, s, pose, texture) -> models.add(model), new CameraRenderState());
		}
		assertNotSame(models.get(0), models.get(1));
		assertSame(models.get(0), models.get(2));
	}
}
