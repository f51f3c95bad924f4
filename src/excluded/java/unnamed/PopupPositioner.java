/*
 * Computes where a popup goes relative to an anchor rectangle and returns x and y packed into one
 * long. A receives the window and popup sizes packed the same way, with width in the high half and
 * height in the low half. It delegates to computeOffset unless flipped is set. The untyped
 * alignment and anchor fields are cast to whatever each method expects, so they must hold matching
 * types first.
 */
package unnamed;

import com.yandex.suggest.analitics.ShowSuggestsEvent;

public final class PopupPositioner implements g720 {
    public boolean flipped;
    public Object alignment;
    public Object anchor;
    public long padding;

    public PopupPositioner(boolean z, String str) {
        flipped = z;
        alignment = str;
    }

    @Override
    public final long A(keq anchorBounds, long windowSize, v6s layoutDirection, long popupSize) {
        if (flipped) {
            return 0L;
        }
        return computeOffset(windowSize, popupSize);
    }

    public final long computeOffset(long windowSize, long popupSize) {
        PopupAlignment popupAlignment = (PopupAlignment) alignment;
        ik50 bounds = (ik50) anchor;
        // With no anchor bounds there is nothing to align to, so the result is 0.
        if (bounds == null) {
            return 0L;
        }
        float top = bounds.b;
        float left = bounds.a;
        int offsetX = gbu.b(bounds.c - left);
        int offsetY = gbu.b(bounds.d - top);
        int leftPx = gbu.b(left);
        int topPx = gbu.b(top);
        // In the horizontal pass, ordinals 0, 1 and 7 end the popup at the anchor's left edge.
        // Ordinals 2, 6 and 8 center it, so an anchor width of 100 and a popup width of 40 give
        // (100 - 40) / 2 = 30. Ordinals 3, 4 and 5 keep the anchor width, which starts the popup
        // at the right edge. Any other ordinal reports and yields 0.
        switch (popupAlignment.ordinal()) {
            case 0:
            case 1:
            case 7:
                offsetX = -(int) (popupSize >> 32);
                break;
            case 2:
            case 6:
            case 8:
                offsetX = (offsetX - (int) (popupSize >> 32)) / 2;
                break;
            case 3:
            case 4:
            case 5:
                break;
            default:
                ErrorReporter3.reportUnreachable();
                return 0L;
        }
        // In the vertical pass, ordinals 0, 4 and 8 center the popup on the anchor height, 1, 2
        // and 3 place it above the top edge, and 5, 6 and 7 keep the anchor height, which places
        // it below.
        switch (popupAlignment.ordinal()) {
            case 0:
            case 4:
            case 8:
                offsetY = (offsetY - (int) (popupSize & 0xFFFFFFFFL)) / 2;
                break;
            case 1:
            case 2:
            case 3:
                offsetY = -(int) (popupSize & 0xFFFFFFFFL);
                break;
            case 5:
            case 6:
            case 7:
                break;
            default:
                ErrorReporter3.reportUnreachable();
                return 0L;
        }
        int x = leftPx + offsetX + (int) (padding >> 32);
        int y = topPx + offsetY + (int) (padding & 0xFFFFFFFFL);
        // x is packed into the high 32 bits, y into the low 32 bits.
        if (flipped) {
            return ((long) x << 32) | (y & 0xFFFFFFFFL);
        } else {
            // Each upper bound is the window size minus the popup size, floored at 0. A window
            // width of 1080 and a popup width of 200 give 880, while a popup wider than the window
            // gives 0.
            int maxX = (int) (windowSize >> 32) - (int) (popupSize >> 32);
            int clampedX = s150.d(x, 0, maxX < 0 ? 0 : maxX);
            int maxY = (int) (windowSize & 0xFFFFFFFFL) - (int) (popupSize & 0xFFFFFFFFL);
            int clampedY = s150.d(y, 0, maxY < 0 ? 0 : maxY);
            return (clampedY & 0xFFFFFFFFL) | ((long) clampedX << 32);
        }
    }

    public final boolean isFlagSet() {
        // Reads anchor as a Boolean and falls back to flipped when it is null.
        Boolean obj = (Boolean) anchor;
        if (obj != null) {
            return obj.booleanValue();
        }
        return flipped;
    }

    public PopupPositioner() {
    }

    public PopupPositioner(ShowSuggestsEvent event, long mAlignment, String str) {
        alignment = event;
        padding = mAlignment;
        anchor = str;
    }

}
