/*
 * Wires a ViewportLayer whose state holds a pending close TimeoutTask and whose host counts
 * restarts. A gone render process is then reported through TabCrashListener, once with the layer
 * active and once with it inactive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TabCrashListener: a gone render process cancels the close timeout and restarts an active layer. */
@RunWith(RobolectricTestRunner.class)
public class TabCrashListenerTest {
    @Test
    public void renderProcessGoneCancelsTheCloseTimeoutAndRestartsAnActiveLayer() {
        LayerState state = new LayerState();
        int[] restarts = new int[1];
        boolean[] closed = new boolean[1];
        ViewportLayer layer = new ViewportLayer() {
            @Override
            public LayerState getState() {
                return state;
            }

            @Override
            public ViewportHost getHost() {
                return () -> restarts[0]++;
            }
        };
        state.layer = layer;
        TimeoutTask close = new TimeoutTask((byte) 0);
        close.action = () -> closed[0] = true;
        state.closeTimeout = close;
        state.active = true;
        new TabCrashListener(layer).onRenderProcessGone(2);
        // Running the task after the report must not fire its action, because the listener has
        // cancelled it and cleared the state's reference to it.
        close.run();
        assertFalse(closed[0]);
        assertEquals(null, state.closeTimeout);
        assertEquals(1, restarts[0]);

        // With the layer inactive, the same report leaves the restart count at one.
        state.active = false;
        new TabCrashListener(layer).onRenderProcessGone(2);
        assertEquals(1, restarts[0]);
    }
}
