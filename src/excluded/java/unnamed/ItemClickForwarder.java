/*
 * Forwards list item clicks to an optional delegate first, then reports the touch through
 * ProviderDispatcher, but only while both weakly held views are still alive.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public ViewTracker owner;
    public WeakReference parentRef;
    public WeakReference viewRef;
    public AdapterView.OnItemClickListener delegate;
    public boolean attached;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AdapterView.OnItemClickListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onItemClick(adapterView, view, position, id);
        }
        // viewRef and parentRef must be set before the first click because get is called on them
        // unchecked; a cleared reference only skips the logging.
        View origin = (View) this.viewRef.get();
        AdapterView parent = (AdapterView) this.parentRef.get();
        if (origin != null && parent != null) {
            ProviderDispatcher.logTouchEvent(this.owner, origin, parent);
        }
    }
}
