/*
 * Holds one cue as seventeen public final fields, each set once by the one constructor, so a cue
 * never changes after it is built. It has no methods, and readers use the fields directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * A subtitle cue read back from a Bundle: text or bitmap, alignment, placement, size and colours.
 */
public final class TextCue implements Marker13 {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float position;
    public final int positionAnchor;
    public final int lineType;
    public final float line;
    public final int lineAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    /**
     * Copies each argument into the field of the same name in declared order, without any checks.
     * Several neighbouring parameters share a type (position, line, textSize, size and
     * bitmapHeight are floats; the anchors and types are ints), so a swapped argument still
     * compiles and lands in the wrong field.
     */
    public TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float position, int positionAnchor, int lineType, float line, int lineAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.lineType = lineType;
        this.line = line;
        this.lineAnchor = lineAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
