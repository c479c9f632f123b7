// Stand-in for Brigadier's StringArgumentType.string(): one word, or a "quoted phrase".
package com.mojang.brigadier.arguments;

public class StringArgumentType {
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    /**
     * Returns the word at pos as typed, quotes included, or null when there is none or its quote
     * is not closed.
     */
    public String read(String input, int pos) {
        if (input.startsWith("\"", pos)) {
            int close = input.indexOf('"', pos + 1);
            return close < 0 ? null : input.substring(pos, close + 1);
        }
        int end = pos;
        while (end < input.length() && input.charAt(end) != ' ') {
            end++;
        }
        return end == pos ? null : input.substring(pos, end);
    }
}
