// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class WorldRenderEvents {
    public static final Event<java.util.function.Consumer<Context>> AFTER_ENTITIES = new Event<>();

    /**
     * Here this is a plain record, where Fabric has an interface.
     */
    public record Context(class_4184 camera, class_4587 matrixStack, class_4597 consumers) {
    }
}
