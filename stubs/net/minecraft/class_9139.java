// Stand-in: PacketCodec.
package net.minecraft;

public record class_9139<B, V>(java.util.function.BiConsumer<B, V> encoder, java.util.function.Function<B, V> decoder) {
    public static <B, C, T> class_9139<B, C> method_56434(
            class_9139<B, T> codec, java.util.function.Function<C, T> from, java.util.function.Function<T, C> to) {
        return new class_9139<>((buf, value) -> codec.encoder().accept(buf, from.apply(value)), buf -> to.apply(codec.decoder().apply(buf)));
    }
}
