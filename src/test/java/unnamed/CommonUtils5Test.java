/*
 * Checks that newJsonObject stores the given type under "type" and that populate logs a value
 * org.json refuses instead of throwing. It also checks that closeResource calls close on an object
 * that is both Releasable and AutoCloseable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CommonUtils5: a JSON object made with its type, a value JSON refuses going to the logger, and a resource closed as an AutoCloseable. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtils5Test {
    @Test
    public void jsonObjectGetsItsTypeAndAValueJsonRefusesGoesToTheLogger() throws Exception {
        List<Exception> errors = new ArrayList<>();
        // The logger collects errors in a list so the test can see that the NaN was reported, not
        // thrown.
        LoggingComponent component = new LoggingComponent() {
            @Override
            public ComponentStore getStore() {
                return null;
            }

            @Override
            public ParseLogger getLogger() {
                return errors::add;
            }
        };
        JSONObject json = CommonUtils5.newJsonObject(component, "type", "fixed");
        assertEquals("fixed", json.getString("type"));
        // JSONObject refuses NaN; populate is expected to catch that, leave "value" out and log
        // one error.
        Launcher2.populate(component, json, "value", Double.NaN);
        assertFalse(json.has("value"));
        assertEquals(1, errors.size());
    }

    @Test
    public void closeResourceClosesAnAutoCloseable() {
        boolean[] closed = new boolean[1];
        // A local class that is both Releasable and AutoCloseable: release does nothing, so only
        // close can set the flag.
        class ClosingReleasable implements Releasable, AutoCloseable {
            @Override
            public void release() {
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        }
        // The flag being set afterwards shows closeResource closed the object as an AutoCloseable.
        CommonUtils5.closeResource(new ClosingReleasable());
        assertTrue(closed[0]);
    }
}
