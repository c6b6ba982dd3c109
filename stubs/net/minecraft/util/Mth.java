// Stand-in for Minecraft 1.20.1's Mth, written from the behaviour that ../shared/srg-names.md states.
package net.minecraft.util;

public class Mth {
    private static final float[] SIN = new float[65536];

    static {
        for (int i = 0; i < SIN.length; i++) {
            SIN[i] = (float) Math.sin(i * Math.PI * 2 / 65536);
        }
    }

    public static float m_14031_(float radians) {
        return SIN[(int) (radians * 10430.378F) & 0xFFFF];
    }

    public static float m_14089_(float radians) {
        return SIN[(int) (radians * 10430.378F + 16384.0F) & 0xFFFF];
    }

    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    public static int m_14143_(float value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static float m_216267_(RandomSource random, float min, float max) {
        return min >= max ? min : m_216283_(random, min, max);
    }

    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : random.m_188503_(max - min + 1) + min;
    }

    public static float m_216283_(RandomSource random, float min, float max) {
        return random.m_188501_() * (max - min) + min;
    }
}
