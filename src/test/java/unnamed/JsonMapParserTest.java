package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JsonMapParser reads a JSON object into a map of its string values; bad JSON gives an empty map, null gives null. */
@RunWith(RobolectricTestRunner.class)
public class JsonMapParserTest {
    @Test
    public void jsonMapKeepsOnlyStringValues() {
        Map map = JsonMapParser.parseJsonToMap("{\"a\":\"x\",\"n\":1,\"b\":\"\",\"o\":{}}");
        assertEquals(2, map.size());
        assertEquals("x", map.get("a"));
        assertEquals("", map.get("b"));
        assertEquals(0, JsonMapParser.parseJsonToMap("{not json").size());
        assertNull(JsonMapParser.parseJsonToMap(null));
    }
}
