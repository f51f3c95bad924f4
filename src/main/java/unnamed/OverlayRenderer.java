/*
 * Contract for drawing on a Canvas, with a background filling a rectangle and individual items at
 * x, y positions.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OverlayRenderer {
    void drawBackground(Canvas canvas, RectF rectF);

    void drawItem(Canvas canvas, float x, float y, UiHelpers4 uiHelpers4, int i, float width, int i2);
}
