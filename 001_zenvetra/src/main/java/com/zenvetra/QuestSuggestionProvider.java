/*
 * Supplies the quest names in QuestFetch.questList as completions for the qhud quest argument.
 */
package com.zenvetra;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class QuestSuggestionProvider implements SuggestionProvider<FabricClientCommandSource> {

    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<FabricClientCommandSource> commandContext, SuggestionsBuilder suggestionsBuilder) throws CommandSyntaxException {
        // Adds every name in list order without comparing it to the typed input; first access to
        // questList also runs QuestFetch's static loading if it hasn't happened yet.
        for (String quest : QuestFetch.questList) {
            suggestionsBuilder.suggest(quest);
        }
        return suggestionsBuilder.buildFuture();
    }
}
