// Stand-in for Fabric API's FabricEntityType (stubs/): builds a mob type with its default attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.levelgen.Heightmap;

public final class FabricEntityType {
	public static final class Builder {
		public static <T extends net.minecraft.world.entity.Mob> EntityType.Builder<T> createMob(EntityType.EntityFactory<T> factory, MobCategory category, UnaryOperator<Mob<T>> mobBuilder) {
			return new EntityType.Builder<>(factory, category, mobBuilder.apply(new Mob<>()).attributes);
		}

		public static final class Mob<T extends net.minecraft.world.entity.Mob> {
			private Supplier<AttributeSupplier.Builder> attributes;

			public Mob<T> defaultAttributes(Supplier<AttributeSupplier.Builder> attributes) { this.attributes = attributes; return this; }
			/**
			 * Records nothing, unlike Fabric API, which registers this spawn placement for the
			 * type being built.
			 */
			public Mob<T> spawnPlacement(SpawnPlacementTypes type, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) { return this; }
		}
	}
}
