/*
 * Unregisters the observer from the lifecycle, then marks the preview state as cancelled and
 * notifies it of the change.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBinder2 {
    public Lifecycle lifecycle;
    public Lifecycle.State state;
    public PreviewState disposable;
    public StateObserver observer;

    public final void detach() {
        this.lifecycle.d(this.observer);
        PreviewState previewState = this.disposable;
        previewState.cancelled = true;
        previewState.notifyChanged();
    }
}
