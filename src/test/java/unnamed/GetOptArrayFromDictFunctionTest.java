/*
 * Calls the function with a dictionary followed by the keys of a path. An array is returned when
 * the path reaches one, and an empty array otherwise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The getOptArrayFromDict expression function: it follows the path and falls back to an empty array. */
@RunWith(RobolectricTestRunner.class)
public class GetOptArrayFromDictFunctionTest {
    @Test
    public void optArrayFromDictFollowsThePathAndFallsBackToAnEmptyArray() throws Exception {
        JSONObject dict = new JSONObject("{\"a\":{\"list\":[1,2]},\"n\":3}");
        GetOptArrayFromDictFunction function = GetOptArrayFromDictFunction.instance;

        JSONArray found = (JSONArray) function.evaluate(null, null, Arrays.asList(dict, "a", "list"));
        assertEquals(2, found.length());
        // The key n holds a number rather than an array, so the empty fallback comes back.
        assertEquals(0, ((JSONArray) function.evaluate(null, null, Arrays.asList(dict, "n"))).length());
        // A missing key b partway along the path also gives the empty array, not an error.
        assertEquals(0, ((JSONArray) function.evaluate(null, null, Arrays.asList(dict, "b", "list"))).length());
        // Even a first argument that is not a JSON object yields a JSONArray instead of an
        // exception.
        assertSame(JSONArray.class, function.evaluate(null, null, Arrays.asList("no dict", "a")).getClass());
    }
}
