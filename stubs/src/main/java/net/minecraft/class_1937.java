// Stand-in for the game's World: the client's or the integrated server's, with the blocks set in
// it; air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, BlockState> blocks = new HashMap<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public BlockState method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new BlockState(class_2246.byId("air")));
    }

    void setBlockState(class_2338 pos, BlockState state) {
        blocks.put(pos, state);
    }
}
