/*
 * Holds the mod's one particle type, sdf, in a deferred register that fills when MOD_BUS posts the
 * particle RegisterEvent.
 */
package hi.init;

import hi.CreateTheAirWarsMod;

import java.util.function.Supplier;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateTheAirWarsModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, CreateTheAirWarsMod.MODID);

    // Emitted along the rocket's path in the firing scene.
    public static final Supplier<SimpleParticleType> SDF = REGISTRY.register("sdf", () -> new SimpleParticleType(false));
}
