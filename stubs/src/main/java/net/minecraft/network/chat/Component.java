// Stand-in for Minecraft's Component (stubs/): a text, or the key of a translated one.
package net.minecraft.network.chat;

public record Component(String text) {
	public static Component translatable(String key) { return new Component(key); }
	public static Component literal(String text) { return new Component(text); }
}
