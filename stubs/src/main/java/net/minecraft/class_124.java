// Stand-in for the game's Formatting: the colours the mods use.
package net.minecraft;

public enum class_124 {
    field_1054("yellow"),
    field_1061("red"),
    field_1060("green");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
