// Stand-in for Minecraft's Blocks (stubs/): the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Unlike vanilla, these blocks are not registered and are built from bare properties, so none
 * carries vanilla strength, sound or light level.
 */
public final class Blocks {
	public static final Block AIR = new Block(Properties.of().noCollision());
	public static final Block END_STONE = new Block(Properties.of());
	public static final Block MOSS_BLOCK = new Block(Properties.of());
	public static final Block OAK_PLANKS = new Block(Properties.of());
	public static final Block SHROOMLIGHT = new Block(Properties.of());
	public static final Block AMETHYST_BLOCK = new Block(Properties.of());
	public static final Block DEEPSLATE = new Block(Properties.of());
	public static final Block DEEPSLATE_DIAMOND_ORE = new Block(Properties.of());
	public static final Block DEEPSLATE_BRICKS = new Block(Properties.of());
	public static final Block SEA_LANTERN = new Block(Properties.of());
	public static final Block STONE_BRICKS = new Block(Properties.of());
	public static final Block BONE_BLOCK = new Block(Properties.of());
	public static final Block NETHERRACK = new Block(Properties.of());
	public static final Block BLACKSTONE = new Block(Properties.of());
	public static final Block BASALT = new Block(Properties.of());
	public static final Block CRIMSON_STEM = new Block(Properties.of());
	public static final Block WARPED_STEM = new Block(Properties.of());
	public static final Block NETHER_BRICKS = new Block(Properties.of());
}
