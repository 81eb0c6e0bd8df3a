/*
 * An item whose use moves the player forward along their look direction, then starts a cooldown
 * and costs one point of durability. The constructor fixes a lore line on every stack of the item.
 * Work happens only on the server side, and the client still answers SUCCESS without acting.
 */
package dev.elriza;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class RiftCharm extends Item {
    public RiftCharm(Properties properties) {
        super(properties.component(DataComponents.LORE, new ItemLore(List.of(Component.literal("Use: blink up to 8 blocks ahead through a rift. 12-second cooldown.")))));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide()) {
            // The farthest point along the look, up to 8 blocks, reached without feet or head entering a block
            Vec3 look = player.getLookAngle();
            Vec3 target = player.position();
            // Sixteen samples, every half block from 0.5 to 8.0, stop at the first blocked one, so
            // a wall cannot be passed. If a solid block sits about 3 blocks ahead, target stays at
            // the 2.5 point; if the first sample is blocked, the player keeps their place.
            for (double distance = 0.5D; distance <= 8.0D; distance += 0.5D) {
                Vec3 point = player.position().add(look.scale(distance));
                BlockPos feet = BlockPos.containing(point.x, point.y, point.z);
                if (!level.isEmptyBlock(feet) || !level.isEmptyBlock(feet.above())) break;
                target = point;
            }
            player.teleportTo(target.x, target.y, target.z);
            // 12 * 20 gives 240 ticks, because a second is 20 ticks.
            player.getCooldowns().addCooldown(player.getItemInHand(hand), 12 * 20);
            player.getItemInHand(hand).hurtAndBreak(1, player, hand);
        }
        return InteractionResult.SUCCESS;
    }
}
