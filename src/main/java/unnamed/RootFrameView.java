package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame view that a contact form layout has as its root (ContactFormBinding's type 1), as the
 * layout inflates it; its children come from the layout.
 */
public final class RootFrameView extends FrameLayout {
    public RootFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
