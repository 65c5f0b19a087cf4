// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * It adds no use behaviour, unlike Minecraft's spyglass.
 */
public class SpyglassItem extends Item {
    public SpyglassItem(Properties properties) {
        super(properties);
    }
}
