// Stand-in for the game's ScoreboardObjective.
package net.minecraft;

public class class_266 {
    private final class_269 scoreboard;
    private final String name;
    final class_2561 displayName;
    final class_9021 numberFormat;

    /**
     * Keeps no criterion or render type, unlike the game's.
     */
    class_266(class_269 scoreboard, String name, class_2561 displayName, class_9021 numberFormat) {
        this.scoreboard = scoreboard;
        this.name = name;
        this.displayName = displayName;
        this.numberFormat = numberFormat;
    }

    public String method_1113() {
        return name;
    }

    public class_269 method_1117() {
        return scoreboard;
    }
}
