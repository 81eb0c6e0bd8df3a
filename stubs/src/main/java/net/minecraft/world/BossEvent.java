// Stand-in for Minecraft's BossEvent (stubs/): a boss bar's name and progress.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

/**
 * Ignores the id, color and overlay, which Minecraft's BossEvent keeps.
 */
public abstract class BossEvent {
	private Component name;
	private float progress = 1.0f;

	protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }

	public Component getName() { return name; }
	public void setName(Component name) { this.name = name; }
	public float getProgress() { return progress; }
	public void setProgress(float progress) { this.progress = progress; }

	public enum BossBarColor { PURPLE }
	public enum BossBarOverlay { PROGRESS }
}
