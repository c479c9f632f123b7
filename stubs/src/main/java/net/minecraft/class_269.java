// Stand-in for the game's Scoreboard: objectives by name, their scores and display slots;
// removing an objective drops its scores and slots.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new LinkedHashMap<>();
    private final Map<class_266, Map<class_9015, Score>> scores = new HashMap<>();
    private final Map<class_8646, class_266> displaySlots = new HashMap<>();

    public Collection<String> method_1163() {
        return objectives.keySet();
    }

    /**
     * A name already in use silently replaces the old objective here, whereas the game's
     * Scoreboard throws; criterion, render type and auto-update are ignored.
     */
    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName,
                                 class_274.class_275 renderType, boolean displayAutoUpdate, class_9021 numberFormat) {
        class_266 objective = new class_266(this, name, displayName, numberFormat);
        objectives.put(name, objective);
        return objective;
    }

    public Collection<class_266> method_1151() {
        return objectives.values();
    }

    public void method_1194(class_266 objective) {
        objectives.remove(objective.method_1113());
        scores.remove(objective);
        displaySlots.values().removeIf(objective::equals);
    }

    public Score method_55425(class_9015 holder, class_266 objective, boolean forceWritable) {
        return scores.computeIfAbsent(objective, key -> new HashMap<>()).computeIfAbsent(holder, key -> new Score());
    }

    public Score method_55430(class_9015 holder, class_266 objective) {
        return getScores(objective).get(holder);
    }

    public void method_1158(class_8646 slot, class_266 objective) {
        displaySlots.put(slot, objective);
    }

    class_266 getObjectiveForSlot(class_8646 slot) {
        return displaySlots.get(slot);
    }

    Map<class_9015, Score> getScores(class_266 objective) {
        return scores.getOrDefault(objective, Map.of());
    }
}
