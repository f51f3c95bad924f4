package unnamed;

import java.lang.ref.WeakReference;

/**
 * Camera set-up; its events go to the listener that listenerRef holds, while it lives.
 */
public class CameraSetup {
    public WeakReference listenerRef;
}
