// Stand-in for Brigadier's LiteralArgumentBuilder: a fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    public int parse(String input, int pos, Map<String, Object> arguments) {
        return input.startsWith(literal, pos) ? wordEnd(input, pos + literal.length()) : -1;
    }

    @Override
    public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Case-sensitive here; Brigadier compares in lower case.
        if (literal.startsWith(builder.getRemaining())) {
            builder.suggest(literal);
        }
    }
}
