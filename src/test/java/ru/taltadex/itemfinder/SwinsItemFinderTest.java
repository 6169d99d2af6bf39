/*
 * Drives SwinsItemFinder end to end in one process. The mod starts once for the class, and each
 * test enters a fresh world. Pressing O with a held stack, followed by two client ticks, sends the
 * request to the server and delivers its reply. Assertions read the texts the client player
 * received, reduced by shown() to key suffix and colour, and the boxes that one render frame draws
 * from CAMERA.
 */
package ru.taltadex.itemfinder;

import static example.ItemFinderExample.DIAMOND;
import static example.ItemFinderExample.pressO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.ItemFinderExample;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SwinsItemFinderTest {
    private static final class_243 CAMERA = new class_243(0.5, 65.5, 0.5);

    private final class_310 client = class_310.method_1551();

    @BeforeClass
    public static void startTheGame() {
        ItemFinderExample.start();
    }

    @Before
    public void enterANewWorld() {
        // Ticking with no world first lets the mod drop highlights left by an earlier test, as the
        // last test shows it does.
        client.field_1687 = null;
        client.tick();
        ItemFinderExample.enterWorld();
    }

    @Test
    public void outlinesTheChestsInTheSphereThatHoldTheItem() {
        ItemFinderExample.placeChests();
        pressO(new class_1799(DIAMOND, 1));

        assertEquals(java.util.List.of("selected " + class_124.field_1068, "matches " + class_124.field_1054), shown());
        // The second message carries the match count: only the two diamond chests inside the
        // sphere, 10 64 5 and 0 34 0, count.
        assertEquals(java.util.List.of(2), client.field_1724.messages.get(1).args());
        // Each box is grown by 0.004 and shifted by the camera, e.g. 0 - 0.004 - 0.5 = -0.504,
        // times 1000 gives -504, and 34 - 0.004 - 65.5 gives -31504.
        assertEquals("[[-504, -31504, -504], [9496, -1504, 4496]]", client.frame(CAMERA).stream()
                .map(box -> java.util.List.of(Math.round(box.minX() * 1000), Math.round(box.minY() * 1000), Math.round(box.minZ() * 1000)))
                .toList().toString());
    }

    @Test
    public void anEmptyHandIsToldAndNothingReachesTheServer() {
        pressO(new class_1799(null, 0));

        // A single message means no reply came back from the server.
        assertEquals(java.util.List.of("empty_hand " + class_124.field_1061), shown());
    }

    @Test
    public void noChestHoldingTheItemIsTold() {
        pressO(new class_1799(DIAMOND, 1));

        assertEquals("no_matches " + class_124.field_1054, shown().get(1));
        assertTrue(client.frame(CAMERA).isEmpty());
    }

    @Test
    public void highlightsGoWhenTheirTimeIsUpAndWhenTheClientLeavesTheWorld() {
        // This is sent straight from the server side, so the tick delivers it, and with 0 as its
        // last value nothing is drawn.
        ServerPlayNetworking.send(client.serverPlayer, new SwinsItemFinder.ChestHighlightResultPayload(java.util.List.of(new class_2338(1, 64, 1)), 0));
        client.tick();
        assertTrue(client.frame(CAMERA).isEmpty());

        ItemFinderExample.placeChests();
        pressO(new class_1799(DIAMOND, 1));
        client.field_1687 = null;
        client.tick();
        assertTrue(client.frame(CAMERA).isEmpty());
    }

    @Test
    public void theServerIgnoresARequestForNoItem() {
        // This id is absent from the item registry; the two ticks deliver the request and would
        // deliver any reply.
        ClientPlayNetworking.send(new SwinsItemFinder.ItemSearchRequestPayload(class_2960.method_60655("minecraft", "nothing")));
        client.tick();
        client.tick();

        assertTrue(client.field_1724.messages.isEmpty());
    }

    private java.util.List<String> shown() {
        return client.field_1724.messages.stream()
                .map(message -> message.key().replace("message.swins_item_finder.", "") + " " + message.colour()).toList();
    }
}
