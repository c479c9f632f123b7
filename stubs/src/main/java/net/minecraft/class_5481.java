// Stand-in for the game's OrderedText: a text ready to draw.
package net.minecraft;

public record class_5481(String text) {
}
