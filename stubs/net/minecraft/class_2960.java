// Stand-in: Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static final class_9139<class_9129, class_2960> field_48267 =
            new class_9139<>(class_9129::add, buf -> (class_2960) buf.remove());

    /**
     * No validation here, unlike Minecraft, which rejects invalid characters.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }
}
