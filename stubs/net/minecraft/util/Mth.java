// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
    public static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }
}
