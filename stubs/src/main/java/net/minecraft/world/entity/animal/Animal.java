// Stand-in for Minecraft's Animal (stubs/): fed its food it falls in love; two in love breed a child.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	public abstract boolean isFood(ItemStack stack);
	public boolean isInLove() { return inLove > 0; }

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack held = player.getItemInHand(hand);
		// Age and any love already set are ignored here, unlike Minecraft, where food grows a baby
		// and only a ready adult falls in love.
		if (!isFood(held)) return super.mobInteract(player, hand);
		held.consume(1, player);
		inLove = 600;
		return InteractionResult.SUCCESS;
	}

	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		AgeableMob child = getBreedOffspring(level, partner);
		if (child == null) return;
		inLove = partner.inLove = 0;
		child.setPos(getX(), getY(), getZ());
		level.addFreshEntity(child);
	}
}
