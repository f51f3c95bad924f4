/*
 * Attaches the saved-state component to its lifecycle host once, while the host is still
 * INITIALIZED: attach runs restoreCallback, passes a LifecycleCallbacks observer of kind 2 that
 * targets this object to the lifecycle's a method, and sets attached. A second call, or any call
 * after the owner has left INITIALIZED, only reports an error through Logger3.reportError and
 * changes nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {
    public LifecycleHost owner;
    public CaseDispatchFunction restoreCallback;
    public SessionSource3 registry;
    public LinkedHashMap components;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public boolean restartPending;

    public final void attach() {
        LifecycleOwner owner = this.owner;
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            if (!attached) {
                restoreCallback.invoke();
                Lifecycle lifecycle = owner.getLifecycle();
                LifecycleCallbacks observer = new LifecycleCallbacks((byte) 2);
                observer.target = this;
                Logger6.log();
                lifecycle.a(observer);
                attached = true;
                return;
            }
            Logger3.reportError("SavedStateRegistry was already attached.");
            return;
        }
        Logger3.reportError("Restarter must be created only during owner's initialization stage");
    }
}
