// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class ClientPlayNetworking {
    public static <T> void registerGlobalReceiver(class_8710.class_9154<T> id, java.util.function.BiConsumer<T, class_310> handler) {
        PayloadTypeRegistry.playS2C().receivers.put(id, payload -> handler.accept((T) payload, class_310.method_1551()));
    }

    /**
     * Not sent over a connection; it is queued for the next tick.
     */
    public static void send(class_8710 payload) {
        PayloadTypeRegistry.playC2S().send(payload);
    }
}
