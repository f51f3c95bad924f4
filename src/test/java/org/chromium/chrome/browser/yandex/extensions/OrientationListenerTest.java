package org.chromium.chrome.browser.yandex.extensions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.chromium.ui.base.WindowAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.DisplayObserverRegistry;

/** A new orientation listener is told the display's rotation by a task on the UI thread (traits 7). */
@RunWith(RobolectricTestRunner.class)
public class OrientationListenerTest {
    @Test
    public void tellsTheNewListenerTheRotationOnTheUiThread() {
        WindowAndroid window = new WindowAndroid(RuntimeEnvironment.getApplication());
        DisplayObserverRegistry registry = new DisplayObserverRegistry();
        // Not a Surface.ROTATION_* value, so the listener logs it when told.
        registry.rotation = 7;
        window.d = registry;

        OrientationListener.create(1L, window);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("shouldn't return that value")));
    }
}
