// Stand-in for Minecraft's FoodProperties (stubs/): what eating gives is not modelled.
package net.minecraft.world.food;

public record FoodProperties() {
	public static class Builder {
		public Builder nutrition(int nutrition) { return this; }
		public Builder saturationModifier(float modifier) { return this; }
		public FoodProperties build() { return new FoodProperties(); }
	}
}
