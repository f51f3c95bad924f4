/*
 * Checks the expression function that follows a chain of keys through nested JSON objects. It
 * returns the object found at the end, and an empty object when a key is missing or leads to a
 * value that is not an object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptDictFromDictFunctionTest {
    @Test
    public void readsNestedDictOrGivesEmptyDict() throws Exception {
        JSONObject inner = new JSONObject().put("k", 1);
        JSONObject dict = new JSONObject().put("a", new JSONObject().put("b", inner)).put("s", "text");
        OptDictFromDictFunction f = OptDictFromDictFunction.instance;
        // The dict comes first and then the keys in order; assertSame shows that the nested object
        // itself is returned, not a copy.
        assertSame(inner, f.evaluate(null, null, Arrays.asList(dict, "a", "b")));
        // A string at the path gives an empty dict, not an error.
        assertEquals(0, ((JSONObject) f.evaluate(null, null, Arrays.asList(dict, "s"))).length());
        // A missing first key ends the walk with the same empty result.
        assertEquals(0, ((JSONObject) f.evaluate(null, null, Arrays.asList(dict, "x", "y"))).length());
    }
}
