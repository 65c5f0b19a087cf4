// Stand-in for the Ponder library.
package net.createmod.ponder.api.element;

public record ElementLink<T>(T element) {
}
