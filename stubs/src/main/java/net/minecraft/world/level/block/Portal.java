// Stand-in for Minecraft's Portal (stubs/): a block that carries entities standing in it to another place.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.TeleportTransition;

public interface Portal {
	int getPortalTransitionTime(ServerLevel level, Entity entity);
	TeleportTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos);
}
