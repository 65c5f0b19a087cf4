// Stand-in for the Ponder library.
package net.createmod.ponder.api.registration;

import net.minecraft.resources.ResourceLocation;

public interface PonderPlugin {
    String getModId();

    /**
     * Ponder gives this a default empty body.
     */
    void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper);

    void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper);
}
