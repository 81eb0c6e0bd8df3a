/*
 * Exercises the mod's creatures in a live End level. Most tests spawn creatures near players, tick
 * the world and check health, effects, motion and removal at exact tick counts. Tests that share
 * the level held in end get it anew for each test method. Cases whose mobs would disturb each
 * other build their own level. Attack timings are pinned by ticking one tick short, asserting that
 * nothing happened, then ticking once more.
 */
package dev.elriza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class CreatureTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own server.
	 */
	private final ServerLevel end = Host.level(Level.END);

	/**
	 * Spawns at the origin block and then moves the mob, so the requested x and z hold wherever
	 * spawning placed it; y is always 64.
	 */
	private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		T mob = type.spawn(end, new BlockPos(0, 64, 0), EntitySpawnReason.SPAWN_EGG);
		mob.setPos(x, 64, z);
		return mob;
	}

	@Test
	void crawlerBitesPoisonSlowOrBurn() {
		// Expected bites by type: the crystal crawler slows without poison, the other two poison,
		// and only the ember crawler also sets the target on fire.
		for (EntityType<Creatures.Stalker> type : List.of(Creatures.DUSKSTALKER, Creatures.CRYSTAL_CRAWLER, Creatures.EMBER_CRAWLER)) {
			ServerPlayer player = Host.player(end, 1, 64, 0);
			assertTrue(spawn(type, 0, 0).doHurtTarget(end, player));
			assertTrue(player.getHealth() < 20);
			assertEquals(type == Creatures.CRYSTAL_CRAWLER, player.hasEffect(MobEffects.SLOWNESS));
			assertEquals(type != Creatures.CRYSTAL_CRAWLER, player.hasEffect(MobEffects.POISON));
			assertEquals(type == Creatures.EMBER_CRAWLER, player.isOnFire());
		}
	}

	@Test
	void sentinelsShootAndCurse() {
		Map<EntityType<Creatures.Sentinel>, MobEffect> curses = Map.of(Creatures.VOID_SENTINEL, MobEffects.GLOWING,
				Creatures.FROST_WATCHER, MobEffects.SLOWNESS, Creatures.ASH_REVENANT, MobEffects.WEAKNESS, Creatures.CINDER_SENTINEL, MobEffects.WITHER);
		curses.forEach((type, curse) -> {
			// A separate level for each sentinel keeps earlier arrows and curses out of each case.
			ServerLevel level = Host.level(Level.END);
			Creatures.Sentinel sentinel = type.spawn(level, new BlockPos(0, 64, 0), EntitySpawnReason.SPAWN_EGG);
			ServerPlayer near = Host.player(level, 10, 64, 0), far = Host.player(level, -13, 64, 0);
			sentinel.performRangedAttack(near, 1.6f);
			// Relies on the arrow being the newest entity in the level's list.
			AbstractArrow arrow = (AbstractArrow) level.getEntities().get(level.getEntities().size() - 1);
			boolean cinder = type == Creatures.CINDER_SENTINEL;
			assertEquals(cinder ? 6.0 : 3.5, arrow.getBaseDamage());
			assertEquals(cinder, arrow.isOnFire());
			sentinel.setTarget(near);
			// The curse lands on exactly the 100th tick of targeting a player 10 blocks away. The
			// same wait on a target 13 blocks away gives nothing.
			Host.tick(level, 99);
			assertFalse(near.hasEffect(curse));
			Host.tick(level, 1);
			assertTrue(near.hasEffect(curse));
			sentinel.setTarget(far);
			Host.tick(level, 100);
			assertFalse(far.hasEffect(curse));
		});
		Creatures.Sentinel sentinel = spawn(Creatures.VOID_SENTINEL, 0, 0);
		ServerPlayer hidden = Host.player(end, 5, 64, 0);
		// A voidstone wall at x 2, from y 60 to 70 and z -2 to 2, stands between the sentinel at
		// the origin and the player at x 5, and the curse then does not land.
		Host.fill(end, new BlockPos(2, 60, -2), new BlockPos(2, 70, 2), Content.VOIDSTONE);
		sentinel.setTarget(hidden);
		Host.tick(end, 100);
		assertFalse(hidden.hasEffect(MobEffects.GLOWING));
	}

	@Test
	void grazersEatBreedAndShareSlowFalling() {
		// Chorus berry, ember fruit and vanilla chorus fruit count as food; astral crystal does
		// not.
		for (ItemStack food : List.of(new ItemStack(Content.CHORUS_BERRY), new ItemStack(Content.EMBER_FRUIT), new ItemStack(Items.CHORUS_FRUIT)))
			assertTrue(spawn(Creatures.CHORUS_GRAZER, 0, 0).isFood(food));
		assertFalse(spawn(Creatures.CHORUS_GRAZER, 0, 0).isFood(new ItemStack(Content.ASTRAL_CRYSTAL)));

		ServerPlayer player = Host.player(end, 3, 64, 0), away = Host.player(end, 12, 64, 0);
		Creatures.Grazer mother = spawn(Creatures.STAR_GRAZER, 0, 0), father = spawn(Creatures.STAR_GRAZER, 1, 0);
		for (Creatures.Grazer parent : List.of(mother, father)) {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Content.EMBER_FRUIT));
			parent.interact(player, InteractionHand.MAIN_HAND);
			assertTrue(parent.isInLove());
		}
		// The child is checked as the newest entity and must be a star grazer too.
		mother.spawnChildFromBreeding(end, father);
		assertSame(Creatures.STAR_GRAZER, end.getEntities().get(end.getEntities().size() - 1).getType());

		// Slow falling reaches the player 3 blocks away on the 80th tick but never reaches the one
		// 12 blocks away.
		Host.tick(end, 79);
		assertFalse(player.hasEffect(MobEffects.SLOW_FALLING));
		Host.tick(end, 1);
		assertTrue(player.hasEffect(MobEffects.SLOW_FALLING));
		assertFalse(away.hasEffect(MobEffects.SLOW_FALLING));
	}

	@Test
	void riftlingsLeapAndDespawn() {
		// The player at x 10 lies toward +x, so a leap toward it shows as positive x motion.
		ServerPlayer player = Host.player(end, 10, 64, 0);
		for (EntityType<Creatures.Riftling> type : List.of(Creatures.RIFTLING, Creatures.ECHO_MITE)) {
			Creatures.Riftling riftling = spawn(type, 0, 0);
			riftling.setTarget(player);
			riftling.setOnGround(true);
			// No leap after 44 ticks. On the 45th there is an x speed of 0.4, or 0.65 for the echo
			// mite, and an upward speed of 0.35.
			Host.tick(end, 44);
			assertEquals(0, riftling.getDeltaMovement().y);
			Host.tick(end, 1);
			assertEquals(type == Creatures.ECHO_MITE ? 0.65 : 0.4, riftling.getDeltaMovement().x, 1e-9);
			assertEquals(0.35, riftling.getDeltaMovement().y);
		}

		// With the player at x 10, close is 90 blocks away and far and named are 190. After one
		// tick only the unnamed far one is gone. Peaceful difficulty then removes the close one
		// and the named one as well.
		Creatures.Riftling close = spawn(Creatures.RIFTLING, 100, 0), far = spawn(Creatures.RIFTLING, 200, 0), named = spawn(Creatures.RIFTLING, 200, 0);
		named.setCustomName(Component.literal("Pip"));
		Host.tick(end, 1);
		assertTrue(far.isRemoved());
		assertFalse(close.isRemoved() || named.isRemoved());
		end.getServer().setDifficulty(Difficulty.PEACEFUL, true);
		Host.tick(end, 1);
		assertTrue(close.isRemoved() && named.isRemoved());
	}

	@Test
	void endVillagerTradesAndBreeds() {
		Creatures.EndVillager villager = spawn(Creatures.END_VILLAGER, 0, 0);
		// There are six offers, the last selling a rift charm for 24 astral crystals. A second
		// call returns the same list object, so the offers are built once and kept.
		List<MerchantOffer> offers = villager.getOffers();
		assertEquals(6, offers.size());
		MerchantOffer last = offers.get(5);
		assertSame(Content.ASTRAL_CRYSTAL, last.cost().item());
		assertEquals(24, last.cost().count());
		assertSame(Content.RIFT_CHARM, last.result().getItem());
		assertSame(offers, villager.getOffers());
		assertSame(Creatures.END_VILLAGER, villager.getBreedOffspring(end, villager).getType());

		// Made with create rather than spawn, so it is never added to the level. With its
		// VillagerData built from 2 it has no offers at all.
		Creatures.EndVillager journeyman = Creatures.END_VILLAGER.create(end, EntitySpawnReason.SPAWN_EGG);
		journeyman.setVillagerData(new net.minecraft.world.entity.npc.villager.VillagerData(2));
		assertTrue(journeyman.getOffers().isEmpty());
	}

	@Test
	void wardensShowABossBarAndSlam() throws ReflectiveOperationException {
		for (EntityType<Creatures.Warden> type : List.of(Creatures.CITADEL_WARDEN, Creatures.PRISM_WARDEN)) {
			ServerLevel level = Host.level(Level.END);
			ServerPlayer player = Host.player(level, 3, 64, 0), creative = Host.player(level, -3, 64, 0), away = Host.player(level, 0, 64, 9);
			creative.setGameMode(GameType.CREATIVE);
			Creatures.Warden warden = type.spawn(level, new BlockPos(0, 64, 0), EntitySpawnReason.SPAWN_EGG);
			// The boss bar lives in a private field named bar, read by reflection; renaming that
			// field breaks this test.
			var field = Creatures.Warden.class.getDeclaredField("bar");
			field.setAccessible(true);
			ServerBossEvent bar = (ServerBossEvent) field.get(warden);
			// All three players present at spawn join the bar in order, including the creative one
			// and the one 9 blocks away. Discarding a player takes it off the bar.
			assertEquals(List.of(player, creative, away), List.copyOf(bar.getPlayers()));
			assertEquals(type.getDescriptionId(), bar.getName().text());
			away.discard();
			assertFalse(bar.getPlayers().contains(away));

			boolean prism = type == Creatures.PRISM_WARDEN;
			warden.setTarget(player);
			// 20 damage sets the bar progress to 1 - 20 / max health, which is checked below.
			warden.hurtServer(level, player.damageSources().mobAttack(player), 20);
			// The slam lands on exactly the 140th tick. The player at x 3 drops from 20 to 10
			// health against the prism warden or to 8 against the citadel warden, gains levitation
			// or slowness, and is pushed toward +x, away from the warden. The creative player is
			// untouched.
			Host.tick(level, 139);
			assertEquals(20, player.getHealth());
			Host.tick(level, 1);
			assertEquals(prism ? 10 : 8, player.getHealth());
			assertTrue(player.hasEffect(prism ? MobEffects.LEVITATION : MobEffects.SLOWNESS));
			assertTrue(player.getDeltaMovement().x > 0);
			assertEquals(20, creative.getHealth());
			assertNull(creative.getEffect(MobEffects.SLOWNESS));
			assertEquals(1 - 20 / warden.getMaxHealth(), bar.getProgress(), 1e-6);

			// Once below half health, the warden keeps its target and hurts the player again 20
			// ticks later instead of 140.
			warden.setHealth(warden.getMaxHealth() / 2 - 1);
			player.setHealth(20);
			Host.tick(level, 19);
			assertEquals(20, player.getHealth());
			Host.tick(level, 1);
			assertNotNull(warden.getTarget());
			assertTrue(player.getHealth() < 20);
		}
	}
}
