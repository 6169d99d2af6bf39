// Stand-in: VertexConsumerProvider.
package net.minecraft;

public class class_4597 {
    public final class_4588 lines = new class_4588();

    /**
     * The layer is ignored; every call returns the same list.
     */
    public class_4588 getBuffer(class_1921 layer) {
        return lines;
    }
}
