// Stand-in: CustomPayload.
package net.minecraft;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    static <B, T extends class_8710> class_9139<B, T> method_56484(
            java.util.function.BiConsumer<T, B> encoder, java.util.function.Function<B, T> decoder) {
        return new class_9139<>((buf, value) -> encoder.accept(value, buf), decoder);
    }

    record class_9154<T>(class_2960 id) {
    }
}
