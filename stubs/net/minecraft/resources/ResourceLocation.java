// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Ids without a colon throw here; Minecraft defaults their namespace.
     */
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        return new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }
}
