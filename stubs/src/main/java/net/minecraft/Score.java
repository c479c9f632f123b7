// Stand-in for the game's score: its value and number format.
package net.minecraft;

public class Score {
    private int value;
    private class_9021 numberFormat;

    public void method_55410(int value) {
        this.value = value;
    }

    public void method_55412(class_9021 numberFormat) {
        this.numberFormat = numberFormat;
    }

    public int method_55397() {
        return value;
    }

    /**
     * What the game shows: this score's format where set, else the objective's, else the number.
     */
    String shown(class_9021 objectiveFormat) {
        class_9021 format = numberFormat != null ? numberFormat : objectiveFormat;
        return format != null ? format.text().toString() : String.valueOf(value);
    }
}
