// Stand-in for Minecraft's Climate (stubs/): a sampler whose erosion is a seeded hash of the position, quantized as Minecraft does.
package net.minecraft.world.level.biome;

import java.util.Random;

public final class Climate {
	public record TargetPoint(long erosion) {}

	public record Sampler(long seed) {
		public TargetPoint sample(int x, int y, int z) {
			double noise = new Random(seed ^ 341873128712L * x ^ 132897987541L * z ^ 42317861L * y).nextDouble() * 2 - 1;
			return new TargetPoint((long) (noise * 10000.0F));
		}
	}
}
