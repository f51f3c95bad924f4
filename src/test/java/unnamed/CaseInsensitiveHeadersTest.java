/*
 * Builds a lookup over a map that holds two case-variants of one header name and checks which
 * value each query gets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** The header lookup that the document cache reads its Cache-Control headers through. */
public class CaseInsensitiveHeadersTest {
    @Test
    public void anExactNameWinsElseTheFirstNameEqualIgnoringCase() {
        // LinkedHashMap keeps insertion order, so "first" is the earlier case-insensitive match.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("content-label", "first");
        headers.put("CONTENT-LABEL", "second");
        CaseInsensitiveHeaders lookup = new CaseInsensitiveHeaders(headers);

        // The exact key exists here, so its value wins over the earlier lower-case entry;
        // "Content-Label" matches neither exactly and falls back to the first entry that equals it
        // ignoring case.
        assertEquals("second", lookup.getValue("CONTENT-LABEL"));
        assertEquals("first", lookup.getValue("Content-Label"));
        assertNull(lookup.getValue("document-cache-label"));
    }
}
