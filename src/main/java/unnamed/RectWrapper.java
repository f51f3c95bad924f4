package unnamed;

import android.graphics.Rect;

/**
 * BoundsProvider returning the same Rect it was given, so later changes to that Rect show through
 * getBounds.
 */
public final class RectWrapper implements BoundsProvider {
    public final Rect bounds;

    public RectWrapper(Rect rect0) {
        this.bounds = rect0;
    }

    public final Rect getBounds() {
        return this.bounds;
    }
}
