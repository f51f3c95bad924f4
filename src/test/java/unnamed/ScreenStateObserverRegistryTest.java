/*
 * Checks that ScreenStateObserverRegistry registers its broadcast receiver when it gains an
 * observer and unregisters it when the last one is removed. It notifies observers only when the
 * screen switches to on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen state observer registry: it holds its receiver while observed and reports the screen turning on. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateObserverRegistryTest {
    @Test
    public void screenRegistryHoldsItsReceiverWhileObservedAndReportsScreenOn() {
        Application app = RuntimeEnvironment.getApplication();
        // The registry's code reads the global application context, so it is set before use.
        AppGlobals.applicationContext = app;
        ScreenStateObserverRegistry registry = new ScreenStateObserverRegistry();
        registry.application = app;
        registry.observers = new ItemList6();
        registry.receiver = new ScreenStateReceiver();
        // The receiver reports back through this field, so it must point at the registry under
        // test.
        registry.receiver.registry = registry;
        int[] calls = new int[1];
        ScreenStateObserver observer = () -> calls[0]++;

        // Adding the first observer registers the receiver.
        registry.addObserver(observer);
        assertTrue(registry.receiverRegistered);
        for (String action : new String[] {Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_ON,
                Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}) {
            app.sendBroadcast(new Intent(action));
            // Idling the main looper delivers each broadcast before the next is sent, keeping
            // their order.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the switches to on are reported; a repeated on is not.
        assertEquals(2, calls[0]);

        registry.removeObserver(observer);
        // Removing the last observer unregisters the receiver.
        assertFalse(registry.receiverRegistered);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // With the receiver gone, a later screen-on broadcast leaves the count unchanged.
        assertEquals(2, calls[0]);
    }
}
