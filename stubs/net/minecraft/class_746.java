// Stand-in: ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    public class_1799 mainHand;
    public final java.util.List<class_2561> messages = new java.util.ArrayList<>();

    public class_1799 method_6047() {
        return mainHand;
    }

    /**
     * The overlay flag is ignored; every text is appended.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        messages.add(text);
    }
}
