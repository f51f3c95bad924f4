/*
 * Attaches the host's global layout watcher to its view's tree observer on lifecycle start and
 * detaches it on stop, so its callbacks pause while stopped. With no watcher set, both callbacks
 * do nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LayoutListenerObserver implements LifecycleObserver4 {
    public LayoutHost host;

    @Override
    public final void onStart(LifecycleOwner owner) {
        GlobalLayoutWatcher watcher = this.host.layoutListener;
        if (watcher != null) {
            watcher.view.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        GlobalLayoutWatcher watcher = this.host.layoutListener;
        if (watcher != null) {
            watcher.view.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        }
    }
}
