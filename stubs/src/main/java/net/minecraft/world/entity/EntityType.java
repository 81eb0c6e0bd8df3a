// Stand-in for Minecraft's EntityType (stubs/): the factory, size, fire immunity and default attributes of a kind of entity.
package net.minecraft.world.entity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, false, 0.6f, 1.8f, Player.createAttributes().build(), null);
	public static final EntityType<Entity> ITEM = new EntityType<>(null, MobCategory.MISC, false, 0.25f, 0.25f, null, null);
	public static final EntityType<Entity> ARROW = new EntityType<>(null, MobCategory.MISC, false, 0.5f, 0.5f, null, null);

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final boolean fireImmune;
	final float width, height;
	final AttributeSupplier attributes;
	private final ResourceKey<EntityType<?>> key;

	EntityType(EntityFactory<T> factory, MobCategory category, boolean fireImmune, float width, float height, AttributeSupplier attributes, ResourceKey<EntityType<?>> key) {
		this.factory = factory; this.category = category; this.fireImmune = fireImmune;
		this.width = width; this.height = height; this.attributes = attributes; this.key = key;
	}

	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	/**
	 * Puts the entity at the bottom centre of the block and adds it, without the finalizeSpawn
	 * step Minecraft runs for mobs.
	 */
	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level, reason);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(entity);
		return entity;
	}

	public MobCategory getCategory() { return category; }
	public boolean fireImmune() { return fireImmune; }
	public AttributeSupplier getDefaultAttributes() { return attributes; }
	public String getDescriptionId() { return "entity." + key.identifier().getNamespace() + "." + key.identifier().getPath(); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private final Supplier<AttributeSupplier.Builder> attributes;
		private boolean fireImmune;
		private float width = 0.6f, height = 1.8f;

		public Builder(EntityFactory<T> factory, MobCategory category, Supplier<AttributeSupplier.Builder> attributes) {
			this.factory = factory; this.category = category; this.attributes = attributes;
		}

		public Builder<T> fireImmune() { fireImmune = true; return this; }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, category, fireImmune, width, height, attributes.get().build(), key); }
	}
}
