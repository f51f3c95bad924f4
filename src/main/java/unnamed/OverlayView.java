package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A view laid over a screen, with the controller that drives it and the renderer that draws its
 * content. INSTANCES holds, weakly, every overlay made so far.
 */
public class OverlayView extends FrameLayout {
    public static final Set INSTANCES = Collections.newSetFromMap(new WeakHashMap());

    public Object controller;
    public Object renderer;

    public OverlayView(Context context) {
        super(context);
        INSTANCES.add(this);
    }
}
