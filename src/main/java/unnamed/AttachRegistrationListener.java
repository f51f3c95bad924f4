/*
 * Ties registration to window attachment: attaching registers the callback for the target with the
 * host, and detaching unregisters it. Both steps are skipped while target is null, but attached
 * still follows each event.
 */
package unnamed;

import android.view.View;

public final class AttachRegistrationListener implements View.OnAttachStateChangeListener {
    public AttachRegistry host;
    public ImageRef target;
    public AttachCallback callback;
    public boolean attached;

    @Override public final void onViewAttachedToWindow(View v) {
        if (target != null) {
            host.register(target, callback);
        }
        attached = true;
    }

    @Override public final void onViewDetachedFromWindow(View v) {
        if (target != null) {
            host.unregister(target, callback);
        }
        attached = false;
    }
}
