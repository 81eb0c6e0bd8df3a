// Stand-in for Minecraft's ServerBossEvent (stubs/): a boss bar and the players it is shown to.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { super(id, name, color, overlay); }

	/**
	 * Only records the player; Minecraft also sends the bar.
	 */
	public void addPlayer(ServerPlayer player) { players.add(player); }
	public void removePlayer(ServerPlayer player) { players.remove(player); }
	public Set<ServerPlayer> getPlayers() { return players; }
}
