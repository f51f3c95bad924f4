package unnamed;

import android.graphics.Rect;

/**
 * Holds the frame that a layout listener measures into; the subclass fills it on each layout.
 */
public class DelayedTaskHolder {
    public final Rect frame = new Rect();
}
