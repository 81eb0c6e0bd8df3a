// Stand-in for Minecraft's MinecraftServer (stubs/): a level for each dimension it is made with, and the difficulty.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private Difficulty difficulty = Difficulty.NORMAL;

	@SafeVarargs
	public MinecraftServer(ResourceKey<Level>... dimensions) { for (ResourceKey<Level> key : dimensions) levels.put(key, new ServerLevel(this, key)); }

	public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
	public Difficulty getDifficulty() { return difficulty; }
	/**
	 * Ignores forced and any difficulty lock, unlike Minecraft, where a locked difficulty changes
	 * only when forced.
	 */
	public void setDifficulty(Difficulty difficulty, boolean forced) { this.difficulty = difficulty; }
}
