// Stand-in for DataFixerUpper's MapCodec: one required field of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public record MapCodec<A>(String name, Codec<A> codec) {
    /** The stand-in only decodes, so the getter is not kept. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(json -> {
            if (!json.has(name)) {
                // Throws, where DataFixerUpper returns an error result.
                throw new IllegalStateException("No key " + name + " in " + json);
            }
            return codec.parse(json.get(name));
        });
    }
}
