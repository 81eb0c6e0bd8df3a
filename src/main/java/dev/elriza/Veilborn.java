/*
 * An enderman variant that guards structures tagged as its territory. Once a second, while it has
 * no target, it looks for the nearest player within 18 blocks who is inside the territory and in
 * sight. It warns that player once, and after repeated checks it and every Veilborn within 24
 * blocks target them. Damage from any non-Veilborn attacker rallies the same group. Outside the
 * territory, a player can hand it an astral crystal for a random item.
 */
package dev.elriza;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class Veilborn extends EnderMan {
    public static final TagKey<Structure> TERRITORY = TagKey.create(
        Registries.STRUCTURE,
        ElriZa.id("veilborn_territory")
    );

    /**
     * Consecutive sightings of warnedPlayer. It resets when the player leaves, hides or changes.
     */
    private int trespassWarning;
    private Player warnedPlayer;

    public Veilborn(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
        this.xpReward = 12;
    }

    @Override
    protected void registerGoals() {
        // registerGoals is overridden without calling super, so only these goals apply and none of
        // EnderMan's own.
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, true));
        goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers());
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        // Damage from another Veilborn never starts a rally. The search box also contains this
        // entity, so it targets the attacker too.
        if (hurt && source.getEntity() instanceof LivingEntity attacker && !(attacker instanceof Veilborn)) {
            setTarget(attacker);
            for (Veilborn ally : level.getEntitiesOfClass(
                Veilborn.class,
                getBoundingBox().inflate(24.0D)
            )) ally.setTarget(attacker);
        }
        return hurt;
    }

    @Override
    public boolean isSensitiveToWater() { return false; }

    public static boolean inTerritory(ServerLevel level, Player player) {
        // True when the player's block lies inside a piece of any structure carrying the territory
        // tag.
        return level.structureManager().getStructureWithPieceAt(player.blockPosition(), TERRITORY).isValid();
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // Runs once every 20 ticks, and only while this Veilborn has no target.
        if (tickCount % 20 != 0 || getTarget() != null) return;
        Player player = level.getNearestPlayer(this, 18.0D);
        if (player == null || player.isCreative() || player.isSpectator()
            || !inTerritory(level, player) || !hasLineOfSight(player)) {
            warnedPlayer = null;
            trespassWarning = 0;
            return;
        }
        // A new trespasser resets the count and gets the message once. The first check raises the
        // count to 1, so the attack comes on the third check, about two seconds after the warning.
        if (warnedPlayer != player) {
            warnedPlayer = player;
            trespassWarning = 0;
            player.sendOverlayMessage(Component.translatable("message.astral_end.trespass"));
        }
        // Attack after three consecutive checks of the same trespasser
        if (++trespassWarning < 3) return;
        setTarget(player);
        for (Veilborn ally : level.getEntitiesOfClass(Veilborn.class, getBoundingBox().inflate(24.0D)))
            ally.setTarget(player);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (!held.is(Content.ASTRAL_CRYSTAL)) return super.mobInteract(player, hand);
        // The territory check runs only on the server. On the client, only an existing target
        // blocks the trade.
        if (getTarget() != null || level() instanceof ServerLevel level
            && inTerritory(level, player)) return InteractionResult.FAIL;
        if (!level().isClientSide()) {
            held.consume(1, player);
            // Eight rewards are picked with equal odds. The relic always comes as one item, and
            // the others come as 1 to 3.
            Item[] rewards = {
                Items.ENDER_PEARL, Items.CHORUS_FRUIT, Content.CHORUS_BERRY,
                Content.VOID_SHARD, Content.CINDER_SHARD, Items.STRING,
                Content.ANCIENT_RELIC, Items.OBSIDIAN
            };
            Item reward = rewards[random.nextInt(rewards.length)];
            ItemStack gift = new ItemStack(
                reward,
                reward == Content.ANCIENT_RELIC ? 1 : 1 + random.nextInt(3)
            );
            // If the inventory cannot take the gift, it drops at the player's feet, half a block
            // up.
            if (!player.getInventory().add(gift))
                level().addFreshEntity(new ItemEntity(
                    level(), player.getX(), player.getY() + 0.5D, player.getZ(), gift
                ));
        }
        // SUCCESS is returned on both client and server once a trade is allowed.
        return InteractionResult.SUCCESS;
    }
}
