/*
 * Passes item clicks to the delegate, but drops those arriving within 1000 ms of the last accepted
 * click. elapsedRealtime is monotonic, so wall-clock changes do not affect the window.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

public final class DebouncedItemClickListener implements AdapterView.OnItemClickListener {

    public long lastClickTime;
    public ItemClickListener delegate;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        // Updated only on accepted clicks, so dropped clicks do not extend the window. For
        // example, accepted at 5000, dropped at 5800, passed at 6000.
        lastClickTime = SystemClock.elapsedRealtime();
        delegate.onItemClick(parent, view, position, id);
    }
}
