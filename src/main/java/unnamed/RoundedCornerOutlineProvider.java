/*
 * Gives a view a transparent rounded-rectangle outline whose rounded edges depend on the corner
 * style. For ordinals 1 and 3 the top edge moves up by the radius, and for ordinals 0 and 3 the
 * bottom edge moves down by it. Corners on a moved edge fall outside the view, leaving rounding
 * only where the edge stays put. Style NONE uses radius 0, and an unknown ordinal reports
 * unreachable and leaves the outline unset.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedCornerOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;
    public CornerMode cornerStyle;

    public RoundedCornerOutlineProvider(float cornerRadius, CornerMode cornerStyle) {
        this.cornerRadius = cornerRadius;
        this.cornerStyle = cornerStyle;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Alpha 0 keeps the outline from casting a visible shadow.
        outline.setAlpha(0.0f);
        int ordinal = this.cornerStyle.ordinal();
        float radius = this.cornerRadius;
        // Shift the top edge up for styles that round only the bottom corners
        int topInset;
        if (ordinal == 0 || ordinal == 2) {
            topInset = 0;
        } else if (ordinal == 1 || ordinal == 3) {
            topInset = (int) (this.cornerStyle == CornerMode.NONE ? 0.0f : radius);
        } else {
            ErrorReporter3.unreachable();
            return;
        }
        // The int cast truncates the radius, so 12.7 moves the top edge to -12.
        int top = 0 - topInset;
        int width = view.getWidth();
        int height = view.getHeight();
        int ordinal2 = this.cornerStyle.ordinal();
        // Extend the bottom edge for styles that round only the top corners
        int bottomInset = 0;
        if (ordinal2 == 0 || ordinal2 == 3) {
            bottomInset = (int) (this.cornerStyle == CornerMode.NONE ? 0.0f : radius);
        } else if (ordinal2 != 1 && ordinal2 != 2) {
            ErrorReporter3.unreachable();
            return;
        }
        // For example, radius 16 with ordinal 0 on a 100x50 view gives the rectangle 0,0 to
        // 100,66, which pushes the bottom corners out of view.
        outline.setRoundRect(0, top, width, height + bottomInset, this.cornerStyle == CornerMode.NONE ? 0.0f : radius);
    }
}
