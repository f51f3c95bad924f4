/*
 * Checks RequiredFieldStore over a map-backed ValueStore. getRequired gives null for an unset key.
 * putIfAbsent returns null when it stores a value or meets the same value again. When a different
 * value comes, it returns the kept value and leaves it in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RequiredFieldStore keeps the first value put under a key, and gives it back when another value comes. */
@RunWith(RobolectricTestRunner.class)
public class RequiredFieldStoreTest {
    @Test
    public void requiredFieldStoreKeepsTheFirstValueAndReportsAConflict() {
        Map<Object, Object> values = new HashMap<>();
        RequiredFieldStore store = new RequiredFieldStore(new ValueStore() {
            @Override
            public Object get(Object key) {
                return values.get(key);
            }

            @Override
            public void set(Object key, Object value) {
                values.put(key, value);
            }
        }, "receipt");
        assertNull(store.getRequired("id"));
        assertNull(store.putIfAbsent("id", "a"));
        // The same value again is no conflict, so this returns null like the first put.
        assertNull(store.putIfAbsent("id", "a"));
        // A different value returns the kept a, and b is not stored, as getRequired shows next.
        assertEquals("a", store.putIfAbsent("id", "b"));
        assertEquals("a", store.getRequired("id"));
    }
}
