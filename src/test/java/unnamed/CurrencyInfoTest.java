/*
 * Builds CurrencyInfo from JSONObject input with a null reporter and checks the parsed fields and
 * toJson. A scheme-relative url gains https, and an absent localCurrency stays null and is left
 * out of the output. An unknown trend, or trend zero with value 1.5, makes the constructor throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The currency block of the feed: parsing its fields and writing them back. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyInfoTest {
    @Test
    public void currencyBlockParsesItsFieldsAndRejectsAnUnknownTrendOrMalformedValue() throws Exception {
        ErrorReporter3 reporter = null;
        CurrencyInfo info = new CurrencyInfo(new JSONObject()
                .put("currency", "USD").put("trend", "upwards").put("value", "92,50").put("url", "//example.org/usd"), reporter);
        // The given url starts with //, and the parsed one has the https scheme in front.
        assertEquals("https://example.org/usd", info.url.toString());
        assertEquals(null, info.localCurrency);
        JSONObject json = info.toJson();
        // For the value 92,50, a comma followed by two digits, the written format is ,2, and the
        // value itself is written back unchanged.
        assertEquals(",2", json.getString("format"));
        assertEquals("92,50", json.getString("value"));
        assertFalse(json.has("localCurrency"));

        assertThrows(JSONException.class, () -> new CurrencyInfo(new JSONObject()
                .put("currency", "USD").put("trend", "sideways").put("value", "1"), reporter));
        assertThrows(NullPointerException.class, () -> new CurrencyInfo(new JSONObject()
                .put("currency", "USD").put("trend", "zero").put("value", "1.5"), reporter));
    }
}
