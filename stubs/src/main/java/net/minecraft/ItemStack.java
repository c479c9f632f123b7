// Stand-in for the game's ItemStack: the item only.
package net.minecraft;

public record ItemStack(class_1792 item) {
    public class_1792 method_7909() {
        return item;
    }
}
