// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    // The item form, set by BlockItem.
    public Item item;

    public Block(Properties properties) {
    }

    public BlockState defaultBlockState() {
        return new BlockState(this);
    }

    @Override
    public Item asItem() {
        // Null without a BlockItem, where Minecraft gives air.
        return item;
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }
    }
}
