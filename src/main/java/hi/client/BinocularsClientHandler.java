/*
 * Gives the local player an adjustable zoom while they actively use a BinocularsItem. Mouse
 * scrolling changes a shared static FOV modifier, the FOV event applies it, and the render hook
 * poses both arms up toward the face. The client tick handler puts the modifier back to its
 * default on any tick without binocular use, so each new use starts at default zoom. Every handler
 * first checks isUsingBinoculars.
 */
package hi.client;

import hi.item.BinocularsItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

@EventBusSubscriber (modid = "create_the_air_wars", value = Dist.CLIENT)
public final class BinocularsClientHandler {
    // Shared by the scroll, FOV and tick handlers. After any scroll it stays between
    // MIN_ZOOM_MODIFIER and MAX_ZOOM_MODIFIER because of the clamp below.
    private static float zoomModifier = BinocularsItem.DEFAULT_ZOOM_MODIFIER;

    private BinocularsClientHandler() {
    }

    @SubscribeEvent
    public static void onClientTick(final ClientTickEvent.Post event) {
        final Minecraft minecraft = Minecraft.getInstance();
        // A null player also fails the check, so the reset runs then too.
        if (!isUsingBinoculars(minecraft.player)) {
            zoomModifier = BinocularsItem.DEFAULT_ZOOM_MODIFIER;
        }
    }

    @SubscribeEvent
    public static void onComputeFovModifier(final ComputeFovModifierEvent event) {
        if (isUsingBinoculars(event.getPlayer())) {
            event.setNewFovModifier(zoomModifier);
        }
    }

    @SubscribeEvent
    public static void onMouseScroll(final InputEvent.MouseScrollingEvent event) {
        final Minecraft minecraft = Minecraft.getInstance();
        // Nothing happens while any screen is open, so scrolling inside a GUI is left alone.
        if (minecraft.screen != null || !isUsingBinoculars(minecraft.player)) {
            return;
        }

        // Positive delta narrows the view. One notch of 1.0 from 0.10 gives 0.085, and four
        // notches hit the 0.04 floor.
        zoomModifier -= (float) event.getScrollDeltaY() * BinocularsItem.ZOOM_STEP;
        // The clamp is applied after subtracting, so a large delta cannot push the zoom past
        // either bound.
        zoomModifier = Mth.clamp(zoomModifier, BinocularsItem.MIN_ZOOM_MODIFIER, BinocularsItem.MAX_ZOOM_MODIFIER);

        // Cancelling keeps the scroll from also reaching the game's normal scroll handling, such
        // as changing the hotbar slot.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onRenderPlayer(final RenderPlayerEvent.Pre event) {
        // The use state is read from the entity being rendered, so other players holding up
        // binoculars are posed the same way.
        if (!(event.getEntity() instanceof AbstractClientPlayer player) || !isUsingBinoculars(player)) {
            return;
        }

        final PlayerModel<AbstractClientPlayer> model = event.getRenderer().getModel();
        final float crouchOffset = player.isCrouching() ? 0.2617994F : 0.0F;
        // The arm pitch follows the head pitch minus fixed offsets, with an extra offset while
        // crouching. The clamp keeps extreme head angles from bending the arms past that range.
        final float verticalAim = Mth.clamp(model.head.xRot - 1.48F - crouchOffset, -2.4F, 3.3F);
        final float eyeOffset = 0.14F;
        final float binocularRoll = 0.8552113F;

        model.rightArm.xRot = verticalAim;
        model.leftArm.xRot = verticalAim;
        model.rightArm.yRot = model.head.yRot - eyeOffset;
        model.leftArm.yRot = model.head.yRot + eyeOffset;
        model.rightArm.zRot = binocularRoll;
        model.leftArm.zRot = -binocularRoll;
        // The sleeves copy the arms only after all arm rotations are set; otherwise the outer skin
        // layer would stay in its default pose.
        model.rightSleeve.copyFrom(model.rightArm);
        model.leftSleeve.copyFrom(model.leftArm);
    }

    private static boolean isUsingBinoculars(final Player player) {
        if (player == null || !player.isUsingItem()) {
            return false;
        }
        final ItemStack usedItem = player.getUseItem();
        // A player can be using an item and still fail here when that item is not binoculars, such
        // as food.
        return !usedItem.isEmpty() && usedItem.getItem() instanceof BinocularsItem;
    }
}
