/*
 * Immutable pair of a stroke width and a brush with value semantics. Widths are compared through
 * DpUtils.areEqual and brushes through equals, and toString prints the width in dp form followed
 * by the brush.
 */
package unnamed;

public final class BorderStrokeSpec {

    public final float width;
    public final androidx.compose.ui.graphics.Brush brush;

    public BorderStrokeSpec(float width, androidx.compose.ui.graphics.Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BorderStrokeSpec) && DpUtils.areEqual(this.width, ((BorderStrokeSpec) obj).width) && this.brush.equals(((BorderStrokeSpec) obj).brush);
    }

    @Override
    public final int hashCode() {
        // Width hash times 31 plus brush hash; equals and hashCode both call methods on brush, so
        // it must be non-null.
        int widthHash = Float.hashCode(this.width) * 31;
        return this.brush.hashCode() + widthHash;
    }

    @Override
    public final String toString() {
        StringBuilder t = new StringBuilder("BorderStroke(width=");
        EffectUtils.appendDp(this.width, ", brush=", t);
        t.append(this.brush);
        t.append(')');
        return t.toString();
    }
}
