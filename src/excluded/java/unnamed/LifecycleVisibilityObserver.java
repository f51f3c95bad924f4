/*
 * Posts a StopEvent to the host's events on every stop. A StartEvent is posted only for starts
 * that follow a stop, so the first start is not reported. The other lifecycle callbacks do
 * nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleVisibilityObserver implements LifecycleObserver4
{
    public Dependency2 host;
    public boolean wasStopped;
    
    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
    }
    
    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
    }
    
    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
    }
    
    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
    }
    
    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        if (this.wasStopped) {
            this.host.events.post(StartEvent.INSTANCE);
        }
    }
    
    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        this.host.events.post(StopEvent.INSTANCE);
        // The flag is never reset, so every start after the first stop posts.
        this.wasStopped = true;
    }
}
