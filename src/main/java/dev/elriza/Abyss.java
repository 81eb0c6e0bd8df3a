/*
 * Declares the key of a custom dimension and a glowing portal block for it. init registers that
 * block under the same id its properties were keyed with. Unlike the blocks built in Content, the
 * portal gets no block item, so it never appears in the creative tab list.
 */
package dev.elriza;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Abyss {
	public static final ResourceKey<Level> LEVEL = ResourceKey.create(Registries.DIMENSION, ElriZa.id("abyss"));
	public static final String[] BIOMES = {"ember_chorus_forest", "soulglass_caverns", "cinder_barrens", "rift_fungal_depths"};
	// Unbreakable, walk-through portal block without loot.
	public static final Block PORTAL = new RiftPortalBlock(BlockBehaviour.Properties.of()
			.noCollision().strength(-1.0f, 3_600_000).noLootTable()
			.lightLevel(s -> 12)
			.setId(ResourceKey.create(Registries.BLOCK, ElriZa.id("rift_portal"))));

	public static void init() {
		Registry.register(BuiltInRegistries.BLOCK, ElriZa.id("rift_portal"), PORTAL);
	}
}
