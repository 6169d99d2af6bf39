// Stand-in: Text.
package net.minecraft;

public record class_2561(String key, java.util.List<Object> args, class_124 colour) {
    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, java.util.List.of(args), null);
    }

    /**
     * Returns a new text with one colour instead of changing this one in place.
     */
    public class_2561 method_27692(class_124 formatting) {
        return new class_2561(key, args, formatting);
    }
}
