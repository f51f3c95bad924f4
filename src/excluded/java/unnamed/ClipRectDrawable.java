/*
 * Draws the wrapped content with a rectangle cut out of it. The rectangle lives in a
 * ClipRectState: setRectBounds changes it and asks for a redraw, drawContent applies it, and
 * mutate gives this drawable its own copy of the state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipRectDrawable extends StateDrawable {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The constructor does not set this field, yet every method reads it, so it must be assigned
     * before any of them runs.
     */
    public ClipRectState state;

    public ClipRectDrawable(DrawableState constantState) {
        super(constantState);
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        float currentLeft = state.clipBounds.left;
        float currentTop = state.clipBounds.top;
        float currentRight = state.clipBounds.right;
        float currentBottom = state.clipBounds.bottom;
        // Only an actual change to an edge invalidates, so setting the same rectangle again never
        // triggers a redraw.
        if (left != currentLeft || top != currentTop || right != currentRight || bottom != currentBottom) {
            state.clipBounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // An empty rectangle, such as one with left equal to right, means nothing is cut out, so
        // the content is drawn without a save and restore.
        if (state.clipBounds.isEmpty()) {
            super.drawContent(canvas);
            return;
        }

        // The save is undone by the restore after drawing, so the cut-out affects only this
        // drawable's content and not later drawing on the canvas.
        canvas.save();
        canvas.clipOutRect(state.clipBounds);
        super.drawContent(canvas);
        canvas.restore();
    }

    @Override // Drawable
    public final Drawable mutate() {
        ClipRectState previous = state;
        ClipRectState copy = new ClipRectState(previous);
        // The copy gets its own clip bounds, so setRectBounds on this drawable leaves the clip of
        // any drawable still using the previous state unchanged.
        copy.clipBounds = new RectF(previous.clipBounds);
        Logger6.mark();
        state = copy;
        return this;
    }
}
