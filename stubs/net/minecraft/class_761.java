// Stand-in: WorldRenderer.
package net.minecraft;

public final class class_761 {
    /**
     * Matrices and colour are ignored; the box is recorded as is.
     */
    public static void method_22982(class_4587 matrices, class_4588 consumer, class_238 box, float red, float green, float blue, float alpha) {
        consumer.add(box);
    }
}
