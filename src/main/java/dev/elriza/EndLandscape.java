/*
 * Turns the end stone surface of one chunk into the ground block of one configured biome kind and
 * then decorates it. place hands the configured kind to a new Painter, which works in two passes.
 * The first pass visits every column of the chunk, sinks down to end stone that lies inside that
 * kind's biome, and repaints the top layers. It also sometimes buries an ore, and it records each
 * surface it finds. The second pass goes over the recorded surfaces and grows the kind's spires,
 * trees, lanterns or bone arches into the air above them. The shape helpers only ever write into
 * air that the level allows the feature to write.
 */
package dev.elriza;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public final class EndLandscape extends Feature<EndLandscape.Config> {
    public EndLandscape() { super(Config.CODEC); }

    @Override
    public boolean place(FeaturePlaceContext<Config> context) {
        // The kind reaching Painter is always in 0..11, because the Config codec rejects other
        // values.
        return new Painter(context.config().kind())
            .place(context.level(), context.chunkGenerator(), context.random(), context.origin());
    }

    /**
     * Painter is an inner class so it can call the feature's protected setBlock through the
     * enclosing instance.
     */
    private final class Painter {
        private final int kind;

        Painter(int kind) { this.kind = kind; }

        boolean place(
            WorldGenLevel level,
            ChunkGenerator generator,
            RandomSource random,
            BlockPos origin
        ) {
            // Clearing the low four bits rounds down to the chunk's minimum corner. For example, x
            // 37 becomes 32 and x -5 becomes -16, so negative coordinates also land on their own
            // chunk.
            int startX = origin.getX() & ~15;
            int startZ = origin.getZ() & ~15;
            // The biome name is looked up once here and then compared against the biome of each
            // column at the sunken position.
            String name = ElriZa.BIOMES[kind];
            // Only kind 11 relies on the default branch, since the codec caps kind at 11.
            Block ground = switch (kind) {
                case 0 -> Content.CHORUS_SOIL;
                case 1 -> Content.VOIDSTONE;
                case 2 -> Content.ASHEN_END_STONE;
                case 3 -> Content.STAR_MOSS;
                case 4 -> Content.AMBER_SAND;
                case 5 -> Content.FROST_STONE;
                case 6 -> Content.OBSIDIAN_SHALE;
                case 7 -> Content.LUMEN_SOIL;
                case 8 -> Content.VIOLET_SOIL;
                case 9 -> Content.PALE_STONE;
                case 10 -> Content.ROSE_SOIL;
                default -> Content.ECHO_STONE;
            };

            List<BlockPos> surfaces = new ArrayList<>();
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // The WG surface heightmap gives the height one above the top non-air block,
                    // so subtracting one gives the top block itself.
                    int surface = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, startX + x, startZ + z) - 1;
                    // Columns that are empty down to the world floor have nothing to paint and are
                    // skipped.
                    if (surface <= level.getMinY()) continue;
                    BlockPos pos = new BlockPos(startX + x, surface, startZ + z);
                    // Sink through up to 20 non-end-stone blocks to find the actual ground
                    for (int depth = 0; depth < 20 && pos.getY() > level.getMinY()
                        && !level.getBlockState(pos).is(Blocks.END_STONE); depth++) pos = pos.below();
                    // A column counts only if the sink ended on end stone inside the target biome.
                    // If twenty steps pass without reaching end stone, the column is dropped.
                    if (!level.getBiome(pos).is(ElriZa.biome(name)) || !level.getBlockState(pos).is(Blocks.END_STONE)) continue;
                    surfaces.add(pos);
                    // Up to three layers are repainted. The loop stops at the first block that is
                    // not end stone, so thin ledges and cave ceilings keep whatever lies beneath
                    // them.
                    for (int layer = 0; layer < 3; layer++) {
                        BlockPos target = pos.below(layer);
                        if (!level.getBlockState(target).is(Blocks.END_STONE)) break;
                        setBlock(level, target, ground.defaultBlockState());
                    }
                    // About one column in 45 gets ore just under the painted layers, and only if
                    // that block is still end stone.
                    if (random.nextInt(45) == 0 && level.getBlockState(pos.below(3)).is(Blocks.END_STONE)) {
                        setBlock(level, pos.below(3), Content.VOID_ORE.defaultBlockState());
                    }
                }
            }

            // Decoration runs only after every column has been painted, so shapes sit on finished
            // ground. Shapes placed earlier in this loop can block later ones through the air
            // check below.
            for (BlockPos pos : surfaces) {
                BlockPos above = pos.above();
                if (!level.isEmptyBlock(above)) continue;
                if (kind == 0 && random.nextInt(45) == 0) tree(level, above, random);
                // Each kind has its own chance and height range. For example, kind 1 has a 1 in 25
                // chance and builds crystal spires 3 to 8 tall.
                if (kind == 1 && random.nextInt(25) == 0) spire(level, above, 3 + random.nextInt(6), Content.ASTRAL_CRYSTAL_BLOCK);
                if (kind == 2 && random.nextInt(65) == 0) spire(level, above, 2 + random.nextInt(5), Content.VOIDSTONE);
                if (kind == 4 && random.nextInt(48) == 0) spire(level, above, 2 + random.nextInt(4), Content.AMBER_CRYSTAL);
                if (kind == 5 && random.nextInt(30) == 0) spire(level, above, 4 + random.nextInt(5), Content.FROST_CRYSTAL);
                if (kind == 6 && random.nextInt(26) == 0) spire(level, above, 6 + random.nextInt(7), Content.OBSIDIAN_SHALE);
                if (kind == 7 && random.nextInt(32) == 0) tree(level, above, random);
                if (kind == 8 && random.nextInt(32) == 0) tree(level, above, random);
                // Kind 9 builds a bone arch that runs along x. Two legs three blocks tall stand at
                // dx of minus 2 and plus 2, and a five-block lintel sits at y plus 3. The arch is
                // built only when the ground under both legs is solid.
                if (kind == 9 && random.nextInt(60) == 0) {
                    if (!level.getBlockState(above.offset(-2, -1, 0)).isSolid()
                        || !level.getBlockState(above.offset(2, -1, 0)).isSolid()) continue;
                    for (int dx = -2; dx <= 2; dx++) putInAir(level, above.offset(dx, 3, 0), Content.ANCIENT_BONE);
                    for (int dy = 0; dy < 3; dy++) {
                        putInAir(level, above.offset(-2, dy, 0), Content.ANCIENT_BONE);
                        putInAir(level, above.offset(2, dy, 0), Content.ANCIENT_BONE);
                    }
                }
                if (kind == 10 && random.nextInt(60) == 0) tree(level, above, random);
                if (kind == 11 && random.nextInt(24) == 0) spire(level, above, 3 + random.nextInt(8), Content.ECHO_CRYSTAL);
                // Kind 3 either grows a tree or sets a lone lantern, with even odds. The lantern
                // can be set directly because the block above was already checked as empty.
                if (kind == 3 && random.nextInt(32) == 0) {
                    if (random.nextBoolean()) tree(level, above, random);
                    else setBlock(level, above, Content.STAR_LANTERN.defaultBlockState());
                }
            }
            // Returns false when no column in the chunk matched the biome on end stone.
            return !surfaces.isEmpty();
        }

        /**
         * The whole trunk column must be writable air, or nothing is built. The lower half is then
         * widened by its four horizontal neighbours. For example, height 5 gives height/2 = 2, so
         * levels 0 and 1 are widened. Neighbours go only into air, so the widened base can be
         * partial.
         */
        private void spire(WorldGenLevel level, BlockPos base, int height, Block block) {
            for (int y = 0; y < height; y++) if (!writableAir(level, base.above(y))) return;
            for (int y = 0; y < height; y++) {
                putInAir(level, base.above(y), block);
                if (y < height / 2) for (Direction side : Direction.Plane.HORIZONTAL)
                    putInAir(level, base.above(y).relative(side), block);
            }
        }

        private void tree(WorldGenLevel level, BlockPos base, RandomSource random) {
            // Kind 8 trees are 6 to 8 tall, and the others are 4 to 6. The clearance check adds
            // two blocks so there is room for the canopy.
            int height = (kind == 8 ? 6 : 4) + random.nextInt(3);
            for (int y = 0; y < height + 2; y++) if (!writableAir(level, base.above(y))) return;
            // Kinds 0 and 3 fall through to the chorus wood and leaves.
            Block wood = kind == 7 ? Content.LUMEN_STEM
                : kind == 8 ? Content.VIOLET_LOG
                : kind == 10 ? Content.ROSE_LOG : Content.CHORUS_LOG;
            Block leaves = kind == 7 ? Content.LUMEN_CAP
                : kind == 8 ? Content.VIOLET_CANOPY
                : kind == 10 ? Content.ROSE_CANOPY : Content.CHORUS_CANOPY;
            for (int y = 0; y < height; y++) putInAir(level, base.above(y), wood);
            // Leaves fill a diamond around the trunk top where |x|+|z|+|y| is at most 2·radius.
            // With radius 2, the middle layer is a full 5x5, because its corners sum to 4. The
            // layers above and below lose their corners, because those sum to 5. Kind 7 keeps only
            // the middle layer, which makes a flat cap.
            int radius = kind == 8 ? 1 : 2;
            for (int x = -radius; x <= radius; x++) for (int z = -radius; z <= radius; z++)
                for (int y = -1; y <= 1; y++) if ((kind != 7 || y == 0) && Math.abs(x) + Math.abs(z) + Math.abs(y) < radius * 2 + 1) putInAir(level, base.offset(x, height + y, z), leaves);
            // Kind 8 also hangs leaves beside the trunk on the three levels just below the top.
            if (kind == 8) for (int y = -3; y < 0; y++)
                for (Direction side : Direction.Plane.HORIZONTAL) putInAir(level, base.above(height + y).relative(side), leaves);
            // There is a one in four chance of a lantern on top. For kind 7 it goes one block up,
            // just above the flat cap. For the others it goes two up, above the canopy's top layer
            // at height plus 1.
            if (random.nextInt(4) == 0) putInAir(level, base.above(height + (kind == 7 ? 1 : 2)), Content.STAR_LANTERN);
        }

        /**
         * ensureCanWrite keeps every write inside the region the level lets this feature touch
         * during generation.
         */
        private boolean writableAir(WorldGenLevel level, BlockPos pos) {
            return level.ensureCanWrite(pos) && level.isEmptyBlock(pos);
        }

        private void putInAir(WorldGenLevel level, BlockPos pos, Block block) {
            if (!writableAir(level, pos)) return;
            setBlock(level, pos, block.defaultBlockState());
        }
    }

    /**
     * The codec only accepts kinds 0..11, which matches the eleven explicit ground cases plus the
     * default.
     */
    public record Config(int kind) implements FeatureConfiguration {
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(Codec.intRange(0, 11).fieldOf("kind").forGetter(Config::kind))
                .apply(instance, Config::new)
        );
    }
}
