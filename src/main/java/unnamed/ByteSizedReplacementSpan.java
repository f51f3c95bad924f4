/*
 * Span base class whose reported width is chosen by a mode byte: getSize, which subclasses cannot
 * override, routes mode 0 to measureGlyphs and any other mode to measureCharacters. Both default
 * to the paint's measured text width truncated to int, so 12.7 becomes 12, and leave fm untouched;
 * subclasses override either hook to change the width.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class ByteSizedReplacementSpan extends ReplacementSpan {
    public final byte mode;

    public ByteSizedReplacementSpan(byte mode) {
        super();
        this.mode = mode;
    }

    public int measureCharacters(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }

    public int measureGlyphs(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        switch (this.mode) {
            case 0:
                return this.measureGlyphs(paint, text, start, end, fm);
            default:
                return this.measureCharacters(paint, text, start, end, fm);
        }
    }
}
