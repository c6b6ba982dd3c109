// Stand-in for Minecraft 1.20.1's RandomSource: a seeded java.util.Random behind the game's members.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();

    int m_188503_(int bound);

    default int m_216339_(int origin, int bound) {
        return origin + m_188503_(bound - origin);
    }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
