/*
 * Drives the binocular client handling through the game bus. Each test starts from a tick that
 * resets the zoom and from a fresh binocular use. It then posts wheel, tick and render events, and
 * reads the outcome through StartMod.fovModifier or the player model's rotations. Importing from
 * StartMod makes its static start-up run first, so the items and listeners exist. The Minecraft
 * instance is shared by all tests, so the setup clears its screen and sets its player each time.
 */
package hi.client;

import static example.StartMod.GAME_BUS;
import static example.StartMod.fovModifier;
import static org.junit.jupiter.api.Assertions.*;

import hi.init.CreateTheAirWarsModBlocks;
import hi.init.CreateTheAirWarsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpyglassItem;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BinocularsClientHandlerTest {
    /**
     * One Minecraft for every test, while the player, renderer and model are new for each test
     * instance.
     */
    private final Minecraft minecraft = Minecraft.getInstance();
    private final AbstractClientPlayer player = new AbstractClientPlayer();
    private final PlayerRenderer renderer = new PlayerRenderer();
    private final PlayerModel<AbstractClientPlayer> model = renderer.getModel();

    @BeforeEach
    void useBinocularsFromAFreshZoom() {
        // The screen test leaves a screen on the shared instance, so it is cleared before each
        // test.
        minecraft.screen = null;
        minecraft.player = player;
        // A tick while the new player uses nothing resets any zoom left by an earlier test, so
        // every test starts at 0.10.
        GAME_BUS.post(new ClientTickEvent.Post());
        use(CreateTheAirWarsModItems.BINOCULARS.get());
    }

    private void use(ItemLike item) {
        player.startUsingItem(new ItemStack(item));
    }

    /**
     * True means the handler took the wheel event.
     */
    private boolean scroll(double delta) {
        return GAME_BUS.post(new InputEvent.MouseScrollingEvent(delta)).isCanceled();
    }

    /**
     * Head pitch is set before posting, because the handler reads the head when it places the
     * arms.
     */
    private void render(float headPitch) {
        model.head.xRot = headPitch;
        GAME_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
    }

    @Test
    void binocularsAreASpyglassOfOneItemAStack() {
        SpyglassItem binoculars = CreateTheAirWarsModItems.BINOCULARS.get();
        assertEquals(1, binoculars.getDefaultMaxStackSize());
    }

    @Test
    void onlyTheBinocularsUserGetsTheZoom() {
        // Only a player using the binoculars gets 0.10: another player, or this one using a block
        // item, keeps the starting 1.0.
        assertEquals(0.10F, fovModifier(player));
        assertEquals(1.0F, fovModifier(new AbstractClientPlayer()));
        use(CreateTheAirWarsModBlocks.C_3K.get());
        assertEquals(1.0F, fovModifier(player));
    }

    @Test
    void eachNotchNarrowsTheViewAndKeepsTheHotbarSlot() {
        // One notch of +1.0 narrows by 0.015: 0.10 becomes 0.085.
        assertTrue(scroll(1.0));
        assertEquals(0.085F, fovModifier(player), 1e-6);
    }

    @Test
    void zoomStaysWithinItsBounds() {
        // Twenty notches would reach 0.10 - 0.30 = -0.20, so the clamp stops at 0.04. Thirty back
        // would give 0.04 + 0.45 = 0.49, clamped to 0.25.
        for (int notch = 0; notch < 20; notch++) {
            scroll(1.0);
        }
        assertEquals(0.04F, fovModifier(player));
        for (int notch = 0; notch < 30; notch++) {
            scroll(-1.0);
        }
        assertEquals(0.25F, fovModifier(player));
    }

    @Test
    void wheelKeepsItsRoleWithAScreenOpenOrWithoutBinoculars() {
        // No cancel with a screen open, while using a non-binocular item, or when using nothing.
        minecraft.screen = new Screen();
        assertFalse(scroll(1.0));
        minecraft.screen = null;
        use(CreateTheAirWarsModBlocks.C_3K.get());
        assertFalse(scroll(1.0));
        player.stopUsingItem();
        assertFalse(scroll(1.0));
    }

    @Test
    void zoomResetsOnATickOnceUseStopsOrWithNoPlayer() {
        // Two notches give 0.07, and a tick while still using keeps it. After a stop the tick
        // restores 0.10, and with no client player the tick also drops the 0.07 from the second
        // scroll.
        scroll(2.0);
        GAME_BUS.post(new ClientTickEvent.Post());
        assertEquals(0.07F, fovModifier(player), 1e-6);
        player.stopUsingItem();
        GAME_BUS.post(new ClientTickEvent.Post());
        use(CreateTheAirWarsModItems.BINOCULARS.get());
        assertEquals(0.10F, fovModifier(player));
        scroll(2.0);
        minecraft.player = null;
        GAME_BUS.post(new ClientTickEvent.Post());
        assertEquals(0.10F, fovModifier(player));
    }

    @Test
    void armsFollowTheHeadWhileUsingBinoculars() {
        // With head yaw 0.3 the arms are set 0.14 either side of it (0.16 and 0.44) and the
        // sleeves match the arms. Pitch is the head's minus 1.48, so 0.5 gives -0.98, and the roll
        // is ±0.8552113.
        model.head.yRot = 0.3F;
        render(0.5F);
        assertEquals(0.5F - 1.48F, model.leftArm.xRot, 1e-6);
        assertEquals(0.16F, model.rightArm.yRot, 1e-6);
        assertEquals(0.44F, model.leftSleeve.yRot, 1e-6);
        assertEquals(0.8552113F, model.rightSleeve.zRot);
        assertEquals(-0.8552113F, model.leftArm.zRot);
    }

    @Test
    void armPitchIsLoweredWhenCrouchingAndClamped() {
        // Crouching lowers the pitch by a further 0.2617994, so head pitch 0 gives -1.7417994.
        player.setShiftKeyDown(true);
        render(0.0F);
        assertEquals(-1.48F - 0.2617994F, model.rightArm.xRot, 1e-6);
        player.setShiftKeyDown(false);
        // -2.0 - 1.48 = -3.48 is clamped up to -2.4, and 5.0 - 1.48 = 3.52 is clamped down to 3.3.
        render(-2.0F);
        assertEquals(-2.4F, model.leftArm.xRot);
        render(5.0F);
        assertEquals(3.3F, model.rightArm.xRot);
        // Without the binoculars the render leaves the arms as they were, so 3.3 stays.
        player.stopUsingItem();
        render(0.0F);
        assertEquals(3.3F, model.rightArm.xRot);
    }
}
