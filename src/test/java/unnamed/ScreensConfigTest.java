/*
 * Checks that ScreensConfig.toJson writes each screen's own JSON into a screens array and omits
 * the config key when no config is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ScreensConfig's JSON: each screen is written and a missing config is left out. */
@RunWith(RobolectricTestRunner.class)
public class ScreensConfigTest {
    @Test
    public void screensConfigWritesEachScreenAndLeavesOutAMissingConfig() throws JSONException {
        ScreensConfig config = new ScreensConfig();
        // JsonConvertible's method cannot throw the checked JSONException here, so the lambda
        // wraps it in an AssertionError.
        config.screens = Collections.singletonList((JsonConvertible) () -> {
            try {
                return new JSONObject().put("id", "first");
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        JSONObject json = config.toJson();
        // config is never set, so no config key is written.
        assertFalse(json.has("config"));
        // The screen's JSON sits unchanged at index 0 of the screens array.
        assertEquals("first", json.getJSONArray("screens").getJSONObject(0).getString("id"));
    }
}
