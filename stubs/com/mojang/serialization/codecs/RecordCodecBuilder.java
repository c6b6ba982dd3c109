// Stand-in for DataFixerUpper's RecordCodecBuilder: a record decoded from the fields of a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<JsonObject, F> decoder) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        Function<JsonObject, O> decoder = builder.apply(new Instance<>()).decoder();
        // Decoding here throws on a missing field, whereas DataFixerUpper's parse reports the
        // failure in the DataResult it returns.
        return json -> decoder.apply(json.getAsJsonObject());
    }

    public static final class Instance<O> {
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a, b, c);
        }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> function) {
            return new RecordCodecBuilder<>(json -> function.apply(a.decoder.apply(json), b.decoder.apply(json), c.decoder.apply(json)));
        }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}
