/*
 * Calls the attach and detach callbacks by hand on a View that is never in a window. After each
 * call it inspects the registry's callbacks map, which is keyed by the target image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AttachRegistrationListener: its callback is registered with the host while the view is attached, and removed on detach. */
@RunWith(RobolectricTestRunner.class)
public class AttachRegistrationListenerTest {
    @Test
    public void attachListenerRegistersWhileTheViewIsAttached() {
        AttachRegistrationListener listener = new AttachRegistrationListener();
        // host, target and callback are set directly before any attach call; registration uses
        // target as the key and callback as the value.
        listener.host = new AttachRegistry();
        ImageRef image = new ImageRef() { };
        listener.target = image;
        listener.callback = new AttachCallback() { };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onViewAttachedToWindow(view);
        assertTrue(listener.attached);
        // The map keeps a list per target, which here holds just this one callback.
        assertEquals(List.of(listener.callback), listener.host.callbacks.get(image));
        listener.onViewDetachedFromWindow(view);
        assertFalse(listener.attached);
        // Detaching removes the whole entry, not only the callback; an empty list left behind
        // would make isEmpty false.
        assertTrue(listener.host.callbacks.isEmpty());
    }
}
