/*
 * FrameLayout that keeps a reference to its owning tab component set and passes touch dispatch
 * straight to the default handling.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchInterceptLayout extends FrameLayout {
    public final TabComponentSet owner;

    public TouchInterceptLayout(TabComponentSet tabComponentSet, Context context) {
        super(context);
        this.owner = tabComponentSet;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is returned to FrameLayout unchanged.
        return super.dispatchTouchEvent(motionEvent);
    }
}
