// Stand-in: ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2586 {
    public final java.util.List<class_1799> slots = new java.util.ArrayList<>(java.util.Collections.nCopies(27, new class_1799(null, 0)));

    public int method_5439() {
        return slots.size();
    }

    public class_1799 method_5438(int slot) {
        return slots.get(slot);
    }
}
