// Stand-in for the Ponder library.
package net.createmod.ponder.api.element;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public record EntityElement(Entity entity, ItemStack item) {
}
