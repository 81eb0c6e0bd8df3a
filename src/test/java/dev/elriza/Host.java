/*
 * Shared test harness. The static block launches the loader client once per JVM, when Host is
 * first used. Each level call builds a new server with the overworld, End and Abyss, so separate
 * calls share no world state. player, fill and tick place a player, fill an inclusive box and
 * advance one level.
 */
package dev.elriza;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

// The stand-in host as the start command runs it: the loader's start once, then a fresh server for each scene.
final class Host {
	static {
		try {
			KnotClient.launch();
		} catch (Exception e) {
			// A failure here leaves Host unusable for the rest of the run; later uses fail with
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	static ServerLevel level(ResourceKey<Level> dimension) {
		return new MinecraftServer(Level.OVERWORLD, Level.END, Abyss.LEVEL).getLevel(dimension);
	}

	static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		return player;
	}

	static void fill(ServerLevel level, BlockPos from, BlockPos to, Block block) {
		for (int x = from.getX(); x <= to.getX(); x++)
			for (int y = from.getY(); y <= to.getY(); y++)
				for (int z = from.getZ(); z <= to.getZ(); z++) level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
	}

	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}
}
