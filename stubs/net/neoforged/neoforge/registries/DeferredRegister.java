// Stand-in for NeoForge: entries go into the registry when the host registers it.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    /** The holder gives the entry once it is registered. */
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        ResourceLocation id = new ResourceLocation(namespace, name);
        // A repeated name replaces the earlier factory; NeoForge throws instead.
        entries.put(id, factory);
        return () -> (I) registry.get(id);
    }

    public void register(IEventBus modBus) {
        // Each call adds a listener; NeoForge refuses a second call.
        modBus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry() == registry) {
                entries.forEach((id, factory) -> registry.register(id, factory.get()));
            }
        });
    }
}
