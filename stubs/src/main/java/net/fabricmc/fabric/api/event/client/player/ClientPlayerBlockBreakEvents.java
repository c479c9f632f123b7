// Stand-in for Fabric's ClientPlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.client.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.BlockState;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_746;

public class ClientPlayerBlockBreakEvents {
    public static final Event<After> AFTER = new Event<>(listeners -> (world, player, pos, state) ->
            listeners.forEach(listener -> listener.afterBlockBreak(world, player, pos, state)));

    @FunctionalInterface
    public interface After {
        void afterBlockBreak(class_1937 world, class_746 player, class_2338 pos, BlockState state);
    }
}
