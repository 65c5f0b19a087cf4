// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values = new HashMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        BlockState state = new BlockState(block);
        state.values.putAll(values);
        // Unlike Minecraft, takes any property without checking the block has it.
        state.values.put(property, value);
        return state;
    }
}
