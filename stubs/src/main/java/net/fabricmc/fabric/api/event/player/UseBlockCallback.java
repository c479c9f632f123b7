// Stand-in for Fabric's UseBlockCallback; class_1269 has only its pass value here, so every
// listener is called.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.BlockHitResult;
import net.minecraft.Hand;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_746;

@FunctionalInterface
public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = new Event<>(listeners -> (player, world, hand, hitResult) -> {
        listeners.forEach(listener -> listener.interact(player, world, hand, hitResult));
        return class_1269.field_5811;
    });

    class_1269 interact(class_746 player, class_1937 world, Hand hand, BlockHitResult hitResult);
}
