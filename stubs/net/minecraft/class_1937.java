// Stand-in: World.
package net.minecraft;

/**
 * A world is only height bounds and a block-entity map.
 */
public record class_1937(int method_31607, int method_31600, java.util.Map<class_2338, class_2586> blockEntities) {
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }
}
