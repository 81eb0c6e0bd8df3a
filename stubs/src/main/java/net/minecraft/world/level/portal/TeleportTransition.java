// Stand-in for Minecraft's TeleportTransition (stubs/): where an entity goes and what runs after; sound and chunk tickets are not modelled.
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, PostTeleportTransition postTeleportTransition) {
	public static final PostTeleportTransition PLAY_PORTAL_SOUND = entity -> {};
	public static final PostTeleportTransition PLACE_PORTAL_TICKET = entity -> {};

	public interface PostTeleportTransition { void onTransition(Entity entity); }
}
