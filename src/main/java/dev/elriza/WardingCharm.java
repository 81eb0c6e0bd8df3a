/*
 * An item whose use gives the player thirty seconds of resistance, starts a thirty-second cooldown
 * and costs the stack one point of durability. All of this runs only on the server side, and
 * SUCCESS is returned on both sides.
 */
package dev.elriza;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.Level;

public final class WardingCharm extends Item {
    public WardingCharm(Properties properties) {
        super(properties.component(DataComponents.LORE, new ItemLore(List.of(Component.literal("Use: 30 seconds of resistance. 30-second cooldown.")))));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide()) {
            // 30 * 20 = 600 ticks, and amplifier 0 is the first level. The cooldown is as long as
            // the effect, so a fresh use cannot start before the effect ends.
            player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 30 * 20, 0));
            player.getCooldowns().addCooldown(player.getItemInHand(hand), 30 * 20);
            player.getItemInHand(hand).hurtAndBreak(1, player, hand);
        }
        return InteractionResult.SUCCESS;
    }
}
