/*
 * Wraps one quest name with its validity flag and its required-quantity map, both computed through
 * QuestFetch at construction.
 */
package com.zenvetra;

import java.util.Map;

import net.minecraft.class_1792;

public class Quest {
    /**
     * Static, so each construction overwrites it and getQuestName reports the latest Quest's name.
     */
    private static String questName;
    private boolean validQuest = false; // Default value is false
    private final Map<class_1792, Integer> blocksQty;

    public Quest(String questName) {
        Quest.questName = questName;
        validQuest = QuestFetch.isValidQuest(questName);
        blocksQty = QuestFetch.getQuestBlockQtyRequired(questName);
    }

    public Map<class_1792, Integer> getBlocksQty() {
        return blocksQty;
    }

    public boolean isValidQuest() {
        return validQuest;
    }

    public static String getQuestName() {
        return questName;
    }
}
