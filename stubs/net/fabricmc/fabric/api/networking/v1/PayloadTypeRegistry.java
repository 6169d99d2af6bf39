// Stand-in: Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();

    public final java.util.Map<Object, java.util.function.Consumer<class_8710>> receivers = new java.util.HashMap<>();
    private final java.util.Map<Object, class_9139<class_9129, class_8710>> codecs = new java.util.HashMap<>();

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    /**
     * Only stores the codec; Fabric's version returns a TypeAndCodec.
     */
    public <T> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
        codecs.put(id, (class_9139<class_9129, class_8710>) codec);
    }

    // Writes the payload; the client's next tick reads it back for the other side.
    public void send(class_8710 payload) {
        var codec = codecs.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encoder().accept(buf, payload);
        // The receiver is looked up and decoding happens only when the queue runs.
        class_310.method_1551().inFlight.add(() -> receivers.get(payload.method_56479()).accept(codec.decoder().apply(buf)));
    }
}
