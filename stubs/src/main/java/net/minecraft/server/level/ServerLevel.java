// Stand-in for Minecraft's ServerLevel (stubs/): a level of a server; a player sees every entity in it.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final StructureManager structureManager = new StructureManager();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension); this.server = server; }

	public MinecraftServer getServer() { return server; }
	@Override public Difficulty getDifficulty() { return server.getDifficulty(); }
	public StructureManager structureManager() { return structureManager; }
	/**
	 * Sends nothing, where Minecraft sends the particles to nearby players.
	 */
	public void sendParticles(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

	@Override
	public boolean addFreshEntity(Entity entity) {
		for (Entity other : List.copyOf(entities)) {
			// Every player sees every entity in the level at once, whatever the distance;
			// Minecraft starts tracking only within range.
			if (entity instanceof ServerPlayer player) other.startSeenByPlayer(player);
			else if (other instanceof ServerPlayer player) entity.startSeenByPlayer(player);
		}
		return super.addFreshEntity(entity);
	}

	@Override
	public void removeEntity(Entity entity) {
		super.removeEntity(entity);
		for (Entity other : List.copyOf(entities)) {
			if (entity instanceof ServerPlayer player) other.stopSeenByPlayer(player);
			else if (other instanceof ServerPlayer player) entity.stopSeenByPlayer(player);
		}
	}

	// A tick: each entity may despawn, then ticks.
	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			entity.checkDespawn();
			if (!entity.isRemoved() && entity.level() == this) entity.tick();
		}
	}
}
