// Stand-in: ItemStack.
package net.minecraft;

public record class_1799(class_1792 method_7909, int count) {
    public boolean method_7960() {
        return method_7909 == null || count <= 0;
    }

    public class_2561 method_7964() {
        // The name comes only from the registry id, as item.namespace.path.
        class_2960 id = class_7923.field_41178.method_10221(method_7909);
        return class_2561.method_43471("item." + id.namespace() + "." + id.path());
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && method_7909 == item;
    }
}
