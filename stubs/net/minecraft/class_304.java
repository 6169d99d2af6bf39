// Stand-in: KeyBinding.
package net.minecraft;

public class class_304 {
    public final int keyCode;
    public int timesPressed;

    /**
     * Only the key code is kept; the name, type and category are dropped.
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }

        timesPressed--;
        return true;
    }
}
