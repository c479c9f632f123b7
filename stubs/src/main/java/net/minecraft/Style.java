// Stand-in for the game's text Style: only its colour.
package net.minecraft;

public record Style(class_124 color) {
    public Style method_10977(class_124 color) {
        return new Style(color);
    }
}
