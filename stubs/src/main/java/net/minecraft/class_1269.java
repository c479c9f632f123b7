// Stand-in for the game's ActionResult: only the pass value the mods return.
package net.minecraft;

public enum class_1269 {
    field_5811
}
