// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private ItemStack useItem = ItemStack.EMPTY;
    private boolean crouching;

    public void startUsingItem(ItemStack stack) {
        useItem = stack;
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public ItemStack getUseItem() {
        return useItem;
    }

    public void setShiftKeyDown(boolean crouching) {
        this.crouching = crouching;
    }

    /**
     * Follows setShiftKeyDown at once, unlike Minecraft's pose check.
     */
    public boolean isCrouching() {
        return crouching;
    }
}
