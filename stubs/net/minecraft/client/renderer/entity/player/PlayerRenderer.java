// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;

public class PlayerRenderer {
    private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();

    public PlayerModel<AbstractClientPlayer> getModel() {
        return model;
    }
}
