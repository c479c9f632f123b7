/*
 * Registers, at mod initialization, a client command qhud and two listeners that feed
 * QuestScoreboard. "qhud <quest>" builds a Quest and a QuestScoreboard that displays its
 * requirements, while "qhud <quest> info" only prints them; both store their command context so
 * sendMsg can reply. A completed block break reports the block's text, and a right-click on a
 * listed log with a class_1743 in hand reports the text of the matching stripped block, both to
 * QuestScoreboard, which decrements the matching requirement.
 */
package com.zenvetra;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_269;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuestHUD implements ModInitializer {

    public static final String MOD_ID = "questhud";
    /**
     * Set by each command handler before it replies; sendMsg stays silent until the first qhud
     * command has run.
     */
    private static CommandContext<FabricClientCommandSource> playerContext = null;
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ClientCommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess) -> dispatcher.register(
                        ClientCommandManager.literal("qhud")
                                .then(ClientCommandManager.argument("quest", StringArgumentType.string())
                                        .suggests(new QuestSuggestionProvider())
                                        .executes(QuestHUD::exec)
                                        .then(ClientCommandManager.literal("info")
                                                .executes(QuestHUD::execInfo))
                                )
                )
        );

        ClientPlayerBlockBreakEvents.AFTER.register((world, player, blockPos, state) -> {
            // Uses the same method_9518() text that QuestScoreboard compares against each
            // requirement's method_7848() text.
            String block = state.method_26204().method_9518().getString();
            QuestScoreboard.onBlockBreak(block);
        });

        UseBlockCallback.EVENT.register((player, world, hand, result) -> {
            class_2338 pos = result.method_17777();
            class_2248 block = world.method_8320(pos).method_26204();
            // Only the client's call counts; in singleplayer the integrated server calls this too.
            if (!world.method_8608() || !(player.method_5998(hand).method_7909() instanceof class_1743) || !isLog(block)) {
                // Both paths return the same class_1269.field_5811, so whether the strip is
                // counted does not alter the callback's result.
                return class_1269.field_5811;
            }
            QuestScoreboard.onLogStrip(getStrippedLog(block).method_9518().getString());
            return class_1269.field_5811;
            });
    }

    /**
     * Identity checks against eleven class_2246 constants; only these blocks are counted when
     * stripped.
     */
    private boolean isLog(class_2248 block) {
        return (block == class_2246.field_10431 ||
        block == class_2246.field_10037 ||
        block == class_2246.field_10511 ||
        block == class_2246.field_10306 ||
        block == class_2246.field_10533 ||
        block == class_2246.field_10010 ||
        block == class_2246.field_37545 ||
        block == class_2246.field_42729 ||
        block == class_2246.field_22118 ||
        block == class_2246.field_22111 ||
        block == class_2246.field_41072
        );
    }

    /**
     * Keyed on block ids, the same in every language; any other block yields null.
     */
    private class_2248 getStrippedLog(class_2248 block) {
        // E.g. "oak_log" gives class_2246.field_10519, whose method_9518() text is what onLogStrip
        // then receives.
        return switch (class_7923.field_41175.method_10221(block).method_12832()) {
            case "oak_log" -> class_2246.field_10519;
            case "spruce_log" -> class_2246.field_10436;
            case "birch_log" -> class_2246.field_10366;
            case "jungle_log" -> class_2246.field_10254;
            case "acacia_log" -> class_2246.field_10622;
            case "dark_oak_log" -> class_2246.field_10244;
            case "mangrove_log" -> class_2246.field_37548;
            case "cherry_log" -> class_2246.field_42732;
            case "crimson_stem" -> class_2246.field_22119;
            case "warped_stem" -> class_2246.field_22112;
            case "crimson_hyphae" -> class_2246.field_22506;
            case "warped_hyphae" -> class_2246.field_22504;
            case "bamboo_block" -> class_2246.field_41073;
            default -> null ;
        };
    }

    /**
     * String.valueOf turns a null msg into "null"; the reply goes to whichever command context ran
     * last.
     */
    public static void sendMsg(Object msg) {
        if (playerContext != null) {
            playerContext.getSource().sendFeedback(
                    class_2561.method_43470(String.valueOf(msg))
            );
        }
    }

    // Handle execInfo
    private static int execInfo(CommandContext<FabricClientCommandSource> context) {
        // Stored first so every sendMsg below reaches this command's source.
        playerContext = context;
        String questName = context.getArgument("quest", String.class);
        sendMsg("Searching for quest named: %s...".formatted(questName));
        // Names in questList always have a matching object, so the requirements are non-null below.
        // No Quest is constructed: that would set the name exec compares with.
        if (QuestFetch.questList.contains(questName)) {
            sendMsg("Requirements for quest " + questName + ":");
            sendMsg("---");
            // HashMap iteration, so requirement lines come out in no fixed order.
            for (Map.Entry<class_1792, Integer> req : QuestFetch.getQuestBlockQtyRequired(questName).entrySet()) {
                sendMsg(req.getKey().method_7848().getString() + ": " + req.getValue());
            }
            sendMsg("---");
            // Brigadier takes the returned int as the command result: 1 on success, 0 otherwise.
            return 1;
        }
        sendMsg("Quest not found!");
        return 0;
    }

    // Handle exec
    private static int exec(CommandContext<FabricClientCommandSource> context) {
        playerContext = context;
        String questName = context.getArgument("quest", String.class);
        class_269 playerScoreboard = context.getSource().getPlayer().method_7327();
        // Membership test on QuestFetch.questList, so names must match exactly, including case.
        if (QuestFetch.isValidQuest(questName)) {
            // Compares with the most recently constructed Quest's name: the quest on the sidebar.
            if (Quest.getQuestName() != null && Quest.getQuestName().equals(questName)) {
                sendMsg("This quest is already being shown in the HUD!");
                return 0;
            }
            sendMsg("Searching for quest named: %s...".formatted(questName));
            // new Quest runs first and sets the static name that the QuestScoreboard constructor
            // reads; both objects are kept only through QuestScoreboard's static fields.
            new QuestScoreboard(new Quest(questName), playerScoreboard);
            return 1;
        }
        sendMsg("Quest not found!");
        return 0;
    }
}
