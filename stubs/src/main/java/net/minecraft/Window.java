// Stand-in for the game's Window: its scaled size.
package net.minecraft;

public record Window(int scaledWidth, int scaledHeight) {
    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
