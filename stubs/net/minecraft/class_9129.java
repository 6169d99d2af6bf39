// Stand-in: RegistryByteBuf.
package net.minecraft;

/**
 * Values are queued as objects rather than bytes, so reads must match writes in order.
 */
public class class_9129 extends java.util.ArrayDeque<Object> {
    public void method_10804(int value) {
        add(value);
    }

    public int method_10816() {
        return (Integer) remove();
    }

    public void method_10807(class_2338 pos) {
        add(pos);
    }

    public class_2338 method_10811() {
        return (class_2338) remove();
    }
}
