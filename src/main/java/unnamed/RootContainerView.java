package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container view that a contact form layout has as its root (ContactFormBinding's type 2), as
 * the layout inflates it; its children come from the layout.
 */
public final class RootContainerView extends FrameLayout {
    public RootContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
