package hi;

import hi.init.CreateTheAirWarsModBlocks;
import hi.init.CreateTheAirWarsModItems;
import hi.init.CreateTheAirWarsModParticleTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class NeoForge constructs to start the mod. It hands each of the mod's registries to the mod bus.
 */
@Mod(CreateTheAirWarsMod.MODID)
public class CreateTheAirWarsMod {
    public static final String MODID = "create_the_air_wars";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public CreateTheAirWarsMod(final IEventBus modEventBus) {
        CreateTheAirWarsModBlocks.REGISTRY.register(modEventBus);
        CreateTheAirWarsModItems.REGISTRY.register(modEventBus);
        CreateTheAirWarsModParticleTypes.REGISTRY.register(modEventBus);
    }
}
