package unnamed;

import org.chromium.chrome.browser.yandex.extensions.OrientationListener;

/**
 * A task posted to the UI thread. Kind 5 tells a new orientation listener the display's current
 * rotation.
 */
public final class PostedAction implements Runnable {
    public final byte kind;
    public Object target;

    public PostedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        OrientationListener listener = (OrientationListener) target;
        DisplayObserverRegistry registry = listener.listenerRegistry;
        if (registry != null) {
            listener.onRotationChanged(registry.rotation);
        }
    }
}
