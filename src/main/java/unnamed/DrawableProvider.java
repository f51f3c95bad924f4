/*
 * A display item that can also supply its own drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider extends DisplayItem {
    Drawable getDrawable();
}
