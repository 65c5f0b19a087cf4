// Stand-in for the Ponder library.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;

public class PonderTagRegistrationHelper<T> {
    private final Function<T, ResourceLocation> keys;
    private List<ResourceLocation> adding;

    public PonderTagRegistrationHelper(Function<T, ResourceLocation> keys) {
        this.keys = keys;
    }

    public <S> PonderTagRegistrationHelper<S> withKeyFunction(Function<S, T> keyFunction) {
        return new PonderTagRegistrationHelper<>(keyFunction.andThen(keys));
    }

    public TagBuilder registerTag(ResourceLocation id) {
        return new TagBuilder(id);
    }

    // The keys given to add() then join this tag.
    public PonderTagRegistrationHelper<T> addToTag(ResourceLocation id) {
        adding = PonderIndex.TAG_MEMBERS.computeIfAbsent(id, tag -> new ArrayList<>());
        return this;
    }

    public PonderTagRegistrationHelper<T> add(T key) {
        adding.add(keys.apply(key));
        return this;
    }
}
