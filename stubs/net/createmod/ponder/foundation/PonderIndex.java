// Stand-in for the Ponder library: it keeps each plugin and what the plugin registers.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper.StoryBoard;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.registration.TagBuilder;
import net.minecraft.resources.ResourceLocation;

public class PonderIndex {
    public static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    public static final Map<ResourceLocation, Map<String, StoryBoard>> SCENES = new LinkedHashMap<>();
    public static final Map<ResourceLocation, TagBuilder> TAGS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, List<ResourceLocation>> TAG_MEMBERS = new LinkedHashMap<>();

    /**
     * Registers at once here; Ponder's addPlugin only stores the plugin until it builds its index.
     */
    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
        plugin.registerScenes(new PonderSceneRegistrationHelper<>(Function.identity()));
        plugin.registerTags(new PonderTagRegistrationHelper<>(Function.identity()));
    }
}
