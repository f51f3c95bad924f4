/*
 * Indicator shape value that pairs a color with a CircleShape size and compares by both.
 */
package unnamed;

public final class Circle extends IndicatorItemShape {

    public final int color;
    public final CircleShape itemSize;

    public Circle(int color, CircleShape itemSize) {
        this.color = color;
        this.itemSize = itemSize;
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final ShapeSpec getItemSize() {
        return itemSize;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Circle that))
            return false;
        if (this.color != that.color || !this.itemSize.equals(that.itemSize))
            return false;
        return true;
    }

    public int hashCode() {
        // The hash uses only the shape's radius plus 31 times the color; for color 2 and radius 0f
        // that is 0 + 62 = 62.
        return Float.hashCode(this.itemSize.radius) + 31 * Integer.hashCode(this.color);
    }

    /**
     * Returns the same object as getItemSize, typed as CircleShape rather than ShapeSpec.
     */
    public final CircleShape getShape() {
        return itemSize;
    }

    public String toString() {
        return "Circle(color=" + this.color + ", itemSize=" + this.itemSize + ")";
    }
}
