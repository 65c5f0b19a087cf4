// Stand-in for the Ponder library.
package net.createmod.ponder.api.registration;

import java.util.LinkedHashMap;
import java.util.function.Function;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.resources.ResourceLocation;

public class PonderSceneRegistrationHelper<T> {
    private final Function<T, ResourceLocation> keys;

    public PonderSceneRegistrationHelper(Function<T, ResourceLocation> keys) {
        this.keys = keys;
    }

    public <S> PonderSceneRegistrationHelper<S> withKeyFunction(Function<S, T> keyFunction) {
        return new PonderSceneRegistrationHelper<>(keyFunction.andThen(keys));
    }

    /**
     * Here the schematic path only names the scene; Ponder loads a schematic by that path.
     */
    public void addStoryBoard(T key, String schematicPath, StoryBoard storyBoard) {
        PonderIndex.SCENES.computeIfAbsent(keys.apply(key), id -> new LinkedHashMap<>()).put(schematicPath, storyBoard);
    }

    public interface StoryBoard {
        void program(SceneBuilder scene, SceneBuildingUtil util);
    }
}
