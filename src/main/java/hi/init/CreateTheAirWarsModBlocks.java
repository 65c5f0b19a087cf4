/*
 * Declares the mod's five blocks as deferred entries. The register helper adds each name as a
 * plain block with default properties, and also passes it to CreateTheAirWarsModItems so a block
 * item of the same name joins the item register. Nothing is built until MOD_BUS delivers the block
 * and item RegisterEvents.
 */
package hi.init;

import hi.CreateTheAirWarsMod;

import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The rocket blocks that the Ponder scenes show.
 */
public class CreateTheAirWarsModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, CreateTheAirWarsMod.MODID);

    public static final Supplier<Block> C_3K = register("c_3k");
    public static final Supplier<Block> C_9_ROCKETBOX = register("c_9_rocketbox");
    public static final Supplier<Block> NINE_K_119M = register("nine_k_119m");
    public static final Supplier<Block> RIM_7 = register("rim_7");
    // The C-9 box after firing.
    public static final Supplier<Block> C_9EMPTYROCKETBOX = register("c_9emptyrocketbox");

    /**
     * Keeps block and item ids equal, since both come from the one name.
     */
    private static Supplier<Block> register(String name) {
        // The lambda runs only when the block registry is filled, so the supplier returned here is
        // not ready before then.
        final Supplier<Block> block = REGISTRY.register(name, () -> new Block(Block.Properties.of()));
        CreateTheAirWarsModItems.registerBlockItem(name, block);
        return block;
    }
}
