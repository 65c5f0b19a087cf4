// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    public boolean isEmpty() {
        return item == null;
    }

    /**
     * Null when empty; Minecraft returns air.
     */
    public Item getItem() {
        return item;
    }
}
