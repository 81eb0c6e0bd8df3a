// Stand-in for Minecraft's Entity (stubs/): keeps its level, position, motion, facing, fire, tickCount and portal state.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean onGround, removed;
	private Component customName;
	private int remainingFireTicks, portalCooldown, portalTime;
	private Portal portal;
	private BlockPos portalPos;
	public int tickCount;
	protected final RandomSource random = RandomSource.create();

	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
	public AABB getBoundingBox() { double w = type.width / 2; return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + type.height, getZ() + w); }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; level.removeEntity(this); }
	public boolean hasCustomName() { return customName != null; }
	public void setCustomName(Component name) { customName = name; }
	public Component getDisplayName() { return hasCustomName() ? customName : Component.translatable(type.getDescriptionId()); }
	public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }
	public boolean isOnFire() { return !type.fireImmune() && remainingFireTicks > 0; }
	/**
	 * Makes a new set on each call, where Minecraft returns the level's shared damage sources.
	 */
	public DamageSources damageSources() { return new DamageSources(); }
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
	/**
	 * Plays nothing, where Minecraft plays the sound at the entity unless it is silent.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) {}
	protected void playStepSound(BlockPos pos, BlockState block) {}
	public boolean isSpectator() { return false; }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public void startSeenByPlayer(ServerPlayer player) {}
	public void stopSeenByPlayer(ServerPlayer player) {}
	public void checkDespawn() {}
	public boolean canUsePortal(boolean allowPassengers) { return isAlive(); }
	public void setPortalCooldown() { portalCooldown = 300; }

	public void setAsInsidePortal(Portal portal, BlockPos pos) {
		if (portalCooldown > 0) setPortalCooldown();
		else { this.portal = portal; portalPos = pos; }
	}

	// A tick: the block at its feet acts on it, and a portal takes it once its transition time has passed.
	public void tick() {
		tickCount++;
		if (remainingFireTicks > 0) remainingFireTicks--;
		if (portalCooldown > 0) portalCooldown--;
		portal = null;
		BlockPos feet = blockPosition();
		// Only the block at the feet acts, once per tick; Minecraft applies every block the
		// bounding box touches as the entity moves.
		level.getBlockState(feet).entityInside(level, feet, this, null, true);
		if (portal == null) portalTime = 0;
		else if (++portalTime >= portal.getPortalTransitionTime((ServerLevel) level, this)) {
			portalTime = 0;
			TeleportTransition transition = portal.getPortalDestination((ServerLevel) level, this, portalPos);
			if (transition != null) teleport(transition);
		}
	}

	public Entity teleport(TeleportTransition transition) {
		level.removeEntity(this);
		level = transition.newLevel();
		position = transition.position();
		deltaMovement = transition.deltaMovement();
		level.addFreshEntity(this);
		transition.postTeleportTransition().onTransition(this);
		return this;
	}
}
