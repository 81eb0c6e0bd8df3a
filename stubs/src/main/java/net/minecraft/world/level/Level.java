// Stand-in for Minecraft's Level (stubs/): keeps block states by position, each column's biome and its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));
	private static final Holder<Biome> VOID = new Holder.Reference<>(Biomes.THE_VOID);

	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

	public ResourceKey<Level> dimension() { return dimension; }
	public boolean isClientSide() { return false; }
	public abstract Difficulty getDifficulty();
	/**
	 * Height bounds are fixed at 0 and 255 here, unlike Minecraft, which takes them from the
	 * dimension type.
	 */
	public int getMinY() { return 0; }
	public int getMaxY() { return 255; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Flags are ignored and no neighbours are updated, unlike Minecraft.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
	public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
	/**
	 * One biome is kept per column here, unlike Minecraft, which keeps biomes in 4x4x4 cells.
	 */
	public Holder<Biome> getBiome(BlockPos pos) { return biomes.getOrDefault(new BlockPos(pos.getX(), 0, pos.getZ()), VOID); }
	public void setBiome(int x, int z, Holder<Biome> biome) { biomes.put(new BlockPos(x, 0, z), biome); }

	// The height above the topmost block of the column.
	public int getHeight(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored, so every non-air block counts.
		int y = getMaxY();
		while (y >= getMinY() && isEmptyBlock(new BlockPos(x, y, z))) y--;
		return y + 1;
	}

	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void removeEntity(Entity entity) { entities.remove(entity); }
	public List<Entity> getEntities() { return List.copyOf(entities); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.intersects(e.getBoundingBox())).toList();
	}

	public Player getNearestPlayer(Entity from, double maxDistance) {
		return entities.stream().filter(e -> e instanceof Player && !e.isSpectator()).map(e -> (Player) e)
				.filter(p -> maxDistance < 0 || p.distanceToSqr(from) < maxDistance * maxDistance)
				.min(Comparator.comparingDouble(p -> p.distanceToSqr(from))).orElse(null);
	}
}
