// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/**
 * It offers no provider-registering methods, unlike NeoForge's event.
 */
public class RegisterParticleProvidersEvent extends Event {
}
