// Stand-in for Brigadier's CommandDispatcher: parses a typed line against the registered tree, runs
// the command of the node where it ends, and completes a partial line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        int pos = 0;
        while (pos <= input.length()) {
            ArgumentBuilder<S, ?> next = null;
            int end = -1;
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                // Takes the first child that parses, in registration order; Brigadier tries every
                // relevant child, preferring a literal that matches the word, and keeps the best
                // parse.
                if ((end = child.parse(input, pos, arguments)) >= 0) {
                    next = child;
                    break;
                }
            }
            if (next == null) {
                throw new CommandSyntaxException("Unknown or incomplete command at position " + pos + ": " + input);
            }
            node = next;
            pos = end + 1;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /**
     * Follows the words that are complete (followed by a space), then asks every child of the node
     * reached for the word being typed.
     */
    public Suggestions getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        int pos = 0;
        descend:
        while (true) {
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                int end = child.parse(input, pos, arguments);
                if (end >= 0 && end < input.length()) {
                    node = child;
                    pos = end + 1;
                    continue descend;
                }
            }
            break;
        }
        // Here a String is parsed and Suggestions returned at once; Brigadier's version takes
        // ParseResults and returns a CompletableFuture.
        SuggestionsBuilder builder = new SuggestionsBuilder(input, pos);
        for (ArgumentBuilder<S, ?> child : node.getChildren()) {
            child.listSuggestions(new CommandContext<>(source, arguments), builder);
        }
        return builder.build();
    }
}
