// Stand-in for Minecraft's Vec3 (stubs/): an immutable vector.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;

	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public Vec3 add(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
	public Vec3 subtract(Vec3 v) { return new Vec3(x - v.x, y - v.y, z - v.z); }
	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
	/**
	 * This multiplies by 1/l where vanilla divides, so the last bit can differ.
	 */
	public Vec3 normalize() { double l = Math.sqrt(lengthSqr()); return l < 1.0E-5 ? ZERO : scale(1 / l); }
	public double distanceToSqr(Vec3 v) { return subtract(v).lengthSqr(); }
	public double lengthSqr() { return x * x + y * y + z * z; }
}
