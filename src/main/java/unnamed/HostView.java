package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that hosts composed content; its focus owner moves focus between the children.
 */
public abstract class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }

    public abstract Object getFocusOwner();
}
