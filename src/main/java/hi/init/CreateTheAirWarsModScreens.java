/*
 * Runs client-only setup on the mod event bus. Client setup either adds a Ponder plugin or logs a
 * warning, depending on a compile-time flag. The nested plugin registers four storyboard scenes
 * for each of four rocket blocks, plus the scenes from AirworkPonderScenes, and defines a rockets
 * tag that groups the same four blocks. Each storyboard runs as a timeline: its steps execute in
 * order, and idle calls advance the scene by ticks, so text durations and idle lengths together
 * set the pacing.
 */
package hi.init;

import hi.CreateTheAirWarsMod;
import hi.ponder.AirworkPonderScenes;

import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.registration.TagBuilder;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = "create_the_air_wars", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateTheAirWarsModScreens {
    /**
     * This is a compile-time constant. While it is false, clientSetup only logs a warning, and the
     * plugin and its scenes are never added.
     */
    private static final boolean ENABLE_CUSTOM_PONDER = false;

    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The return skips the warning once the plugin has been added.
        if (ENABLE_CUSTOM_PONDER) {
            addPonderPlugin();
            return;
        }
        CreateTheAirWarsMod.LOGGER.warn("Custom Ponder integration is temporarily disabled to avoid startup crashes.");
    }

    private static void addPonderPlugin() {
        PonderIndex.addPlugin(new CreateTheAirWarsPonderPlugin());
    }

    static class CreateTheAirWarsPonderPlugin implements PonderPlugin {
        /**
         * Key of the tag that registerTags defines and then fills with the four rocket blocks.
         */
        private static final ResourceLocation ROCKETS_TAG =
                ResourceLocation.parse("create_the_air_wars:rockets");

        @Override
        public String getModId() {
            // This is the same id as the one in the @EventBusSubscriber annotation on the outer
            // class.
            return "create_the_air_wars";
        }

        @Override
        public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
            // Wraps the helper so scenes can be keyed by item. Each ItemLike is turned into its
            // item's registry id, which becomes the ResourceLocation key.
            PonderSceneRegistrationHelper<ItemLike> scenes = helper.withKeyFunction(itemLike -> BuiltInRegistries.ITEM.getKey(itemLike.asItem()));

            // Each of the four rocket blocks gets the same four storyboards. The setup, ammo and
            // firing scenes always place C_9_ROCKETBOX blocks, whichever item the scene is keyed
            // on.
            registerRocketScenes(scenes, CreateTheAirWarsModBlocks.C_3K.get());
            registerRocketScenes(scenes, CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get());
            registerRocketScenes(scenes, CreateTheAirWarsModBlocks.NINE_K_119M.get());
            registerRocketScenes(scenes, CreateTheAirWarsModBlocks.RIM_7.get());

            // These extra scenes go through the unwrapped helper, so they are keyed by
            // ResourceLocation directly.
            AirworkPonderScenes.register(helper);
        }

        @Override
        public void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {
            PonderTagRegistrationHelper<ItemLike> tags = helper.withKeyFunction(itemLike -> BuiltInRegistries.ITEM.getKey(itemLike.asItem()));

            // The tag is built with a title, a description and C_9_ROCKETBOX as its icon item.
            // addToIndex lists it in the Ponder index, and register() is called on the finished
            // builder.
            TagBuilder rockets = tags.registerTag(ROCKETS_TAG)
                    .title("\u0420\u00a0\u0420\u00b0\u0420\u0454\u0420\u00b5\u0421\u201a\u0421\u2039")
                    .description("\u0420\u045b\u0420\u00b1\u0421\u2030\u0420\u00b5\u0420\u00b5 \u0421\u0402\u0421\u0453\u0420\u0454\u0420\u0455\u0420\u0406\u0420\u0455\u0420\u0491\u0421\u0403\u0421\u201a\u0420\u0406\u0420\u0455 \u0420\u0457\u0420\u0455 \u0421\u0402\u0420\u00b0\u0420\u0454\u0420\u00b5\u0421\u201a\u0420\u00b0\u0420\u0458")
                    .item(CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get(), true, true)
                    .addToIndex();
            rockets.register();

            // Membership is added apart from the tag definition, using the key from ROCKETS_TAG.
            // It lists the same four blocks that receive scenes in registerScenes.
            tags.addToTag(ROCKETS_TAG)
                    .add(CreateTheAirWarsModBlocks.C_3K.get())
                    .add(CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get())
                    .add(CreateTheAirWarsModBlocks.NINE_K_119M.get())
                    .add(CreateTheAirWarsModBlocks.RIM_7.get());
        }

        /**
         * Each call pairs the item with a schematic name string and a storyboard method, so one
         * item ends up with four separate scenes.
         */
        private static void registerRocketScenes(PonderSceneRegistrationHelper<ItemLike> scenes, ItemLike itemLike) {
            scenes.addStoryBoard(itemLike, "intro", CreateTheAirWarsPonderPlugin::rocketCommon);
            scenes.addStoryBoard(itemLike, "setup", CreateTheAirWarsPonderPlugin::rocketSetup);
            scenes.addStoryBoard(itemLike, "ammo", CreateTheAirWarsPonderPlugin::rocketAmmo);
            scenes.addStoryBoard(itemLike, "firing", CreateTheAirWarsPonderPlugin::rocketFiring);
        }

        /**
         * Shows one region, then four text boxes that all point at the top of block 2,2,2. Each
         * box shows for 60 ticks and is followed by a 70-tick idle, so boxes do not overlap. The
         * scene runs 10+70+70+70+40 = 260 ticks.
         */
        private static void rocketCommon(SceneBuilder scene, SceneBuildingUtil util) {
            scene.title("rocket_common", "\u0420\u045f\u0420\u0455\u0420\u00bb\u0420\u0451\u0420\u0456\u0420\u0455\u0420\u0405");
            scene.idle(10);
            // fromTo selects an inclusive cuboid, here 5×4×5 blocks, which is brought into view
            // moving downward.
            scene.world().showSection(util.select().fromTo(0, 0, 0, 4, 3, 4), Direction.DOWN);
            scene.overlay().showText(60)
                    .text("\u0420\u00ad\u0421\u201a\u0420\u0455 \u0420\u0457\u0420\u0455\u0420\u00bb\u0420\u0451\u0420\u0456\u0420\u0455\u0420\u0405 \u0420\u0491\u0420\u00bb\u0421\u040f \u0421\u201a\u0420\u00b5\u0421\u0403\u0421\u201a\u0420\u0455\u0420\u0406 \u0421\u0402\u0420\u00b0\u0420\u0454\u0420\u00b5\u0421\u201a")
                    .pointAt(util.vector().topOf(util.grid().at(2, 2, 2)))
                    .placeNearTarget();
            scene.idle(70);
            scene.overlay().showText(60)
                    .text("\u0420\u045f\u0421\u0453\u0421\u0403\u0420\u0454\u0420\u0455\u0420\u0406\u0420\u00b0\u0421\u040f \u0421\u0453\u0420\u00b6\u0420\u00b5 \u0421\u0453\u0421\u0403\u0421\u201a\u0420\u00b0\u0420\u0405\u0420\u0455\u0420\u0406\u0420\u00bb\u0420\u00b5\u0420\u0405\u0420\u00b0 \u0420\u0405\u0420\u00b0 \u0420\u0457\u0420\u0455\u0420\u00bb\u0420\u0451\u0420\u0456\u0420\u0455\u0420\u0405\u0420\u00b5")
                    .pointAt(util.vector().topOf(util.grid().at(2, 2, 2)))
                    .placeNearTarget();
            scene.idle(70);
            scene.overlay().showText(60)
                    .text("\u0420\u201d\u0420\u0451\u0420\u00b0\u0420\u00bb\u0420\u0455\u0420\u0456\u0420\u0451 \u0420\u0457\u0421\u0402\u0420\u0451\u0420\u0406\u0421\u040f\u0420\u00b7\u0420\u00b0\u0420\u0405\u0421\u2039 \u0420\u0454 \u0421\u0402\u0420\u00b5\u0420\u00b0\u0420\u00bb\u0421\u040a\u0420\u0405\u0420\u0455\u0420\u0458\u0421\u0453 \u0420\u00b1\u0420\u00bb\u0420\u0455\u0420\u0454\u0421\u0453")
                    .pointAt(util.vector().topOf(util.grid().at(2, 2, 2)))
                    .placeNearTarget();
            scene.idle(70);
            scene.overlay().showText(60)
                    .text("\u0420\u2014\u0420\u00b0\u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454 \u0420\u0457\u0421\u0402\u0420\u0455\u0420\u0451\u0421\u0403\u0421\u2026\u0420\u0455\u0420\u0491\u0420\u0451\u0421\u201a \u0420\u0455\u0421\u201a\u0421\u0403\u0421\u040b\u0420\u0491\u0420\u00b0")
                    .pointAt(util.vector().topOf(util.grid().at(2, 2, 2)))
                    .placeNearTarget();
            scene.idle(40);
        }

        private static void rocketSetup(SceneBuilder scene, SceneBuildingUtil util) {
            scene.title("rocket_setup", "\u0420\u00a0\u0420\u00b0\u0420\u00b7\u0420\u0458\u0420\u00b5\u0421\u2030\u0420\u00b5\u0420\u0405\u0420\u0451\u0420\u00b5");
            // A 7×7 base plate from the origin gives room for boxes at 2,1,2 and 4,1,4.
            scene.configureBasePlate(0, 0, 7);
            scene.showBasePlate();
            scene.idle(20);
            BlockPos first = util.grid().at(2, 1, 2);
            BlockPos second = util.grid().at(4, 1, 4);
            // Both blocks are set before showSection, so they appear as part of that section's
            // animation. The false argument spawns no particles.
            scene.world().setBlock(first, CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get().defaultBlockState(), false);
            scene.world().setBlock(second, CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get().defaultBlockState(), false);
            // The inclusive region from 2,1,2 to 4,1,4 is 3×1×3 blocks and covers both boxes.
            scene.world().showSection(util.select().fromTo(2, 1, 2, 4, 1, 4), Direction.DOWN);
            scene.overlay().showText(60)
                    .text("\u0420\u045a\u0420\u0455\u0420\u00b6\u0420\u0405\u0420\u0455 \u0421\u0403\u0421\u201a\u0420\u00b0\u0420\u0406\u0420\u0451\u0421\u201a\u0421\u040a \u0420\u0405\u0420\u00b5\u0421\u0403\u0420\u0454\u0420\u0455\u0420\u00bb\u0421\u040a\u0420\u0454\u0420\u0455 \u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454\u0420\u0455\u0420\u0406\u0421\u2039\u0421\u2026 \u0421\u0402\u0421\u040f\u0420\u0491\u0420\u0455\u0420\u0458")
                    .pointAt(util.vector().topOf(first))
                    .placeNearTarget();
            scene.idle(60);
            scene.overlay().showText(60)
                    .text("\u0420\u00a0\u0420\u00b0\u0420\u00b7\u0420\u0406\u0420\u0455\u0421\u0402\u0420\u00b0\u0421\u2021\u0420\u0451\u0420\u0406\u0420\u00b0\u0420\u2116 \u0420\u0451\u0421\u2026 \u0420\u0406 \u0421\u0403\u0421\u201a\u0420\u0455\u0421\u0402\u0420\u0455\u0420\u0405\u0421\u0453 \u0421\u2020\u0420\u00b5\u0420\u00bb\u0420\u0451")
                    .pointAt(util.vector().topOf(second))
                    .placeNearTarget();
            // The scene runs 20+60+60 = 140 ticks.
            scene.idle(60);
        }

        private static void rocketAmmo(SceneBuilder scene, SceneBuildingUtil util) {
            scene.title("rocket_ammo", "\u0420\u2018\u0420\u0455\u0420\u00b5\u0420\u00b7\u0420\u00b0\u0420\u0457\u0420\u00b0\u0421\u0403");
            // A 5×5 plate puts the single box at its centre, 2,1,2.
            scene.configureBasePlate(0, 0, 5);
            scene.showBasePlate();
            scene.idle(20);
            BlockPos center = util.grid().at(2, 1, 2);
            scene.world().setBlock(center, CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get().defaultBlockState(), false);
            // The selection from a point to itself shows exactly one block.
            scene.world().showSection(util.select().fromTo(2, 1, 2, 2, 1, 2), Direction.DOWN);
            scene.overlay().showText(60)
                    .text("\u0420\u045f\u0420\u0455\u0420\u00bb\u0420\u0405\u0420\u00b0\u0421\u040f \u0420\u0454\u0420\u0455\u0421\u0402\u0420\u0455\u0420\u00b1\u0420\u0454\u0420\u00b0 \u0420\u0456\u0420\u0455\u0421\u201a\u0420\u0455\u0420\u0406\u0420\u00b0 \u0420\u0454 \u0420\u00b7\u0420\u00b0\u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454\u0421\u0453")
                    .pointAt(util.vector().topOf(center))
                    .placeNearTarget();
            scene.idle(70);
            scene.world().setBlock(center, CreateTheAirWarsModBlocks.C_9EMPTYROCKETBOX.get().defaultBlockState(), true);
            scene.overlay().showText(60)
                    .text("\u0420\u045f\u0421\u0453\u0421\u0403\u0421\u201a\u0420\u00b0\u0421\u040f \u0420\u0454\u0420\u0455\u0421\u0402\u0420\u0455\u0420\u00b1\u0420\u0454\u0420\u00b0 \u0421\u201a\u0421\u0402\u0420\u00b5\u0420\u00b1\u0421\u0453\u0420\u00b5\u0421\u201a \u0420\u0457\u0420\u00b5\u0421\u0402\u0420\u00b5\u0420\u00b7\u0420\u00b0\u0421\u0402\u0421\u040f\u0420\u0491\u0420\u0454\u0420\u0451")
                    .pointAt(util.vector().topOf(center))
                    .placeNearTarget();
            scene.idle(70);
            scene.world().setBlock(center, CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get().defaultBlockState(), true);
            scene.overlay().showText(60)
                    .text("\u0420\u045f\u0420\u0455\u0421\u0403\u0420\u00bb\u0420\u00b5 \u0420\u0457\u0420\u0455\u0420\u0457\u0420\u0455\u0420\u00bb\u0420\u0405\u0420\u00b5\u0420\u0405\u0420\u0451\u0421\u040f \u0421\u0403\u0420\u0405\u0420\u0455\u0420\u0406\u0420\u00b0 \u0420\u0456\u0420\u0455\u0421\u201a\u0420\u0455\u0420\u0406\u0420\u00b0")
                    .pointAt(util.vector().topOf(center))
                    .placeNearTarget();
            // The scene runs 20+70+70+50 = 210 ticks.
            scene.idle(50);
        }

        private static void rocketFiring(SceneBuilder scene, SceneBuildingUtil util) {
            scene.title("rocket_firing", "\u0420\u2014\u0420\u00b0\u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454");
            scene.configureBasePlate(0, 0, 5);
            scene.showBasePlate();
            scene.idle(20);
            BlockPos center = util.grid().at(2, 1, 2);
            // The lever sits one block toward negative z from the box, on the floor face.
            BlockPos leverPos = util.grid().at(2, 1, 1);
            scene.world().setBlock(center, CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get().defaultBlockState(), false);
            scene.world().setBlock(leverPos, Blocks.LEVER.defaultBlockState().setValue(LeverBlock.FACE, AttachFace.FLOOR), false);
            // This region runs from the lever at 2,1,1 to the box at 2,1,2 and shows both blocks.
            scene.world().showSection(util.select().fromTo(2, 1, 1, 2, 1, 2), Direction.DOWN);
            scene.overlay().showText(60)
                    .text("\u0420\u040e\u0420\u0451\u0420\u0456\u0420\u0405\u0420\u00b0\u0420\u00bb \u0421\u0402\u0420\u00b5\u0420\u0491\u0421\u0403\u0421\u201a\u0420\u0455\u0421\u0453\u0420\u0405\u0420\u00b0 \u0420\u00b7\u0420\u00b0\u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454\u0420\u00b0\u0420\u00b5\u0421\u201a \u0421\u0402\u0420\u00b0\u0420\u0454\u0420\u00b5\u0421\u201a\u0421\u0453")
                    .pointAt(util.vector().topOf(center))
                    .placeNearTarget();
            scene.idle(40);
            // The lever's power is toggled in the scene and a redstone indicator is drawn at it.
            // Ten ticks later the box becomes the empty variant, shown as the launch.
            scene.world().toggleRedstonePower(util.select().position(leverPos));
            scene.effects().indicateRedstone(leverPos);
            scene.idle(10);
            scene.world().setBlock(center, CreateTheAirWarsModBlocks.C_9EMPTYROCKETBOX.get().defaultBlockState(), true);

            // спавним условную ракету
            ElementLink<EntityElement> rocket = scene.world().createItemEntity(
                    util.vector().centerOf(center),
                    util.vector().of(0, 0.5, 0),
                    new ItemStack(CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get())
            );
            // Turning off gravity and setting an upward motion of 0.5 per tick makes the item rise
            // straight up instead of dropping.
            scene.world().modifyEntity(rocket, e -> {
                e.setNoGravity(true);
                e.setDeltaMovement(0, 0.5, 0);
            });

            scene.idle(5);

            // The outline starts from the box's block, is inflated by 3 on every side (7×7×7),
            // then extended 10 up and 5 toward negative z to cover the flight path. It stays for
            // 120 ticks.
            scene.overlay().chaseBoundingBoxOutline(PonderPalette.WHITE, center, new AABB(center).inflate(3).expandTowards(0, 10, -5), 120);

            // Particles are emitted at i = 0, 5, 10 and 15, at heights 0, 2.5, 5 and 7.5 above the
            // centre. Those heights track the item rising about 0.5 per tick.
            for (int i = 0; i < 20; i++) {
                if (i % 5 == 0) {
                    scene.effects().emitParticles(
                            util.vector().centerOf(center).add(0, i * 0.5, 0),
                            scene.effects().simpleParticleEmitter(CreateTheAirWarsModParticleTypes.SDF.get(), Vec3.ZERO),
                            1, 0
                    );
                }
                // One idle tick per iteration makes the loop last 20 ticks in total.
                scene.idle(1);
            }
            scene.overlay().showText(60)
                    .text("\u0420\u045f\u0420\u0455\u0421\u0403\u0420\u00bb\u0420\u00b5 \u0420\u00b7\u0420\u00b0\u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454\u0420\u00b0 \u0420\u0454\u0420\u0455\u0421\u0402\u0420\u0455\u0420\u00b1\u0420\u0454\u0420\u00b0 \u0421\u0403\u0421\u201a\u0420\u00b0\u0420\u0405\u0420\u0455\u0420\u0406\u0420\u0451\u0421\u201a\u0421\u0403\u0421\u040f \u0420\u0457\u0421\u0453\u0421\u0403\u0421\u201a\u0420\u0455\u0420\u2116")
                    .pointAt(util.vector().topOf(center))
                    .placeNearTarget();

            // After the launch, the last text stays up for its full 60 ticks before the scene
            // ends.
            scene.idle(60);
        }
    }
}
