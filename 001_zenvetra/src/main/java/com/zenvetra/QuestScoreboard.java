/*
 * Shows the current quest's remaining quantities as scores on an objective of the given class_269
 * and counts them down as matching blocks are broken or stripped. All state is static: each
 * construction replaces the quest, the class_269 and the objective, so only the latest quest is
 * tracked. The constructor creates the objective named after Quest.getQuestName() and fills it via
 * addBlockQty; onBlockBreak and onLogStrip then route matching names to updateScoreboardBlockQty.
 */
package com.zenvetra;

import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_8646;
import net.minecraft.class_9015;
import net.minecraft.class_9021;

public class QuestScoreboard {
    private static Quest quest;
    private static class_269 scoreboard;
    private static class_266 scoreboardObjective;

    public QuestScoreboard(Quest forQuest, class_269 scoreboard) {
        QuestScoreboard.quest = forQuest;
        QuestScoreboard.scoreboard = scoreboard;
        // Reads the name from Quest's static field rather than forQuest, which matches because
        // exec constructs forQuest just before. An existing objective with that name is removed
        // first, so the new one starts from the full quantities.
        if (!scoreboard.method_1163().contains(Quest.getQuestName())) {
            scoreboardObjective = scoreboard.method_1168(
                    Quest.getQuestName(),
                    class_274.field_1468,
                    class_2561.method_43470(Quest.getQuestName()).method_27694(style -> style.method_10977(class_124.field_1054)),
                    class_274.class_275.field_1472,
                    true,
                    new class_9021(class_2561.method_43470(""))
            );
            addBlockQty();
        }
        else {
            class_266 remove = null;
            for (class_266 sbo : scoreboard.method_1151()) {
                if (sbo.method_1113().equals(Quest.getQuestName())) {
                    remove = sbo;
                }
            }
            scoreboard.method_1194(remove);
            scoreboardObjective = scoreboard.method_1168(
                    Quest.getQuestName(),
                    class_274.field_1468,
                    class_2561.method_43470(Quest.getQuestName()).method_27694(style -> style.method_10977(class_124.field_1054)),
                    class_274.class_275.field_1472,
                    true,
                    new class_9021(class_2561.method_43470(""))
            );
            addBlockQty();
        }
        QuestHUD.sendMsg("Displaying requirements for quest named: %s.".formatted(Quest.getQuestName()));
    }

    // Add block qty to display
    private void addBlockQty() {
        for (Map.Entry<class_1792, Integer> e : quest.getBlocksQty().entrySet()) {
            String block = e.getKey().method_7848().getString();
            // Each method_55425 call passes true and returns the score for the holder named by the
            // key's method_7848() text; its value becomes the quantity, displayed in
            // class_124.field_1061.
            scoreboard.method_55425(class_9015.method_55422(block), scoreboardObjective, true);
            scoreboard.method_55425(class_9015.method_55422(block), scoreboardObjective, true)
                    .method_55410(e.getValue());
            scoreboard.method_55425(class_9015.method_55422(block), scoreboardObjective, true)
                    .method_55412(
                            new class_9021(class_2561.method_43470(String.valueOf(e.getValue()))
                                    .method_27694(style -> style.method_10977(class_124.field_1061)))
                    );
        }

        // Puts the filled objective into display slot class_8646.field_45157.
        scoreboard.method_1158(class_8646.field_45157, scoreboardObjective);
    }

    private static void updateScoreboardBlockQty(String brokenBlock) {
        // Reads the stored value and writes it back minus one; e.g. a requirement of 3 shows 2
        // after the first matching break.
        scoreboard.method_55425(class_9015.method_55422(brokenBlock), scoreboardObjective, true)
                .method_55410(scoreboard.method_55430(class_9015.method_55422(brokenBlock), scoreboardObjective).method_55397() - 1);
        scoreboardObjective.method_1117()
                .method_55425(class_9015.method_55422(brokenBlock), scoreboardObjective, true)
                .method_55412(
                        new class_9021(class_2561.method_43470(String.valueOf(scoreboardObjective.method_1117()
                                .method_55430(class_9015.method_55422(brokenBlock), scoreboardObjective).method_55397()))
                                .method_27694(style -> style.method_10977(class_124.field_1061)))
                );
        // The required item with this display name; callers pass only such names.
        class_1792 block = quest.getBlocksQty().keySet().stream()
                .filter(item -> item.method_7848().getString().equals(brokenBlock)).findFirst().get();
        // Replacing an existing key changes only the value, so the callers' entrySet loops are not
        // disturbed; this map value is what their non-zero check reads.
        quest.getBlocksQty().replace(
                block, quest.getBlocksQty().get(block), quest.getBlocksQty().get(block) - 1
        );
        // Mark this block's requirement as done once it reaches zero
        if (quest.getBlocksQty().get(block) == 0) {
            // At zero the number is redrawn as "0" in class_124.field_1060 instead of field_1061;
            // the callers' check then stops further decrements.
            scoreboardObjective.method_1117()
                    .method_55425(class_9015.method_55422(brokenBlock), scoreboardObjective, true)
                    .method_55412(new class_9021(class_2561.method_43470("0")
                            .method_27694(style -> style.method_10977(class_124.field_1060))));
        }
    }

    public static void onBlockBreak(String block) {
        // quest is null before any qhud command has built a QuestScoreboard, and its map is null
        // for a name QuestFetch doesn't know.
        if (quest == null || quest.getBlocksQty() == null) {
            return;
        }
        for (Map.Entry<class_1792, Integer> blockQty : quest.getBlocksQty().entrySet()) {
            String blockName = blockQty.getKey().method_7848().getString();
            if (block.equals(blockName) && blockQty.getValue() != 0) {
                updateScoreboardBlockQty(block);
            }
        }
    }

    /**
     * Same matching as onBlockBreak, but the text passed is that of getStrippedLog's result.
     */
    public static void onLogStrip(String block) {
        if (quest == null || quest.getBlocksQty() == null) {
            return;
        }
        for (Map.Entry<class_1792, Integer> blockQty : quest.getBlocksQty().entrySet()) {
            String blockName = blockQty.getKey().method_7848().getString();
            if (block.equals(blockName) && blockQty.getValue() != 0) {
                updateScoreboardBlockQty(block);
            }
        }
    }
}
