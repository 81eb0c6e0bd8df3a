// Stand-in for Minecraft's RandomSource (stubs/): java.util.Random under Minecraft's name.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	private RandomSource(long seed) { super(seed); }

	public static RandomSource create(long seed) { return new RandomSource(seed); }
	public static RandomSource create() { return new RandomSource(new Random().nextLong()); }
}
