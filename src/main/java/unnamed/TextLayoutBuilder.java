/*
 * Collects text or bitmap layout settings and validates them when build is called. Unset numeric
 * fields keep marker values chosen in the constructor, and build copies them over unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.core.view.ViewCompat;

/**
 * Mutable builder. build() copies every field into a new TextLayout2.
 */
public final class TextLayoutBuilder {
    public Bitmap bitmap;
    public boolean drawBackground;
    public int maxRows;
    public int maxCols;
    public Layout.Alignment alignment;
    public Layout.Alignment bitmapAlignment;
    public float lineSpacing;
    public float padding;
    public float bitmapX;
    public float bitmapY;
    public float bitmapScale;
    public float textSize;
    public CharSequence text;
    public int textColor;
    public int gravity;
    public int backgroundColor;
    public int maxBitmapWidth;

    /**
     * Floats start at -Float.MAX_VALUE and ints at Integer.MIN_VALUE, except backgroundColor;
     * padding stays 0.
     */
    public TextLayoutBuilder() {
        text = null;
        bitmap = null;
        alignment = null;
        bitmapAlignment = null;
        textSize = -3.4028235E38f;
        textColor = Integer.MIN_VALUE;
        maxRows = Integer.MIN_VALUE;
        lineSpacing = -3.4028235E38f;
        maxBitmapWidth = Integer.MIN_VALUE;
        maxCols = Integer.MIN_VALUE;
        bitmapX = -3.4028235E38f;
        bitmapY = -3.4028235E38f;
        bitmapScale = -3.4028235E38f;
        drawBackground = false;
        // 0xFF000000 is opaque black.
        backgroundColor = ViewCompat.MEASURED_STATE_MASK;
        gravity = Integer.MIN_VALUE;
    }

    /**
     * Reads each field once into a local, then checks and copies from those locals.
     */
    public final TextLayout2 build() {
        CharSequence text = this.text;
        Layout.Alignment alignment = this.alignment;
        Layout.Alignment bitmapAlignment = this.bitmapAlignment;
        Bitmap bitmap = this.bitmap;
        float textSize = this.textSize;
        int textColor = this.textColor;
        int maxRows = this.maxRows;
        float lineSpacing = this.lineSpacing;
        int maxCols = this.maxCols;
        int maxBitmapWidth = this.maxBitmapWidth;
        float bitmapX = this.bitmapX;
        float bitmapY = this.bitmapY;
        float bitmapScale = this.bitmapScale;
        boolean drawBackground = this.drawBackground;
        int backgroundColor = this.backgroundColor;
        int gravity = this.gravity;
        float padding = this.padding;
        TextLayout2 layout = new TextLayout2();
        // Exactly one of text or bitmap must be set. With no text, a null bitmap throws
        // NullPointerException from getClass(). With text, bitmap must be null to pass
        // Checks.checkArgument.
        if (text == null) {
            // Without text a bitmap is required
            bitmap.getClass();
        } else {
            Checks.checkArgument(bitmap == null);
        }
        // Spanned text is copied into a SpannedString and other text becomes a String, so later
        // edits to the caller's CharSequence do not reach the layout.
        if (text instanceof Spanned) {
            text = SpannedString.valueOf(text);
        } else if (text != null) {
            text = text.toString();
        } else {
            text = null;
        }
        layout.text = text;
        layout.alignment = alignment;
        layout.bitmapAlignment = bitmapAlignment;
        layout.bitmap = bitmap;
        layout.textSize = textSize;
        layout.textColor = textColor;
        layout.maxRows = maxRows;
        layout.lineSpacing = lineSpacing;
        layout.maxBitmapWidth = maxBitmapWidth;
        layout.bitmapY = bitmapY;
        layout.bitmapScale = bitmapScale;
        layout.drawBackground = drawBackground;
        layout.backgroundColor = backgroundColor;
        layout.maxCols = maxCols;
        layout.bitmapX = bitmapX;
        layout.gravity = gravity;
        layout.padding = padding;
        Logger6.trace();
        return layout;
    }

    // Leaves every field at its Java default
    public TextLayoutBuilder(int i) {}
}
