// Stand-in for the game's DrawContext: a tooltip is printed with its position and lines.
package net.minecraft;

import java.util.List;
import java.util.stream.Collectors;

public class class_332 {
    public void method_51447(class_327 textRenderer, List<class_5481> lines, int x, int y) {
        System.out.println("[tooltip] " + x + "," + y + ": " + lines.stream().map(class_5481::text).collect(Collectors.joining(" | ")));
    }
}
