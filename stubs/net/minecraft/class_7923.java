// Stand-in: Registries.
package net.minecraft;

public final class class_7923 extends java.util.HashMap<class_2960, class_1792> {
    public static final class_7923 field_41178 = new class_7923();

    public boolean method_10250(class_2960 id) {
        return containsKey(id);
    }

    public class_1792 method_10223(class_2960 id) {
        return get(id);
    }

    /**
     * An unregistered item gives null here; Minecraft's item registry falls back to its default
     * id.
     */
    public class_2960 method_10221(class_1792 item) {
        return keySet().stream().filter(id -> get(id) == item).findFirst().orElse(null);
    }
}
