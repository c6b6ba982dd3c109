// Stand-in for DataFixerUpper's Codec: decodes a value from JSON (Gson), failing with an IllegalStateException.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /**
     * Throws; the real parse returns a DataResult.
     */
    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
