/*
 * Answers client requests for an item id by searching the requester's surroundings for chests that
 * hold that item, then replying with the matching chest positions and a highlight duration. The
 * two payload records define the wire formats for the request and the reply, and onInitialize
 * registers both formats before it installs the receiver. Each request runs handleRequest, which
 * resolves the item and calls findMatchingChests; that method calls containsItem on each chest
 * block entity inside a sphere around the player. Each call uses its own result list, and the only
 * shared state is constants.
 */
package ru.taltadex.itemfinder;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class SwinsItemFinder implements ModInitializer {
    public static final String MOD_ID = "swins_item_finder";

    /**
     * Serves as the half-width of the scanned cube and as the radius of the sphere test, so up to
     * 61 * 61 * 61 = 226,981 positions are visited per request.
     */
    public static final int SEARCH_RADIUS = 30;
    /**
     * 20 * 15 = 300 ticks, which the client turns into 15,000 ms.
     */
    public static final int HIGHLIGHT_DURATION_TICKS = 20 * 15;

    @Override
    public void onInitialize() {
        // A payload can be sent or received only after its id is registered with its codec for
        // that direction.
        PayloadTypeRegistry.playC2S().register(ItemSearchRequestPayload.ID, ItemSearchRequestPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ChestHighlightResultPayload.ID, ChestHighlightResultPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(
                ItemSearchRequestPayload.ID, (payload, context) -> handleRequest(context.player(), payload.itemId()));
    }

    private static void handleRequest(class_3222 player, class_2960 itemId) {
        // An id that is not in the registry is dropped with no reply, so the client shows no
        // result message.
        if (!class_7923.field_41178.method_10250(itemId)) {
            return;
        }

        class_1792 item = class_7923.field_41178.method_10223(itemId);
        // The search is centred on the block position that method_24515 gives for the requesting
        // player.
        java.util.List<class_2338> matches = findMatchingChests(player.method_37908(), player.method_24515(), item);
        ServerPlayNetworking.send(player, new ChestHighlightResultPayload(matches, HIGHLIGHT_DURATION_TICKS));
    }

    private static java.util.List<class_2338> findMatchingChests(class_1937 world, class_2338 center, class_1792 item) {
        java.util.List<class_2338> matches = new java.util.ArrayList<>();
        // Squared distances are compared so no square root is needed. For example, the offset (20,
        // 20, 10) gives 400 + 400 + 100 = 900, which is kept because only values strictly above
        // 900 are skipped.
        int radiusSquared = SEARCH_RADIUS * SEARCH_RADIUS;
        // The vertical range is clamped to the world's two height limits, with one subtracted from
        // the upper value, so positions outside them are never queried.
        int minY = Math.max(world.method_31607(), center.method_10264() - SEARCH_RADIUS);
        int maxY = Math.min(world.method_31600() - 1, center.method_10264() + SEARCH_RADIUS);

        for (int x = center.method_10263() - SEARCH_RADIUS; x <= center.method_10263() + SEARCH_RADIUS; x++) {
            int dx = x - center.method_10263();
            for (int y = minY; y <= maxY; y++) {
                int dy = y - center.method_10264();
                for (int z = center.method_10260() - SEARCH_RADIUS; z <= center.method_10260() + SEARCH_RADIUS; z++) {
                    int dz = z - center.method_10260();
                    // Only positions inside the search sphere are checked
                    if (dx * dx + dy * dy + dz * dz > radiusSquared) {
                        continue;
                    }

                    class_2338 pos = new class_2338(x, y, z);
                    var blockEntity = world.method_8321(pos);
                    // Only class_2595 block entities count; any other block entity at a position
                    // is ignored.
                    if (blockEntity instanceof class_2595 chest && containsItem(chest, item)) {
                        matches.add(pos.method_10062());
                    }
                }
            }
        }

        return matches;
    }

    private static boolean containsItem(class_2595 chest, class_1792 item) {
        // Stops at the first slot that holds the item, so a chest counts once however many stacks
        // match; a chest with no slots returns false.
        for (int slot = 0; slot < chest.method_5439(); slot++) {
            if (chest.method_5438(slot).method_31574(item)) {
                return true;
            }
        }

        return false;
    }

    public record ItemSearchRequestPayload(class_2960 itemId) implements class_8710 {
        public static final class_8710.class_9154<ItemSearchRequestPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "request_scan"));

        /**
         * The request holds only the item id, encoded with the identifier codec field_48267.
         */
        public static final class_9139<class_9129, ItemSearchRequestPayload> CODEC = class_9139.method_56434(
                class_2960.field_48267,
                ItemSearchRequestPayload::itemId,
                ItemSearchRequestPayload::new
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public record ChestHighlightResultPayload(java.util.List<class_2338> positions, int durationTicks) implements class_8710 {
        public static final class_8710.class_9154<ChestHighlightResultPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "highlight_result"));

        /**
         * Built from write and the private buffer constructor, so the read order must match the
         * write order: count, positions, then duration.
         */
        public static final class_9139<class_9129, ChestHighlightResultPayload> CODEC = class_8710.method_56484(
                ChestHighlightResultPayload::write,
                ChestHighlightResultPayload::new
        );

        public ChestHighlightResultPayload {
            // List.copyOf makes the positions unmodifiable after construction and throws on a null
            // element.
            positions = java.util.List.copyOf(positions);
        }

        private ChestHighlightResultPayload(class_9129 buf) {
            this(readPositions(buf), buf.method_10816());
        }

        private void write(class_9129 buf) {
            // The count goes first so readPositions knows how many positions follow.
            buf.method_10804(positions.size());
            for (class_2338 pos : positions) {
                buf.method_10807(pos);
            }

            buf.method_10804(durationTicks);
        }

        private static java.util.List<class_2338> readPositions(class_9129 buf) {
            int count = buf.method_10816();
            java.util.List<class_2338> result = new java.util.ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                result.add(buf.method_10811());
            }

            return result;
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
