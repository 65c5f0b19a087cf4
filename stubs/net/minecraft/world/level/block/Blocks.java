// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block LEVER = new LeverBlock(Block.Properties.of());
}
