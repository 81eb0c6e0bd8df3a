// Stand-in for Minecraft's Villager (stubs/): on the server its offers are filled once through updateTrades.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/**
 * Abstract here, and filling trades does nothing; off a server level getOffers gives an empty
 * list, where Minecraft's throws.
 */
public abstract class Villager extends AgeableMob {
	private VillagerData villagerData = new VillagerData(1);
	private MerchantOffers offers;

	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.5); }
	public VillagerData getVillagerData() { return villagerData; }
	public void setVillagerData(VillagerData data) { villagerData = data; }
	protected void updateTrades(ServerLevel level) {}

	public MerchantOffers getOffers() {
		if (offers == null) {
			offers = new MerchantOffers();
			if (level() instanceof ServerLevel level) updateTrades(level);
		}
		return offers;
	}
}
