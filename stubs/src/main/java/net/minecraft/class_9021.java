// Stand-in for the game's FixedNumberFormat: a score shows this text instead of its number.
package net.minecraft;

public record class_9021(class_2561 text) {
}
