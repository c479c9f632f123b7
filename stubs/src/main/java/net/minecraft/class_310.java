// Stand-in for the game's MinecraftClient: the player, the text renderer and the window.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    private final Window window;

    public class_310(class_746 player, Window window) {
        this.field_1724 = player;
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public Window method_22683() {
        return window;
    }
}
