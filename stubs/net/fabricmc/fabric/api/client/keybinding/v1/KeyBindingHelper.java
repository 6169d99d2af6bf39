// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final java.util.List<class_304> BINDINGS = new java.util.ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        BINDINGS.add(binding);
        return binding;
    }

    /**
     * Not in Fabric; this only bumps timesPressed on matching bindings.
     */
    public static void press(int key) {
        BINDINGS.stream().filter(binding -> binding.keyCode == key).forEach(binding -> binding.timesPressed++);
    }
}
