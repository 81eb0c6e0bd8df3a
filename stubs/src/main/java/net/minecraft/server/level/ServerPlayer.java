// Stand-in for Minecraft's ServerPlayer (stubs/): a player on the server, with its game mode.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) { super(level); }

	public boolean setGameMode(GameType mode) { gameMode = mode; return true; }
}
