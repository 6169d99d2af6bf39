// Stand-in: Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

public final class ServerPlayNetworking {
    public static <T> void registerGlobalReceiver(class_8710.class_9154<T> id, java.util.function.BiConsumer<T, Context> handler) {
        PayloadTypeRegistry.playC2S().receivers.put(id, payload -> handler.accept((T) payload, new Context(class_310.method_1551().serverPlayer)));
    }

    public static void send(class_3222 player, class_8710 payload) {
        // The player argument is ignored; every payload goes to the one local client.
        PayloadTypeRegistry.playS2C().send(payload);
    }

    public record Context(class_3222 player) {
    }
}
