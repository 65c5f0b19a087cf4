// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.Property;

public class LeverBlock extends Block {
    public static final Property<AttachFace> FACE = new Property<>("face");

    public LeverBlock(Properties properties) {
        super(properties);
    }
}
