// Stand-in for the game's ScoreboardCriterion (field_1468, dummy) and its RenderType (field_1472,
// integer).
package net.minecraft;

public enum class_274 {
    field_1468;

    public enum class_275 {
        field_1472
    }
}
