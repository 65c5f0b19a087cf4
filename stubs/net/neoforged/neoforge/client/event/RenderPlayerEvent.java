// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class RenderPlayerEvent extends Event {
    public static class Pre extends RenderPlayerEvent {
        private final Player player;
        private final PlayerRenderer renderer;

        public Pre(Player player, PlayerRenderer renderer) {
            this.player = player;
            this.renderer = renderer;
        }

        public Player getEntity() {
            return player;
        }

        public PlayerRenderer getRenderer() {
            return renderer;
        }
    }
}
