package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import kotlin.text.Regex;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input filter, the screens config's JSON and the start app flag's declaration. */
@RunWith(RobolectricTestRunner.class)
public class R8H3CausesTest {
    @Test
    public void regexFilterLetsEmptyInputPassOnlyWhenAllowed() {
        EmptyOrMatchFilter strict = new EmptyOrMatchFilter(false, (byte) 1);
        strict.checker = new Regex("\\d+");
        assertTrue(strict.accepts("123"));
        assertFalse(strict.accepts("12a"));
        assertFalse(strict.accepts(""));

        EmptyOrMatchFilter lenient = new EmptyOrMatchFilter(true, (byte) 1);
        lenient.checker = new Regex("\\d+");
        assertTrue(lenient.accepts(""));
    }

    @Test
    public void screensConfigWritesEachScreenAndLeavesOutAMissingConfig() throws JSONException {
        ScreensConfig config = new ScreensConfig();
        config.screens = Collections.singletonList((JsonConvertible) () -> {
            try {
                return new JSONObject().put("id", "first");
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        JSONObject json = config.toJson();
        assertFalse(json.has("config"));
        assertEquals("first", json.getJSONArray("screens").getJSONObject(0).getString("id"));
    }
}
