// Stand-in for the game's Block: it names itself from its id.
package net.minecraft;

public class class_2248 {
    final String id;

    public class_2248(String id) {
        this.id = id;
    }

    public class_2561 method_9518() {
        return class_2561.method_43470(class_1792.displayName(id));
    }
}
