// Stand-in for the Ponder library.
package net.createmod.ponder.api.registration;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class TagBuilder {
    private final ResourceLocation id;
    public ItemLike icon;

    TagBuilder(ResourceLocation id) {
        this.id = id;
    }

    /**
     * Ignored here, where Ponder shows the tag's title.
     */
    public TagBuilder title(String title) {
        return this;
    }

    public TagBuilder description(String description) {
        return this;
    }

    public TagBuilder item(ItemLike item, boolean useAsIcon, boolean useAsMainItem) {
        icon = item;
        return this;
    }

    public TagBuilder addToIndex() {
        return this;
    }

    public void register() {
        PonderIndex.TAGS.put(id, this);
    }
}
