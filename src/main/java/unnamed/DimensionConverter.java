package unnamed;

import android.content.Context;
import android.graphics.Point;

/** Turns a fraction of the screen into a size in pixels. */
public interface DimensionConverter {
    int convertToPixels(Context context, Point screen, float fraction);
}
