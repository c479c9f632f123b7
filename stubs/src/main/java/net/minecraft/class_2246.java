// Stand-in for the game's Blocks: the logs and stripped logs the mods name, and one block per id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2246 {
    private static final Map<String, class_2248> BY_ID = new HashMap<>();

    public static final class_2248 field_10431 = byId("oak_log");
    public static final class_2248 field_10037 = byId("spruce_log");
    public static final class_2248 field_10511 = byId("birch_log");
    public static final class_2248 field_10306 = byId("jungle_log");
    public static final class_2248 field_10533 = byId("acacia_log");
    public static final class_2248 field_10010 = byId("dark_oak_log");
    public static final class_2248 field_37545 = byId("mangrove_log");
    public static final class_2248 field_42729 = byId("cherry_log");
    public static final class_2248 field_22118 = byId("crimson_stem");
    public static final class_2248 field_22111 = byId("warped_stem");
    public static final class_2248 field_41072 = byId("bamboo_block");
    public static final class_2248 field_10519 = byId("stripped_oak_log");
    public static final class_2248 field_10436 = byId("stripped_spruce_log");
    public static final class_2248 field_10366 = byId("stripped_birch_log");
    public static final class_2248 field_10254 = byId("stripped_jungle_log");
    public static final class_2248 field_10622 = byId("stripped_acacia_log");
    public static final class_2248 field_10244 = byId("stripped_dark_oak_log");
    public static final class_2248 field_37548 = byId("stripped_mangrove_log");
    public static final class_2248 field_42732 = byId("stripped_cherry_log");
    public static final class_2248 field_22119 = byId("stripped_crimson_stem");
    public static final class_2248 field_22112 = byId("stripped_warped_stem");
    public static final class_2248 field_22506 = byId("stripped_crimson_hyphae");
    public static final class_2248 field_22504 = byId("stripped_warped_hyphae");
    public static final class_2248 field_41073 = byId("stripped_bamboo_block");

    /**
     * Each id gets one shared block from a local map here, and only logs, stems and their stripped
     * forms exist; the game's Blocks registers every block in the block registry.
     */
    static class_2248 byId(String id) {
        return BY_ID.computeIfAbsent(id, class_2248::new);
    }
}
