// Stand-in: MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1937 field_1687;
    public class_746 field_1724;
    public class_3222 serverPlayer;
    public final java.util.Queue<Runnable> inFlight = new java.util.ArrayDeque<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Drains queued payloads, including any queued while draining, then runs the tick listeners;
     * payloads they queue wait for the next tick.
     */
    public void tick() {
        while (!inFlight.isEmpty()) {
            inFlight.remove().run();
        }

        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
    }

    public class_4588 frame(class_243 cameraPos) {
        var context = new WorldRenderEvents.Context(new class_4184(cameraPos), new class_4587(), new class_4597());
        WorldRenderEvents.AFTER_ENTITIES.forEach(listener -> listener.accept(context));
        return context.consumers().lines;
    }
}
