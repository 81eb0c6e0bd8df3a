/*
 * Picks a biome index for a horizontal quart position from the seed alone, with no shared state,
 * so the same inputs always give the same index. Coordinates are bent by sine waves and then
 * bucketed into 128-quart cells. The nearest jittered cell point wins, and a rehash of that cell
 * picks the index into ElriZa.BIOMES.
 */
package dev.elriza;

public final class EndRegions {
    private EndRegions() {}

    // SplitMix64-style bit mixer
    private static long hash(long value) {
        value = (value ^ value >>> 30) * -4658895280553007687L;
        value = (value ^ value >>> 27) * -7723592293110705685L;
        return value ^ value >>> 31;
    }

    private static double unit(long value) {
        // Keeps the top 53 bits of the hash and scales them by 2^-53, which gives a double in [0,
        // 1).
        return (hash(value) >>> 11) * (1.0D / (1L << 53));
    }

    // Warped Voronoi cells: the nearest jittered cell point picks the biome
    public static int biomeIndex(long seed, int quartX, int quartZ) {
        // The sine terms shift each axis by at most 16 quarts, so cell borders wave instead of
        // running straight.
        double warpedX = quartX + 10.0D * Math.sin(quartZ / 61.0D)
            + 6.0D * Math.sin(quartX / 91.0D);
        double warpedZ = quartZ + 10.0D * Math.sin(quartX / 73.0D)
            + 6.0D * Math.sin(quartZ / 83.0D);
        int cellX = (int) Math.floor(warpedX / 128.0D);
        int cellZ = (int) Math.floor(warpedZ / 128.0D);
        double bestDistance = Double.POSITIVE_INFINITY;
        long bestHash = 0L;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                int currentX = cellX + x;
                int currentZ = cellZ + z;
                long cell = hash(seed
                    ^ (long) currentX * 7146057691288625177L
                    ^ (long) currentZ * -7046029254386353131L);
                // Each point sits in the middle 60 percent of its cell. The own cell's point is
                // then at most about 1.13 cells away, while any point two cells over is at least
                // 1.2 away. That is why the 3x3 search is enough.
                double px = (currentX + 0.2D + 0.6D * unit(cell)) * 128.0D;
                double pz = (currentZ + 0.2D + 0.6D * unit(cell + 1L)) * 128.0D;
                double distance = (warpedX - px) * (warpedX - px)
                    + (warpedZ - pz) * (warpedZ - pz);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestHash = cell;
                }
            }
        }
        // The +2 offset differs from the +0 and +1 used for the point coordinates, so the biome
        // does not track the point's position. floorMod keeps the index non-negative.
        return Math.floorMod(hash(bestHash + 2L), ElriZa.BIOMES.length);
    }
}
