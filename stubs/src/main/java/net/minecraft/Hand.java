// Stand-in for the game's Hand: the stand-in client uses only the main hand.
package net.minecraft;

public enum Hand {
    MAIN_HAND
}
