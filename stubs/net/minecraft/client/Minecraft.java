// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.AbstractClientPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Minecraft declares this field as LocalPlayer.
     */
    public AbstractClientPlayer player;
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
