/*
 * Repaints the rift netherrack floors of one chunk into the ground block of one configured Abyss
 * biome and grows stems on some of them. Painter walks every block in a bounded height range of
 * each column. Where netherrack in the matching biome has air above, it repaints up to three
 * layers, sometimes buries ore, and records the floor. A second pass gives roughly one floor in
 * seventy a stem of 3 to 6 blocks, and kinds 0 and 3 also get a cap.
 */
package dev.elriza;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public final class InfernalLandscape extends Feature<InfernalLandscape.Config> {
    public InfernalLandscape() { super(Config.CODEC); }

    @Override
    public boolean place(FeaturePlaceContext<Config> context) {
        return new Painter(context.config().kind())
            .place(context.level(), context.chunkGenerator(), context.random(), context.origin());
    }

    private final class Painter {
        private final int kind;

        Painter(int kind) { this.kind = kind; }

        boolean place(
            WorldGenLevel level,
            ChunkGenerator generator,
            RandomSource random,
            BlockPos origin
        ) {
            // Rounds down to the chunk's minimum corner, so negative coordinates work as well.
            int startX = origin.getX() & ~15;
            int startZ = origin.getZ() & ~15;
            // Kind 2 falls to the default cinder stone.
            Block ground = switch (kind) {
                case 0 -> Content.EMBER_SOIL;
                case 1 -> Content.SOUL_SHALE;
                case 3 -> Content.RIFT_MYCELIUM;
                default -> Content.CINDER_STONE;
            };
            List<BlockPos> floors = new ArrayList<>();
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++)
                for (int y = level.getMinY() + 5; y < Math.min(level.getMaxY() - 5, 123); y++) {
                    BlockPos pos = new BlockPos(startX + x, y, startZ + z);
                    // Abyss.BIOMES is indexed by kind, which the codec keeps in 0..3.
                    if (!level.getBiome(pos).is(ElriZa.biome(Abyss.BIOMES[kind]))
                        || !level.getBlockState(pos).is(Content.RIFT_NETHERRACK) || !level.isEmptyBlock(pos.above())) continue;
                    floors.add(pos);
                    // Repainting stops at the first block that is not netherrack, so thin floors
                    // are not painted through.
                    for (int depth = 0; depth < 3; depth++) {
                        BlockPos target = pos.below(depth);
                        if (!level.getBlockState(target).is(Content.RIFT_NETHERRACK)) break;
                        setBlock(level, target, ground.defaultBlockState());
                    }
                    if (random.nextInt(28) == 0 && level.getBlockState(pos.below(3)).is(Content.RIFT_NETHERRACK))
                        setBlock(level, pos.below(3), Content.CINDER_ORE.defaultBlockState());
                }
            for (BlockPos pos : floors) {
                if (random.nextInt(70) != 0) continue;
                // The check needs one block more than the stem. For example, height 5 needs air at
                // y 1 through 6 above the floor.
                int height = 3 + random.nextInt(4);
                boolean clear = true;
                for (int y = 1; y <= height + 1; y++) if (!level.ensureCanWrite(pos.above(y)) || !level.isEmptyBlock(pos.above(y))) { clear = false; break; }
                if (!clear) continue;
                // Kind 2 stems are plain cinder stone and get no cap.
                Block stem = kind == 0 ? Content.EMBER_STEM : kind == 3 ? Content.RIFT_STEM
                    : kind == 1 ? Content.SOUL_CRYSTAL : Content.CINDER_STONE;
                for (int y = 1; y <= height; y++) put(level, pos.above(y), stem);
                // The cap covers the 5x5 square at the stem's top level minus its four corners,
                // where |x|+|z| = 4. The centre is skipped because put finds the stem already
                // there.
                if (kind == 0 || kind == 3) for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++)
                    if (Math.abs(x) + Math.abs(z) < 4) put(level, pos.offset(x, height, z), kind == 0 ? Content.EMBER_CAP : Content.RIFT_CAP);
            }
            return !floors.isEmpty();
        }

        private void put(WorldGenLevel level, BlockPos pos, Block block) {
            // Writes only into air the level allows, so caps never replace terrain or other stems.
            if (!level.ensureCanWrite(pos) || !level.isEmptyBlock(pos)) return;
            setBlock(level, pos, block.defaultBlockState());
        }
    }

    public record Config(int kind) implements FeatureConfiguration {
        public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(0, 3).fieldOf("kind").forGetter(Config::kind)
        ).apply(instance, Config::new));
    }
}
