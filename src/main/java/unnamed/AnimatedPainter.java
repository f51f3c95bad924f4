/*
 * Declares update, reset and Canvas-draw hooks for painters.
 */
package unnamed;

import android.graphics.Canvas;

public interface AnimatedPainter {
    void update();

    void draw(Canvas canvas);

    void reset();
}
