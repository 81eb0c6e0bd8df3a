// Stand-in for DataFixerUpper's Codec (stubs/): decodes a value from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
	A parse(JsonElement json);

	default MapCodec<A> fieldOf(String name) { return json -> parse(json.get(name)); }

	static Codec<Integer> intRange(int min, int max) {
		return json -> {
			int value = json.getAsInt();
			// Throws here, where DataFixerUpper's intRange returns an error result instead.
			if (value < min || value > max) throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
			return value;
		};
	}
}
