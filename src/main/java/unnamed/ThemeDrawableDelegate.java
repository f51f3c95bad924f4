/*
 * Delegate interface for themed drawing in which every method has a no-op default: draw and the
 * setters do nothing, and opacity and intrinsic height return 0. EMPTY is one shared
 * EmptyThemeDelegate instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public interface ThemeDrawableDelegate {
    EmptyThemeDelegate EMPTY = new EmptyThemeDelegate();

    default void draw(Canvas canvas) { }

    default void setColorFilter(ColorFilter filter) { }

    default void setAlpha(int alpha) { }

    default int getOpacity() {
        return 0;
    }

    default void setLayoutState(LayoutState state) { }

    default int getIntrinsicHeight() {
        return 0;
    }
}
