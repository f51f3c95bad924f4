package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One laid-out caption as TextLayoutBuilder.build fills it: the text or the bitmap, with where and
 * how it is drawn. Unset float values are -Float.MAX_VALUE and unset ints Integer.MIN_VALUE.
 */
public final class TextLayout2 {
    public CharSequence text;
    public Layout.Alignment alignment;
    public Layout.Alignment bitmapAlignment;
    public Bitmap bitmap;
    public float textSize;
    public int textColor;
    public int maxRows;
    public float lineSpacing;
    public int maxBitmapWidth;
    public float bitmapX;
    public float bitmapY;
    public float bitmapScale;
    public boolean drawBackground;
    public int backgroundColor;
    public int maxCols;
    public int gravity;
    public float padding;
}
