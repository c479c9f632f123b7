// Stand-in for the game's ScoreboardDisplaySlot: the sidebar.
package net.minecraft;

public enum class_8646 {
    field_45157
}
