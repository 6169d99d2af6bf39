/*
 * Lets the player press O to ask the server where the held item is stored, then outlines each
 * chest position from the reply until it expires. The network receiver, the tick handler and the
 * world renderer share HIGHLIGHTED_CHESTS and highlightsExpireAtMs. applyHighlights fills both
 * fields, the end-of-tick handler clears them on expiry or when no world is loaded, and
 * renderHighlights draws whatever the list holds each frame.
 */
package ru.taltadex.itemfinder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_761;
import net.minecraft.class_7923;
import org.lwjgl.glfw.GLFW;

public class SwinsItemFinderClient implements ClientModInitializer {
    /**
     * Each reply replaces the whole list; while it is empty nothing is drawn and no expiry check
     * runs.
     */
    private static final java.util.List<class_2338> HIGHLIGHTED_CHESTS = new java.util.ArrayList<>();
    /**
     * Absolute time on the class_156.method_658 clock; it is reset to 0 when the highlights are
     * cleared.
     */
    private static long highlightsExpireAtMs = 0L;

    private static class_304 selectItemKey;

    @Override
    public void onInitializeClient() {
        selectItemKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.swins_item_finder.select_item",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.swins_item_finder.main"
        ));

        ClientPlayNetworking.registerGlobalReceiver(
                SwinsItemFinder.ChestHighlightResultPayload.ID,
                (payload, context) -> applyHighlights(payload.positions(), payload.durationTicks())
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued press, so several presses in one tick send several
            // requests.
            while (selectItemKey.method_1436()) {
                selectHeldItem(client);
            }

            if (!HIGHLIGHTED_CHESTS.isEmpty() && class_156.method_658() >= highlightsExpireAtMs) {
                clearHighlights();
            }

            // Clears leftover positions once no world is loaded, so they are not drawn in the next
            // world.
            if (client.field_1687 == null && !HIGHLIGHTED_CHESTS.isEmpty()) {
                clearHighlights();
            }
        });

        WorldRenderEvents.AFTER_ENTITIES.register(context ->
                renderHighlights(context.camera(), context.matrixStack(), context.consumers()));
    }

    private static void selectHeldItem(class_310 client) {
        if (client.field_1724 == null) {
            return;
        }

        class_1799 stack = client.field_1724.method_6047();
        // An empty hand sends no request and shows a red status message instead.
        if (stack.method_7960()) {
            client.field_1724.method_7353(
                    class_2561.method_43471("message.swins_item_finder.empty_hand").method_27692(class_124.field_1061),
                    true
            );

            return;
        }

        class_1792 item = stack.method_7909();
        // The reply arrives later through the receiver registered above, which calls
        // applyHighlights.
        ClientPlayNetworking.send(new SwinsItemFinder.ItemSearchRequestPayload(class_7923.field_41178.method_10221(item)));
        client.field_1724.method_7353(
                class_2561.method_43469("message.swins_item_finder.selected", stack.method_7964()).method_27692(class_124.field_1068),
                true
        );
    }

    private static void applyHighlights(java.util.List<class_2338> positions, int durationTicks) {
        // Old highlights are dropped even when the new list is empty.
        HIGHLIGHTED_CHESTS.clear();
        HIGHLIGHTED_CHESTS.addAll(positions);
        // 50 ms per game tick
        highlightsExpireAtMs = class_156.method_658() + durationTicks * 50L;

        class_310 client = class_310.method_1551();
        // The positions are stored before this check, so they still render when no player is
        // available for the message.
        if (client.field_1724 == null) {
            return;
        }

        if (positions.isEmpty()) {
            client.field_1724.method_7353(
                    class_2561.method_43471("message.swins_item_finder.no_matches").method_27692(class_124.field_1054),
                    true
            );
        } else {
            client.field_1724.method_7353(
                    class_2561.method_43469("message.swins_item_finder.matches", positions.size()).method_27692(class_124.field_1054),
                    true
            );
        }
    }

    private static void clearHighlights() {
        HIGHLIGHTED_CHESTS.clear();
        highlightsExpireAtMs = 0L;
    }

    private static void renderHighlights(class_4184 camera, class_4587 matrices, class_4597 consumers) {
        if (HIGHLIGHTED_CHESTS.isEmpty() || consumers == null) {
            return;
        }

        class_243 cameraPos = camera.method_19326();
        // All boxes are written into one line buffer.
        class_4588 lineConsumer = consumers.getBuffer(class_1921.method_23594());

        for (class_2338 pos : HIGHLIGHTED_CHESTS) {
            // The unit box at the block is grown by 0.004 on every side so the outline sits just
            // outside the block's faces. It is shifted by the negated camera position so it is
            // placed relative to the camera.
            class_238 box = new class_238(pos).method_1014(0.004D).method_989(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);
            // Draws the outline in opaque white.
            class_761.method_22982(matrices, lineConsumer, box, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
