// Stand-in for the game's ClientPlayerEntity: experience, world, scoreboard and main hand.
package net.minecraft;

public class class_746 {
    public int field_7495;
    public int field_7520;
    private final class_1937 world;
    private final class_269 scoreboard;
    ItemStack mainHandStack = new ItemStack(class_7923.field_41178.method_10223(class_2960.method_60656("air")));

    public class_746(class_1937 world, class_269 scoreboard) {
        this.world = world;
        this.scoreboard = scoreboard;
    }

    public class_1937 method_5770() {
        return world;
    }

    public class_269 method_7327() {
        return scoreboard;
    }

    /**
     * Ignores the hand: always the main-hand stack, even for off hand.
     */
    public ItemStack method_5998(Hand hand) {
        return mainHandStack;
    }
}
