// Stand-in for the Ponder library.
package net.createmod.ponder.api;

public enum PonderPalette {
    WHITE
}
