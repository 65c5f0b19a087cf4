/*
 * Registers the Ponder storyboard for the binoculars and builds its scene. register keys the scene
 * by the binoculars' item id, and binoculars sets up a 5-wide base plate, then shows three texts
 * pointing at one spot, with idle calls setting the timing.
 */
package hi.ponder;

import hi.init.CreateTheAirWarsModItems;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

/**
 * Scenes for the mod's items other than the rockets, keyed directly by item id.
 */
public final class AirworkPonderScenes {
    private AirworkPonderScenes() {
    }

    public static void register(final PonderSceneRegistrationHelper<ResourceLocation> helper) {
        // The key is read from the item registry, so this needs the items already registered. The
        // second argument is also the name the scene is stored under.
        helper.addStoryBoard(BuiltInRegistries.ITEM.getKey(CreateTheAirWarsModItems.BINOCULARS.get()), "binoculars", AirworkPonderScenes::binoculars);
    }

    /**
     * Timeline: 20 ticks, then three 60-tick texts spaced 70 ticks apart, 220 ticks in all.
     */
    private static void binoculars(final SceneBuilder scene, final SceneBuildingUtil util) {
        scene.title("binoculars", "\u0411\u0438\u043d\u043e\u043a\u043b\u044c");
        scene.configureBasePlate(0, 0, 5);
        scene.showBasePlate();
        scene.idle(20);
        // The point on top of the middle block of the 5-wide plate, which is (2.5, 1, 2.5) with
        // the vector helper here.
        final Vec3 target = util.vector().topOf(util.grid().at(2, 0, 2));
        scene.overlay().showText(60).text("\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0439\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c").pointAt(target).placeNearTarget();
        // Waiting 70 after a 60-tick text leaves a 10-tick gap before the next one.
        scene.idle(70);
        scene.overlay().showText(60).text("\u041a\u043e\u043b\u0435\u0441\u043e \u043c\u0435\u043d\u044f\u0435\u0442 \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u0432 \u043f\u0440\u0435\u0434\u0435\u043b\u0430\u0445").pointAt(target).placeNearTarget();
        scene.idle(70);
        scene.overlay().showText(60).text("\u041e\u0442\u043f\u0443\u0441\u0442\u0438\u0442\u0435, \u0438 \u043f\u0440\u0438\u0431\u043b\u0438\u0436\u0435\u043d\u0438\u0435 \u0441\u0431\u0440\u043e\u0441\u0438\u0442\u0441\u044f").pointAt(target).placeNearTarget();
        // The last wait is only the text's own 60 ticks, so the scene ends as the third text goes:
        // 20 + 70 + 70 + 60 = 220, which the screens test checks.
        scene.idle(60);
    }
}
