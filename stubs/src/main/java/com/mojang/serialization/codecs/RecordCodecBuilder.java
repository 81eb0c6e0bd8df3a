// Stand-in for DataFixerUpper's RecordCodecBuilder (stubs/): a record codec of one field.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;

	public RecordCodecBuilder(MapCodec<F> field) { this.field = field; }

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		MapCodec<O> codec = builder.apply(new Instance<>()).field;
		return json -> codec.decode(json.getAsJsonObject());
	}

	public static final class Instance<O> {
		/**
		 * Takes a single field, where DataFixerUpper's group accepts up to sixteen.
		 */
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> first) { return new P1<>(first); }
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> first) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return new RecordCodecBuilder<>(json -> constructor.apply(first.field.decode(json)));
		}
	}
}
