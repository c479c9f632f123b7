// Stand-in for the game's Item: it names itself from its id, in English unless the language names it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    /**
     * The client's language: a name set here for an id replaces the English one.
     */
    public static final Map<String, String> language = new HashMap<>();

    private final String id;

    public class_1792(String id) {
        this.id = id;
    }

    public class_2561 method_7848() {
        return class_2561.method_43470(displayName(id));
    }

    /**
     * The name of an id in the client's language; in English "dark_oak_log" gives "Dark Oak Log".
     */
    static String displayName(String id) {
        StringBuilder name = new StringBuilder();
        for (String word : id.split("_")) {
            name.append(name.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return language.getOrDefault(id, name.toString());
    }
}
