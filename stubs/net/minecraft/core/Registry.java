// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public void register(ResourceLocation id, T entry) {
        byId.put(id, entry);
        ids.put(entry, id);
    }

    /**
     * A missing id gives null here, whereas Minecraft's item registry gives air.
     */
    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T entry) {
        return ids.get(entry);
    }
}
