// Stand-in for Brigadier's RequiredArgumentBuilder: a named argument, with its suggestions.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
    private final String name;
    private final StringArgumentType type;
    private SuggestionProvider<S> suggestionsProvider;

    public RequiredArgumentBuilder(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
        this.suggestionsProvider = provider;
        return this;
    }

    @Override
    public int parse(String input, int pos, Map<String, Object> arguments) {
        String word = type.read(input, pos);
        if (word == null) {
            return -1;
        }
        // The quotes are just cut off; Brigadier's quoted strings also take backslash escapes and
        // single quotes.
        arguments.put(name, word.startsWith("\"") ? word.substring(1, word.length() - 1) : word);
        return wordEnd(input, pos + word.length());
    }

    @Override
    public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        if (suggestionsProvider != null) {
            suggestionsProvider.getSuggestions(context, builder);
        }
    }
}
