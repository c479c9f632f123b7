// Stand-in for the game's Registries; its field_41178, the item registry, is itself: one item per
// id, the same instance each time, an axe for ids ending in _axe. field_41175, the block registry,
// gives a block's id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    public static final class_7923 field_41178 = new class_7923();
    public static final class_7923 field_41175 = new class_7923();

    private final Map<class_2960, class_1792> items = new HashMap<>();

    public class_1792 method_10223(class_2960 id) {
        return items.computeIfAbsent(id, key -> key.path().endsWith("_axe") ? new class_1743(key.path()) : new class_1792(key.path()));
    }

    public class_2960 method_10221(class_2248 block) {
        return class_2960.method_60656(block.id);
    }
}
