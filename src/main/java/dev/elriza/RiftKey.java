/*
 * Lets a held item light a rift portal inside a frame of rune bricks. useOn acts only on the
 * server and only in the End or the Abyss. It walks from the clicked brick to the frame's
 * bottom-west corner and asks valid whether the 4 by 5 ring is whole there; if so, it fills the 2
 * by 3 opening with portal blocks.
 */
package dev.elriza;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public final class RiftKey extends Item {
    public RiftKey(Properties properties) {
        super(properties.component(DataComponents.LORE, new ItemLore(List.of(Component.literal("Use on a frame of rune bricks, 4 wide and 5 tall, in the End or the Abyss to open a rift.")))));
    }

    // The rune brick ring that RiftPortalBlock.buildArrival lays, with its bottom-west corner at base
    public static boolean valid(ServerLevel level, BlockPos base) {
        // The ring is the 14 cells of the 4 by 5 box where dx is 0 or 3 or dy is 0 or 4, corners
        // included, all at the corner's z.
        for (int dx = 0; dx < 4; dx++)
            for (int dy = 0; dy < 5; dy++)
                if ((dx == 0 || dx == 3 || dy == 0 || dy == 4)
                    && !level.getBlockState(base.offset(dx, dy, 0)).is(Content.RUNE_BRICKS)) return false;
        return true;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)
            || !level.dimension().equals(Level.END) && !level.dimension().equals(Abyss.LEVEL)) return InteractionResult.PASS;
        // Walk to the bottom-west corner of the frame
        BlockPos base = context.getClickedPos();
        while (level.getBlockState(base.below()).is(Content.RUNE_BRICKS)) base = base.below();
        while (level.getBlockState(base.west()).is(Content.RUNE_BRICKS)) base = base.west();
        while (level.getBlockState(base.below()).is(Content.RUNE_BRICKS)) base = base.below();
        // The descend, west, descend order finds the corner from any brick of the ring. Clicking
        // the top bar at (1, 4) stops the first descent at the empty opening, the westward walk
        // reaches (0, 4), and the second descent reaches (0, 0). Rune bricks touching the frame
        // below or to the west carry the walk past the corner.
        if (!valid(level, base)) return InteractionResult.PASS;
        // Only dx 1 to 2 and dy 1 to 3 are set, replacing whatever stands in the opening.
        for (int dx = 1; dx < 3; dx++)
            for (int dy = 1; dy < 4; dy++) level.setBlockAndUpdate(base.offset(dx, dy, 0), Abyss.PORTAL.defaultBlockState());
        return InteractionResult.SUCCESS;
    }
}
