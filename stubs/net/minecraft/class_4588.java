// Stand-in: VertexConsumer.
package net.minecraft;

/**
 * Collects whole boxes instead of vertices.
 */
public class class_4588 extends java.util.ArrayList<class_238> {
}
