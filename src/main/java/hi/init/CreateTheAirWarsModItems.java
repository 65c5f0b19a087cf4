/*
 * Holds the mod's item register: the binoculars, plus one BlockItem for each block. The block
 * items are added by CreateTheAirWarsModBlocks as its fields are set up, which happens while the
 * mod constructor hands the block register to the bus.
 */
package hi.init;

import hi.CreateTheAirWarsMod;
import hi.item.BinocularsItem;

import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateTheAirWarsModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, CreateTheAirWarsMod.MODID);

    public static final Supplier<BinocularsItem> BINOCULARS = REGISTRY.register("binoculars", BinocularsItem::new);

    // The Ponder plugin keys scenes by item id, so each block needs an item form.
    static void registerBlockItem(String name, Supplier<Block> block) {
        // block.get() runs only when this item entry is built, so the block registry must already
        // be filled; StartMod posts BLOCK before ITEM for this.
        REGISTRY.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
