/*
 * Creates an AppController with kind 0 and makes this helper its delegate. It calls
 * Logger6.prepare, then installs that controller on the given RendererHolder and keeps the tracker
 * and callbacks for later use.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHelper {
    public boolean isPaused;
    public boolean isReady;
    public final RendererHolder tracker;

    public final AccountsCache callbacks;

    public ActivityHelper(Activity activity, RendererHolder tracker, AuthStateStore authStore, AccountsCache callbacks) {
        this.tracker = tracker;
        AppController controllerReference = new AppController(0);
        controllerReference.delegate = this;
        Logger6.prepare();
        tracker.controller = controllerReference;
        this.callbacks = callbacks;
    }
}
