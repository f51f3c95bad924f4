/*
 * Forwards each Glide lifecycle callback to every listener in the set. It loops over
 * Util.getSnapshot of the set, so listeners can add or remove themselves during a callback without
 * disturbing the loop.
 */
package unnamed;

import java.util.Set;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleDispatcher implements LifecycleListener {
    public Set listeners;

    @Override
    public final void onDestroy() {
        for (Object lifecycleListener : Util.getSnapshot(this.listeners)) {
            ((LifecycleListener) lifecycleListener).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (Object lifecycleListener : Util.getSnapshot(this.listeners)) {
            ((LifecycleListener) lifecycleListener).onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Object lifecycleListener : Util.getSnapshot(this.listeners)) {
            ((LifecycleListener) lifecycleListener).onStop();
        }
    }
}
