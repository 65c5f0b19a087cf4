/*
 * Checks the mod's start-up and its Ponder content against the recording Ponder classes. It first
 * makes sure StartMod's static start has run, then hands the plugin to PonderIndex by hand. The
 * stored storyboards are run on a fresh SceneBuilder, and the ticks, blocks and entities it
 * recorded are inspected. PonderIndex is static and shared by all tests, so the plugin is added
 * only once, in @BeforeAll.
 */
package hi.init;

import static org.junit.jupiter.api.Assertions.*;

import example.StartMod;
import hi.CreateTheAirWarsMod;
import hi.item.BinocularsItem;
import java.io.StringWriter;
import java.util.List;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreateTheAirWarsModScreensTest {
    private static final List<String> ROCKETS = List.of("c_3k", "c_9_rocketbox", "nine_k_119m", "rim_7");

    @BeforeAll
    static void startAndHandThePluginToPonder() {
        // Touching MOD_BUS loads StartMod, whose static block registers everything before the
        // plugin reads the registries.
        assertNotNull(StartMod.MOD_BUS);
        // Added directly, since client setup adds no plugin, as the warning test shows.
        PonderIndex.addPlugin(new CreateTheAirWarsModScreens.CreateTheAirWarsPonderPlugin());
    }

    private static ResourceLocation id(String name) {
        return ResourceLocation.parse("create_the_air_wars:" + name);
    }

    /**
     * Looks a storyboard up by item id and name and runs it once; an unknown id or name fails with
     * a NullPointerException.
     */
    private static SceneBuilder run(String item, String storyBoard) {
        SceneBuilder scene = new SceneBuilder();
        PonderIndex.SCENES.get(id(item)).get(storyBoard).program(scene, new SceneBuildingUtil());
        return scene;
    }

    @Test
    void startRegistersTheItemsBlocksAndParticle() {
        assertInstanceOf(BinocularsItem.class, BuiltInRegistries.ITEM.get(id("binoculars")));
        for (String name : List.of("c_3k", "c_9_rocketbox", "nine_k_119m", "rim_7", "c_9emptyrocketbox")) {
            // Each block's item form must carry the block's own id, which the shared name in
            // CreateTheAirWarsModBlocks.register gives.
            assertEquals(id(name), BuiltInRegistries.ITEM.getKey(BuiltInRegistries.BLOCK.get(id(name)).asItem()));
        }
        assertNotNull(BuiltInRegistries.PARTICLE_TYPE.get(id("sdf")));
    }

    @Test
    void clientSetupWarnsAndAddsNoPlugin() {
        StringWriter log = new StringWriter();
        // Sends log output to the StringWriter so the warning text can be searched.
        WriterAppender appender = WriterAppender.createAppender(null, null, log, "test", false, true);
        appender.start();
        Logger logger = (Logger) CreateTheAirWarsMod.LOGGER;
        logger.addAppender(appender);
        // WARN lets the warning through whatever level the logger had.
        logger.setLevel(Level.WARN);
        // The plugin count is taken before the event, since @BeforeAll has already added one
        // plugin.
        int plugins = PonderIndex.PLUGINS.size();
        StartMod.MOD_BUS.post(new FMLClientSetupEvent());
        assertTrue(log.toString().contains("Custom Ponder integration is temporarily disabled to avoid startup crashes."));
        assertEquals(plugins, PonderIndex.PLUGINS.size());
    }

    @Test
    void pluginRegistersEachSceneAndRunsItToItsEnd() {
        for (String rocket : ROCKETS) {
            // Scene names come back in the order they were added, since PonderIndex keeps them in
            // LinkedHashMaps.
            assertEquals(List.of("intro", "setup", "ammo", "firing"), List.copyOf(PonderIndex.SCENES.get(id(rocket)).keySet()));
        }
        // Each total is the sum of the scene's idle calls, as only idle adds ticks.
        assertEquals(260, run("c_3k", "intro").ticks);
        assertEquals(140, run("rim_7", "setup").ticks);
        assertEquals(220, run("binoculars", "binoculars").ticks);
        SceneBuilder firing = run("c_9_rocketbox", "firing");
        // After firing, the box at (2, 1, 2) has been swapped for the empty box.
        assertSame(CreateTheAirWarsModBlocks.C_9EMPTYROCKETBOX.get(), firing.blocks.get(new BlockPos(2, 1, 2)).getBlock());
        // The first recorded entity is the launched rocket: the box's item, with gravity off and
        // an upward motion of 0.5.
        var rocket = firing.entities.get(0);
        assertSame(CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get().asItem(), rocket.item().getItem());
        assertTrue(rocket.entity().noGravity);
        assertEquals(0.5, rocket.entity().deltaMovement.y());
    }

    @Test
    void rocketsTagHasTheBoxAsIconAndTheFourRockets() {
        ResourceLocation tag = id("rockets");
        assertSame(CreateTheAirWarsModBlocks.C_9_ROCKETBOX.get(), PonderIndex.TAGS.get(tag).icon);
        // Members must be listed in the order the plugin added them.
        assertEquals(ROCKETS.stream().map(CreateTheAirWarsModScreensTest::id).toList(), PonderIndex.TAG_MEMBERS.get(tag));
    }
}
