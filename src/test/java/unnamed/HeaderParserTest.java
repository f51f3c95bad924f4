/*
 * Exercises the parser's three readers on a plain header map. With no Content-Type, the charset
 * falls back to ISO-8859-1, and a lower-case charset=utf-8 parameter is recognised.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HeaderParser reads a response's charset, its comma-separated lists and its boolean flags. */
@RunWith(RobolectricTestRunner.class)
public class HeaderParserTest {
    @Test
    public void headerParserReadsCharsetListsAndFlags() {
        Map<String, String> headers = new HashMap<>();
        assertEquals(StandardCharsets.ISO_8859_1, HeaderParser.INSTANCE.parseCharset(headers));
        headers.put("Content-Type", "text/html; charset=utf-8");
        assertEquals(StandardCharsets.UTF_8, HeaderParser.INSTANCE.parseCharset(headers));

        // HeaderKey is used as a functional interface whose one method supplies the header name.
        HeaderKey list = () -> "X-List";
        HeaderKey flag = () -> "X-Flag";
        headers.put("X-List", "a,%20b, c");
        // Raw spaces around an item are trimmed, yet %20b keeps its decoded space as " b", so
        // trimming comes before percent-decoding.
        assertEquals(Arrays.asList("a", " b", "c"), HeaderParser.INSTANCE.getList(headers, list));
        // A null map gives an empty list rather than an error.
        assertEquals(Collections.emptyList(), HeaderParser.INSTANCE.getList(null, list));
        // A missing flag reads false, and the value TRUE is accepted regardless of case.
        assertFalse(HeaderParser.INSTANCE.getBoolean(headers, flag));
        headers.put("X-Flag", "TRUE");
        assertTrue(HeaderParser.INSTANCE.getBoolean(headers, flag));
    }
}
