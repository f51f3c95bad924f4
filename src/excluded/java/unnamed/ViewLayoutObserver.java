/*
 * Registers a layout-change listener on a host's root view at construction and collects callbacks
 * added later in a list.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewLayoutObserver implements LifecycleListener {
    public final Activity activity;
    public final ArrayList items;
    public final ViewGroup root;

    public ViewLayoutObserver(ViewHost viewHost, ContextHolder7 contextHolder7) {
        this.activity = contextHolder7;
        this.root = viewHost.getRoot();
        // The list is created before the listener that holds this object is attached to the root.
        this.items = new ArrayList();
        LayoutChangeListener2 layoutChangeListener2 = new LayoutChangeListener2((byte) 1);
        layoutChangeListener2.target = this;
        Logger6.log();
        this.root.addOnLayoutChangeListener(layoutChangeListener2);
    }

    @Override // unnamed.LifecycleListener
    public final void addItem(LayoutChangeCallback callback) {
        this.items.add(callback);
    }
}
