/*
 * Serialises an insertion-ordered map holding a key with a quote, a value with a newline, a null
 * key and an empty JsonMap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JsonMap.mapToJson escapes keys and values, and writes a null key as "null". */
@RunWith(RobolectricTestRunner.class)
public class JsonMapTest {
    @Test
    public void jsonMapEscapesKeysAndValues() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("a\"b", "line\nnext");
        map.put(null, 5);
        map.put("inner", new JsonMap());
        // The nested empty JsonMap is written as {} and the Integer 5 stays unquoted.
        assertEquals("{\"a\\\"b\":\"line\\nnext\",\"null\":5,\"inner\":{}}", JsonMap.mapToJson(map));
    }
}
