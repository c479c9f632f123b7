// Stand-in for the game's Text: a string with a style, which keeps its colour.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_2561 {
    private final String string;
    private Style style = new Style(null);

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27694(UnaryOperator<Style> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public String getString() {
        return string;
    }

    public class_5481 method_30937() {
        return new class_5481(string);
    }

    /**
     * The string as the stand-in client shows it, its colour in brackets.
     */
    @Override
    public String toString() {
        return style.color() == null ? string : string + " (" + style.color() + ")";
    }
}
