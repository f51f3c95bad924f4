/*
 * Immutable description of a named group of shapes, which may be hidden. It turns itself into a
 * ShapeGroupContent for rendering, passing the drawable, composition, itself and the layer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContentModel {

    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final RenderContent createContent(DrawableHost drawable, LayerModel baseLayer, CompositionInfo composition) {
        return new ShapeGroupContent(drawable, composition, this, baseLayer);
    }

    @Override
    public final String toString() {
        // Arrays.toString over the list's array prints each shape through its own toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
