// The host's part: starts the mod and presses O with a diamond in hand, then with an empty hand.
package example;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;
import ru.taltadex.itemfinder.SwinsItemFinder;
import ru.taltadex.itemfinder.SwinsItemFinderClient;

public class ItemFinderExample {
    public static final class_1792 DIAMOND = new class_1792();

    private static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) {
        start();
        enterWorld();
        placeChests();
        pressO(new class_1799(DIAMOND, 1));
        CLIENT.field_1724.messages.forEach(System.out::println);
        CLIENT.frame(new class_243(0.5, 65.5, 0.5)).forEach(box -> System.out.println("outlined " + box));
        pressO(new class_1799(null, 0));
        System.out.println(CLIENT.field_1724.messages.get(2));
    }

    public static void start() {
        class_7923.field_41178.put(class_2960.method_60655("minecraft", "diamond"), DIAMOND);
        new SwinsItemFinder().onInitialize();
        new SwinsItemFinderClient().onInitializeClient();
    }

    public static void enterWorld() {
        CLIENT.field_1687 = new class_1937(-64, 320, new java.util.HashMap<>());
        CLIENT.field_1724 = new class_746();
        CLIENT.serverPlayer = new class_3222(CLIENT.field_1687, new class_2338(0, 64, 0));
    }

    // Diamonds in the sphere around 0 64 0 (one on its edge) and outside it; another item in the sphere.
    public static void placeChests() {
        chest(new class_2338(10, 64, 5), DIAMOND);
        chest(new class_2338(0, 34, 0), DIAMOND);
        chest(new class_2338(3, 64, 3), new class_1792());
        chest(new class_2338(30, 94, 30), DIAMOND);
    }

    private static void chest(class_2338 pos, class_1792 item) {
        class_2595 chest = new class_2595();
        chest.slots.set(26, new class_1799(item, 1));
        CLIENT.field_1687.blockEntities().put(pos, chest);
    }

    public static void pressO(class_1799 stack) {
        CLIENT.field_1724.mainHand = stack;
        KeyBindingHelper.press(GLFW.GLFW_KEY_O);
        CLIENT.tick();
        CLIENT.tick();
    }
}
