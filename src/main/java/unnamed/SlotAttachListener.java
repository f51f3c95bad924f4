package unnamed;

import android.view.View;

/**
 * An attach-state listener that keeps the view it listens to, so that its owner can remove it
 * from that view later (SlotViewBinder.detachListener).
 */
public abstract class SlotAttachListener implements View.OnAttachStateChangeListener {
    public View view;
}
