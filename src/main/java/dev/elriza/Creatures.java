/*
 * Registers custom mob types when the class initializes, since every static field calls register,
 * which builds a Fabric mob type with default attributes, a ground spawn rule and optional fire
 * immunity, then passes a spawn egg to Content.item. The nested classes extend vanilla mobs
 * (spider, skeleton, cow, endermite, villager, iron golem), and several registered types share one
 * class. Behavior differs per type by comparing getType() against these static fields, so a field
 * must be assigned before any mob of that class runs its AI or attack code.
 */
package dev.elriza;

import java.util.UUID;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public final class Creatures {
    /**
     * Each attribute supplier starts from the vanilla parent's builder and overrides single values
     * with add, so any attribute not listed keeps the parent's default, such as the spider's
     * attack damage for the crystal crawler.
     */
    public static final EntityType<Stalker> DUSKSTALKER = register(
            "duskstalker", Stalker::new, MobCategory.MONSTER, 1.4f, 0.9f,
            () -> Spider.createAttributes().add(Attributes.MAX_HEALTH, 28.0).add(Attributes.ATTACK_DAMAGE, 5.0).add(Attributes.MOVEMENT_SPEED, 0.32));
    public static final EntityType<Stalker> CRYSTAL_CRAWLER = register(
            "crystal_crawler", Stalker::new, MobCategory.MONSTER, 1.4f, 0.9f,
            () -> Spider.createAttributes().add(Attributes.MAX_HEALTH, 36.0).add(Attributes.ARMOR, 8.0).add(Attributes.MOVEMENT_SPEED, 0.23));
    public static final EntityType<Sentinel> VOID_SENTINEL = register(
            "void_sentinel", Sentinel::new, MobCategory.MONSTER, 0.6f, 1.99f, () -> Skeleton.createAttributes().add(Attributes.MAX_HEALTH, 32.0).add(Attributes.ARMOR, 4.0));
    public static final EntityType<Sentinel> ASH_REVENANT = register(
            "ash_revenant", Sentinel::new, MobCategory.MONSTER, 0.6f, 1.99f, () -> Skeleton.createAttributes().add(Attributes.MAX_HEALTH, 26.0).add(Attributes.ATTACK_DAMAGE, 7.0));
    public static final EntityType<Sentinel> FROST_WATCHER = register(
            "frost_watcher", Sentinel::new, MobCategory.MONSTER, 0.6f, 1.99f, () -> Skeleton.createAttributes().add(Attributes.MAX_HEALTH, 30.0));
    public static final EntityType<Grazer> CHORUS_GRAZER = register(
            "chorus_grazer", Grazer::new, MobCategory.CREATURE, 0.9f, 1.4f, () -> Cow.createAttributes().add(Attributes.MAX_HEALTH, 24.0));
    public static final EntityType<Grazer> STAR_GRAZER = register(
            "star_grazer", Grazer::new, MobCategory.CREATURE, 0.9f, 1.4f, () -> Cow.createAttributes().add(Attributes.MAX_HEALTH, 28.0));
    public static final EntityType<Riftling> RIFTLING = register(
            "riftling", Riftling::new, MobCategory.MONSTER, 0.5f, 0.4f, () -> Endermite.createAttributes().add(Attributes.MAX_HEALTH, 16.0).add(Attributes.ATTACK_DAMAGE, 3.0));
    public static final EntityType<Riftling> ECHO_MITE = register(
            "echo_mite", Riftling::new, MobCategory.MONSTER, 0.5f, 0.4f, () -> Endermite.createAttributes().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.MOVEMENT_SPEED, 0.35));
    public static final EntityType<EndVillager> END_VILLAGER = register(
            "end_villager", EndVillager::new, MobCategory.CREATURE, 0.6f, 1.95f, () -> Villager.createAttributes().add(Attributes.MAX_HEALTH, 20.0));
    /**
     * The 480 max health here feeds the boss bar directly, since Warden sets progress to health
     * divided by max health, so 240 health shows a half-full bar.
     */
    public static final EntityType<Warden> CITADEL_WARDEN = register(
            "citadel_warden", Warden::new, MobCategory.MONSTER, 1.4f, 2.7f, () -> IronGolem.createAttributes()
            .add(Attributes.MAX_HEALTH, 480.0).add(Attributes.ATTACK_DAMAGE, 22.0).add(Attributes.ARMOR, 12.0).add(Attributes.MOVEMENT_SPEED, 0.25));
    public static final EntityType<Warden> PRISM_WARDEN = register(
            "prism_warden", Warden::new, MobCategory.MONSTER, 1.4f, 2.7f, () -> IronGolem.createAttributes()
            .add(Attributes.MAX_HEALTH, 360.0).add(Attributes.ATTACK_DAMAGE, 18.0).add(Attributes.ARMOR, 8.0).add(Attributes.MOVEMENT_SPEED, 0.28));

    public static final EntityType<Stalker> EMBER_CRAWLER = register("ember_crawler", Stalker::new, MobCategory.MONSTER, 1.4f, 0.9f,
            () -> Spider.createAttributes().add(Attributes.MAX_HEALTH, 60.0).add(Attributes.ATTACK_DAMAGE, 14.0).add(Attributes.ARMOR, 8.0));

    public static final EntityType<Sentinel> CINDER_SENTINEL = register("cinder_sentinel", Sentinel::new, MobCategory.MONSTER, 0.6f, 1.99f,
            () -> Skeleton.createAttributes().add(Attributes.MAX_HEALTH, 64.0).add(Attributes.ARMOR, 12.0));

    public static final EntityType<Grazer> RIFT_STRIDER = register("rift_strider", Grazer::new, MobCategory.CREATURE, 0.9f, 1.4f,
            () -> Cow.createAttributes().add(Attributes.MAX_HEALTH, 32.0));

    public static final EntityType<Riftling> SOUL_MITE = register("soul_mite", Riftling::new, MobCategory.MONSTER, 0.5f, 0.4f,
            () -> Endermite.createAttributes().add(Attributes.MAX_HEALTH, 32.0).add(Attributes.ATTACK_DAMAGE, 8.0));

    public static final EntityType<Veilborn> VEILBORN = register("veilborn", Veilborn::new, MobCategory.MONSTER, 0.6f, 2.9f,
            () -> EnderMan.createAttributes().add(Attributes.MAX_HEALTH, 60.0).add(Attributes.ATTACK_DAMAGE, 14.0).add(Attributes.ARMOR, 8.0));

    public static final EntityType<Veilborn> VEILBORN_WARDEN = register("veilborn_warden", Veilborn::new, MobCategory.MONSTER, 0.6f, 2.9f,
            () -> EnderMan.createAttributes().add(Attributes.MAX_HEALTH, 100.0).add(Attributes.ATTACK_DAMAGE, 24.0).add(Attributes.ARMOR, 14.0));

    /**
     * Calling this static method forces the class to initialize, which runs every field's register
     * call; the body is empty on purpose.
     */
    public static void init() {
    }

    /**
     * The same ResourceKey is passed both to build and to Registry.register so the built type and
     * its registry entry agree. The attribute supplier is handed over unevaluated and called by
     * the builder.
     */
    private static <T extends Mob> EntityType<T> register(String path, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height, Supplier<AttributeSupplier.Builder> attributes) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, ElriZa.id(path));
        var builder = FabricEntityType.Builder.createMob(factory, category, mobBuilder -> mobBuilder
                .defaultAttributes(attributes)
                .spawnPlacement(SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (type, level, reason, pos, random) -> {
                    // Only monsters check difficulty: a MONSTER type on PEACEFUL gets false here,
                    // while a CREATURE such as the chorus grazer passes regardless of difficulty.
                    boolean difficultyAllows = category != MobCategory.MONSTER || level.getDifficulty() != Difficulty.PEACEFUL;
                    // A spawn also needs a solid-rendering block directly below and an empty block
                    // at the spawn position itself.
                    return difficultyAllows && level.getBlockState(pos.below()).isSolidRender() && level.isEmptyBlock(pos);
                }));
        // Nether-themed and veilborn creatures do not burn
        if (path.startsWith("veilborn") || path.equals("ember_crawler") || path.equals("cinder_sentinel") || path.equals("rift_strider") || path.equals("soul_mite")) {
            // The prefix test covers both veilborn and veilborn_warden; the other four names must
            // match exactly, so renaming one of those paths silently drops its fire immunity.
            builder.fireImmune();
        }
        EntityType<T> type = Registry.register(
                BuiltInRegistries.ENTITY_TYPE,
                key,
                builder
                        .sized(width, height)
                        .build(key));
        // The egg is created after registration because spawnEgg needs the finished type; for path
        // duskstalker the item path becomes duskstalker_spawn_egg.
        Content.item(path + "_spawn_egg", SpawnEggItem::new, new Item.Properties().spawnEgg(type));
        return type;
    }

    /**
     * Spider subclass shared by the duskstalker, crystal crawler and ember crawler, differing only
     * in attributes and on-hit effects.
     */
    public static class Stalker extends Spider {
        public Stalker(EntityType<? extends Spider> type, Level level) {
            super(type, level);
            this.xpReward = 8;
        }

        @Override
        public boolean doHurtTarget(ServerLevel level, Entity target) {
            // Effects below apply only when the vanilla attack reports a hit, so blocked or missed
            // attacks add nothing.
            boolean hit = super.doHurtTarget(level, target);
            if (hit && target instanceof LivingEntity living) {
                // Sixty ticks is three seconds at level I; the crystal crawler slows, and every
                // other type, the ember crawler included, poisons.
                living.addEffect(new MobEffectInstance(this.getType() == CRYSTAL_CRAWLER ? MobEffects.SLOWNESS : MobEffects.POISON, 60, 0));
            }
            if (hit && this.getType() == Creatures.EMBER_CRAWLER) {
                // The ember crawler stacks fire on top of the poison from the line above, and a
                // non-living target can still be set alight.
                target.igniteForSeconds(4);
            }
            return hit;
        }

        /**
         * Spider goals are fully replaced because super is not called; lower numbers win, so
         * revenge targeting comes before hunting the nearest visible player.
         */
        @Override
        protected void registerGoals() {
            this.goalSelector.addGoal(0, new FloatGoal(this));
            this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, true));
            this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
            this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
            this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
            this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        }
    }

    /**
     * Skeleton subclass for the void sentinel, ash revenant, frost watcher and cinder sentinel,
     * with ender sounds, tuned arrows and a periodic curse.
     */
    public static class Sentinel extends Skeleton {
        public Sentinel(EntityType<? extends Skeleton> type, Level level) {
            super(type, level);
            this.xpReward = 10;
        }

        @Override protected SoundEvent getAmbientSound() { return SoundEvents.ENDERMAN_AMBIENT; }
        @Override protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.ENDERMAN_HURT; }
        @Override protected SoundEvent getDeathSound() { return SoundEvents.ENDERMAN_DEATH; }
        @Override protected void playStepSound(BlockPos pos, BlockState block) {
            this.playSound(SoundEvents.DEEPSLATE_STEP, 0.2f, 0.7f);
        }

        @Override
        protected AbstractArrow getArrow(ItemStack ammo, float velocity, ItemStack firedFromWeapon) {
            AbstractArrow arrow = super.getArrow(ammo, velocity, firedFromWeapon);
            // Cinder sentinel arrows get base damage 6.0, all other sentinel types 3.5.
            arrow.setBaseDamage(this.getType() == Creatures.CINDER_SENTINEL ? 6.0 : 3.5);
            if (this.getType() == Creatures.CINDER_SENTINEL) arrow.igniteForSeconds(8);
            return arrow;
        }

        @Override
        protected void customServerAiStep(ServerLevel level) {
            super.customServerAiStep(level);
            // Every 5 seconds, curse a visible target within 12 blocks
            if (this.getTarget() != null && this.tickCount % 100 == 0 && this.distanceToSqr(this.getTarget()) < 144 && this.hasLineOfSight(this.getTarget())) {
                // The 144 is twelve squared because distanceToSqr skips the square root. The check
                // runs only on ticks divisible by 100, so a target out of range on that tick waits
                // another full cycle. The effect lasts three seconds at level I: frost watcher
                // slows, ash revenant weakens, cinder sentinel withers, and anything else, such as
                // the void sentinel, glows.
                this.getTarget().addEffect(new MobEffectInstance(this.getType() == FROST_WATCHER ? MobEffects.SLOWNESS
                        : this.getType() == ASH_REVENANT ? MobEffects.WEAKNESS
                        : this.getType() == CINDER_SENTINEL ? MobEffects.WITHER : MobEffects.GLOWING, 60, 0));
            }
        }
    }

    /**
     * Cow subclass shared by the chorus grazer, star grazer and rift strider, with custom food,
     * goals and breeding.
     */
    public static class Grazer extends Cow {
        public Grazer(EntityType<? extends Cow> type, Level level) {
            super(type, level);
        }

        @Override
        public boolean isFood(ItemStack stack) {
            // This test drives both breeding and the tempt goal below, so adding a food here makes
            // grazers follow it too.
            return stack.is(Content.EMBER_FRUIT) || stack.is(Content.CHORUS_BERRY) || stack.is(Items.CHORUS_FRUIT);
        }

        @Override
        protected void registerGoals() {
            this.goalSelector.addGoal(0, new FloatGoal(this));
            this.goalSelector.addGoal(1, new PanicGoal(this, 1.5));
            this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
            // The false flag means the grazer is not scared off by the tempting player's sudden
            // movements.
            this.goalSelector.addGoal(3, new TemptGoal(this, 1.2, this::isFood, false));
            this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.0));
            this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
            this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0f));
        }

        @Override
        public Cow getBreedOffspring(ServerLevel level, AgeableMob partner) {
            // The child copies this parent's own type and ignores the partner's, so a star grazer
            // breeding with a chorus grazer produces whichever type this instance is; any type not
            // listed falls back to the chorus grazer.
            return (this.getType() == RIFT_STRIDER ? RIFT_STRIDER : this.getType() == STAR_GRAZER ? STAR_GRAZER : CHORUS_GRAZER).create(level, EntitySpawnReason.BREEDING);
        }

        @Override
        protected void customServerAiStep(ServerLevel level) {
            super.customServerAiStep(level);
            // Every 80 ticks each player within five blocks of the star grazer's box gets 100
            // ticks of slow falling, so the effect overlaps and stays unbroken while they remain
            // close.
            if (this.getType() == STAR_GRAZER && this.tickCount % 80 == 0) {
                for (Player player : level.getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(5.0))) {
                    player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 100, 0));
                }
            }
        }
    }

    /**
     * Endermite subclass for the riftling, echo mite and soul mite, adding a leap attack and its
     * own despawn rule.
     */
    public static class Riftling extends Endermite {
        public Riftling(EntityType<? extends Endermite> type, Level level) {
            super(type, level);
            this.xpReward = 5;
        }

        @Override
        public void aiStep() {
            // The persistence flag is set on the server every tick, but the overridden
            // checkDespawn below never reads it.
            if (!this.level().isClientSide()) this.setPersistenceRequired();
            super.aiStep();
            // Periodic leap toward the target
            if (!this.level().isClientSide() && this.getTarget() != null && this.onGround() && this.tickCount % 45 == 0) {
                // The direction is normalized in three dimensions before scaling, so height
                // difference shortens the horizontal push: a target 3 blocks up and 4 across gives
                // a horizontal part of 0.8, scaled by 0.4 to 0.32. Vertical speed is then replaced
                // by a fixed 0.35.
                Vec3 leap = this.getTarget().position().subtract(this.position()).normalize().scale(this.getType() == ECHO_MITE ? 0.65 : 0.4);
                this.setDeltaMovement(leap.x, 0.35, leap.z);
            }
        }

        @Override
        public void checkDespawn() {
            // On peaceful every riftling is removed at once, named or not.
            if (this.level().getDifficulty() == Difficulty.PEACEFUL) this.discard();
            else {
                Player nearest = this.level().getNearestPlayer(this, -1.0);
                // A negative range searches players at any distance; 128 squared is 16384, so an
                // unnamed riftling farther than 128 blocks from its nearest player is removed,
                // while one with no player at all in the level stays.
                if (!this.hasCustomName() && nearest != null && this.distanceToSqr(nearest) > 128 * 128) this.discard();
            }
        }

        @Override
        public boolean removeWhenFarAway(double distance) {
            // checkDespawn above is overridden and does not call this method.
            return true;
        }
    }

    /**
     * Villager subclass whose children stay end villagers and whose first-level trades gain six
     * fixed offers.
     */
    public static class EndVillager extends Villager {
        public EndVillager(EntityType<? extends Villager> type, Level level) {
            super(type, level);
        }

        @Override
        public Villager getBreedOffspring(ServerLevel level, AgeableMob partner) {
            // The partner is ignored; the child is always an end villager.
            return Creatures.END_VILLAGER.create(level, EntitySpawnReason.BREEDING);
        }

        @Override
        protected void updateTrades(ServerLevel level) {
            super.updateTrades(level);
            // Only level-one villagers get these offers, and they are appended after the vanilla
            // trades from super. Each MerchantOffer takes cost, result, max uses, villager xp and
            // price multiplier, so the first one trades 16 chorus fruit for 2 astral crystals up
            // to 16 times, giving 2 xp.
            if (this.getVillagerData().level() != 1) return;
            MerchantOffers offers = this.getOffers();
            offers.add(new MerchantOffer(new ItemCost(Items.CHORUS_FRUIT, 16),
                    new ItemStack(Content.ASTRAL_CRYSTAL, 2), 16, 2, 0.05f));
            offers.add(new MerchantOffer(new ItemCost(Content.ASTRAL_CRYSTAL, 3),
                    new ItemStack(Content.CHORUS_BERRY, 8), 16, 2, 0.05f));
            offers.add(new MerchantOffer(new ItemCost(Content.ASTRAL_CRYSTAL, 6),
                    new ItemStack(Content.ANCIENT_RELIC), 8, 5, 0.05f));
            offers.add(new MerchantOffer(new ItemCost(Content.ASTRAL_CRYSTAL, 12),
                    new ItemStack(Content.VOID_ALLOY), 8, 5, 0.05f));
            offers.add(new MerchantOffer(new ItemCost(Content.ANCIENT_RELIC, 4),
                    new ItemStack(Items.SHULKER_SHELL), 4, 8, 0.05f));
            offers.add(new MerchantOffer(new ItemCost(Content.ASTRAL_CRYSTAL, 24),
                    new ItemStack(Content.RIFT_CHARM), 2, 10, 0.05f));
        }
    }

    /**
     * Iron golem subclass used as a boss, with a boss bar and a telegraphed area slam.
     */
    public static class Warden extends IronGolem {
        /**
         * The translatable name is only a placeholder; the constructor and every server tick
         * replace it with the display name, so the prism warden shows its own name.
         */
        private final ServerBossEvent bar = new ServerBossEvent(
                UUID.randomUUID(), Component.translatable("entity.astral_end.citadel_warden"),
                BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);

        public Warden(EntityType<? extends IronGolem> type, Level level) {
            super(type, level);
            this.bar.setName(this.getDisplayName());
            this.xpReward = 150;
            // Persistence here and removeWhenFarAway returning false keep the boss from
            // despawning.
            this.setPersistenceRequired();
        }

        @Override
        protected void registerGoals() {
            this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0, true));
            this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.6));
            this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 16.0f));
            this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
            this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        }

        /**
         * The bar is shown to exactly the players who are tracking this entity and is removed when
         * they stop.
         */
        @Override public void startSeenByPlayer(ServerPlayer player) { super.startSeenByPlayer(player); bar.addPlayer(player); }
        @Override public void stopSeenByPlayer(ServerPlayer player) { super.stopSeenByPlayer(player); bar.removePlayer(player); }

        @Override
        protected void customServerAiStep(ServerLevel level) {
            super.customServerAiStep(level);
            this.bar.setName(this.getDisplayName());
            this.bar.setProgress(this.getHealth() / this.getMaxHealth());
            boolean prism = this.getType() == PRISM_WARDEN;
            // Slam more often below half health; particles warn one second before
            int cooldown = this.getHealth() < this.getMaxHealth() / 2 ? 80 : 140;
            // With a cooldown of 140 the warning particles fire when tickCount modulo 140 is 120
            // and the slam at 0, twenty ticks later; below half health the cycle becomes 80 with
            // the warning at 60.
            if (this.getTarget() != null && this.tickCount % cooldown == cooldown - 20) {
                level.sendParticles(ParticleTypes.END_ROD, this.getX(), this.getY() + 1.0, this.getZ(), 40, 3.0, 0.2, 3.0, 0.03);
            }
            if (this.getTarget() != null && this.tickCount % cooldown == 0) {
                level.sendParticles(ParticleTypes.REVERSE_PORTAL, this.getX(), this.getY() + 1.0, this.getZ(), 90, 4.0, 1.0, 4.0, 0.15);
                // The inflated bounding box is a box, so players near its corners are hit slightly
                // farther than six blocks away; creative, spectator and out-of-sight players are
                // skipped.
                for (Player player : level.getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(6.0))) {
                    if (!player.isCreative() && !player.isSpectator() && this.hasLineOfSight(player)) {
                        // The prism warden hits for 10 and the citadel warden for 12.
                        player.hurtServer(level, this.damageSources().mobAttack(this), prism ? 10.0f : 12.0f);
                        // Prism lifts the player for 35 ticks with levitation; the citadel slows
                        // for 70 ticks.
                        player.addEffect(new MobEffectInstance(prism ? MobEffects.LEVITATION : MobEffects.SLOWNESS, prism ? 35 : 70, 0));
                        // The offset points from the player toward the warden, the form vanilla
                        // knockback takes to push away from a source.
                        player.knockback(0.8, this.getX() - player.getX(), this.getZ() - player.getZ(), this.damageSources().mobAttack(this), 1.0f);
                    }
                }
            }
        }

        @Override
        public boolean removeWhenFarAway(double distance) {
            return false;
        }
    }
}
