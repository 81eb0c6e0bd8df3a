/*
 * A portal block that moves players between the End and the Abyss. entityInside marks a player as
 * inside only in those two dimensions. After the transition time, getPortalDestination finds the
 * bottom-west portal block and checks the frame corner with RiftKey. It then looks in the other
 * dimension at the same x and z for the bottom of a portal. If none exists, buildArrival carves a
 * chamber with a fresh portal at y 64 first.
 */
package dev.elriza;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

public final class RiftPortalBlock extends Block implements Portal {
    public RiftPortalBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    protected void entityInside(
        BlockState state,
        Level level,
        BlockPos position,
        Entity entity,
        InsideBlockEffectApplier applier,
        boolean intersecting
    ) {
        // Only players trigger the portal, and only while they are in the End or the Abyss.
        if (entity instanceof Player && entity.canUsePortal(false)
            && (level.dimension().equals(Level.END) || level.dimension().equals(Abyss.LEVEL)))
            entity.setAsInsidePortal(this, position);
    }

    @Override
    public int getPortalTransitionTime(ServerLevel level, Entity entity) { return 60; }

    @Override
    public TeleportTransition getPortalDestination(ServerLevel source, Entity entity, BlockPos position) {
        // Returning null cancels the teleport.
        if (!source.dimension().equals(Level.END) && !source.dimension().equals(Abyss.LEVEL)) return null;
        ServerLevel destination = source.getServer().getLevel(
            source.dimension().equals(Level.END) ? Abyss.LEVEL : Level.END
        );
        if (destination == null) return null;
        // Walk to the bottom-west portal block to locate the frame
        BlockPos origin = position;
        while (source.getBlockState(origin.below()).is(this)) origin = origin.below();
        while (source.getBlockState(origin.west()).is(this)) origin = origin.west();
        // The corner one block west and one below the bottom-west portal block is the same point
        // buildArrival uses as its base. Frames built by either route are therefore checked at the
        // same spot.
        if (!RiftKey.valid(source, origin.offset(-1, -1, 0))) return null;

        BlockPos exit = null;
        // The scan rises from y 1 and takes the lowest portal block with no portal block under it,
        // which is the bottom row of the first portal found at this x and z.
        for (int y = 1; y < destination.getMaxY() - 5; y++) {
            BlockPos candidate = new BlockPos(origin.getX(), y, origin.getZ());
            if (!destination.getBlockState(candidate).is(this)) continue;
            if (destination.getBlockState(candidate.below()).is(this)) continue;
            exit = candidate;
            break;
        }
        if (exit == null) {
            exit = new BlockPos(origin.getX(), 64, origin.getZ());
            // With a base of exit minus (1,1,0), the new portal's bottom-west core block lands
            // exactly on exit.
            buildArrival(destination, exit.offset(-1, -1, 0));
        }

        return new TeleportTransition(
            destination,
            new Vec3(exit.getX() + 0.5D, exit.getY(), exit.getZ() + 0.5D),
            Vec3.ZERO,
            0.0F,
            0.0F,
            arriving -> {
                // The cooldown stops the arriving player from being sent straight back through the
                // exit portal.
                arriving.setPortalCooldown();
                TeleportTransition.PLAY_PORTAL_SOUND.onTransition(arriving);
                TeleportTransition.PLACE_PORTAL_TICKET.onTransition(arriving);
            }
        );
    }

    /**
     * Overwrites an 8 by 7 by 7 box with a voidstone brick shell around air. The box spans dx
     * -2..5, dz -3..3 and dy 0..6. A 4 by 5 rune brick frame is then set in the x-y plane at dz 0,
     * holding a 2 by 3 portal core at dx 1..2 and dy 1..3. A lantern is placed inside, off to one
     * side. setBlockAndUpdate replaces whatever stood there.
     */
    public static void buildArrival(ServerLevel level, BlockPos base) {
        for (int dx = -2; dx <= 5; dx++)
            for (int dz = -3; dz <= 3; dz++)
                for (int dy = 0; dy <= 6; dy++) {
                    boolean shell = dx == -2 || dx == 5 || dz == -3 || dz == 3 || dy == 0 || dy == 6;
                    level.setBlockAndUpdate(
                        base.offset(dx, dy, dz),
                        (shell ? Content.VOIDSTONE_BRICKS : Blocks.AIR).defaultBlockState()
                    );
                }
        for (int dx = 0; dx < 4; dx++)
            for (int dy = 0; dy < 5; dy++) {
                boolean core = dx != 0 && dx != 3 && dy != 0 && dy != 4;
                level.setBlockAndUpdate(
                    base.offset(dx, dy, 0),
                    (core ? Abyss.PORTAL : Content.RUNE_BRICKS).defaultBlockState()
                );
            }
        level.setBlockAndUpdate(base.offset(-1, 4, 2), Content.STAR_LANTERN.defaultBlockState());
    }
}
