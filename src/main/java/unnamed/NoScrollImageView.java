/*
 * Image view that turns down every requestRectangleOnScreen call by returning false, so it never
 * asks its ancestors to scroll it into view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

public final class NoScrollImageView extends AppCompatImageView {

    public NoScrollImageView(Context context) {
        super(context);
    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rect, boolean z) {
        return false;
    }
}
