/*
 * On every layout change, refills the inherited frame Rect with the window's visible display frame
 * as seen from anchorView, then shifts it into that view's coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class VisibleFrameListener extends DelayedTaskHolder implements View.OnLayoutChangeListener {
    public View anchorView;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View currentView = this.anchorView;
        Rect rect = this.frame;
        currentView.getWindowVisibleDisplayFrame(rect);
        int[] iArr = new int[2];
        currentView.getLocationOnScreen(iArr);
        // Example: with the view at screen position (0, 200), a frame top of 0 becomes -200.
        rect.offset(-iArr[0], -iArr[1]);
    }
}
