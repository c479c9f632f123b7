// Stand-in for the game's Identifier; method_60656 makes one in the game's own namespace.
package net.minecraft;

public record class_2960(String path) {
    public static class_2960 method_60656(String path) {
        return new class_2960(path);
    }

    public String method_12832() {
        return path;
    }
}
