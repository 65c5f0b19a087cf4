// Does NeoForge's part on the stand-ins: starts the mod, then plays a client who uses the binoculars.
package example;

import hi.CreateTheAirWarsMod;
import hi.client.BinocularsClientHandler;
import hi.init.CreateTheAirWarsModScreens;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * MOD_BUS receives registration and setup events, while GAME_BUS receives the client events posted
 * from main; both are new buses built here, and the static block sends each subscriber class to
 * one or the other.
 */
public final class StartMod {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final IEventBus GAME_BUS = BusBuilder.builder().build();

    // The mod starts once, when this class is first used. Blocks register first, so items can be made of them.
    static {
        new CreateTheAirWarsMod(MOD_BUS);
        for (Class<?> subscriber : List.of(BinocularsClientHandler.class, CreateTheAirWarsModScreens.class)) {
            // Chooses the bus from the subscriber's own @EventBusSubscriber annotation; a listed
            // class without that annotation makes getAnnotation return null, which throws and
            // stops this class from initialising.
            boolean modBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (modBus ? MOD_BUS : GAME_BUS).register(subscriber);
        }
        // The constructor above must run before these posts, because it is the step that hands the
        // mod's registries to MOD_BUS.
        List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.PARTICLE_TYPE).forEach(r -> MOD_BUS.post(new RegisterEvent(r)));
        MOD_BUS.post(new FMLClientSetupEvent());
    }

    /**
     * Each query starts from 1.0, the neutral modifier, so the value returned is whatever game-bus
     * listeners set; if no listener changes it, the result stays 1.0.
     */
    public static float fovModifier(Player player) {
        return GAME_BUS.post(new ComputeFovModifierEvent(player, 1.0F)).getNewFovModifier();
    }

    public static void main(String[] args) {
        AbstractClientPlayer player = new AbstractClientPlayer();
        // The player is stored as the client player so that code reading
        // Minecraft.getInstance().player sees this same object.
        Minecraft.getInstance().player = player;
        // The lookup by id only works because the first use of StartMod has already run the static
        // block and its registry posts.
        Item binoculars = BuiltInRegistries.ITEM.get(ResourceLocation.parse("create_the_air_wars:binoculars"));
        player.startUsingItem(new ItemStack(binoculars));
        System.out.println("max stack size " + binoculars.getDefaultMaxStackSize() + ", fov modifier " + fovModifier(player));
        // Each argument is one scroll delta parsed as a double, and a non-number throws
        // NumberFormatException and ends the run. The modifier is printed after each post to show
        // any zoom change the scroll caused, along with whether a listener cancelled the scroll.
        for (String delta : args) {
            boolean cancelled = GAME_BUS.post(new InputEvent.MouseScrollingEvent(Double.parseDouble(delta))).isCanceled();
            System.out.println("scroll " + delta + ": zoom " + fovModifier(player) + ", cancelled " + cancelled);
        }
        PlayerRenderer renderer = new PlayerRenderer();
        // One renderer and one model are reused for both passes, standing and then crouching, so
        // arm rotations from the first pass remain unless the second pass overwrites them.
        for (boolean crouching : new boolean[] {false, true}) {
            player.setShiftKeyDown(crouching);
            GAME_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
            ModelPart right = renderer.getModel().rightArm;
            ModelPart left = renderer.getModel().leftArm;
            System.out.printf("crouching %s: right arm %.4f %.4f %.4f, left arm %.4f %.4f %.4f%n", crouching,
                    right.xRot, right.yRot, right.zRot, left.xRot, left.yRot, left.zRot);
        }
        // The use is stopped and one client tick is posted before using the item again, so the
        // last line shows what a fresh use starts from once a tick has seen the item put away.
        player.stopUsingItem();
        GAME_BUS.post(new ClientTickEvent.Post());
        player.startUsingItem(new ItemStack(binoculars));
        System.out.println("fov modifier after a new use " + fovModifier(player));
    }
}
