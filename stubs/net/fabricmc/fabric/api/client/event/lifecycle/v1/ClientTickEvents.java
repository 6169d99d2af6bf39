// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
    /**
     * Listeners are plain Consumers here, where Fabric uses its own EndTick interface.
     */
    public static final Event<java.util.function.Consumer<class_310>> END_CLIENT_TICK = new Event<>();
}
