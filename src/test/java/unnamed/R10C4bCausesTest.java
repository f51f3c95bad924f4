package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The files that r10-c4b brought in: the top-news feed block, the currency block and the page indicator listener. */
@RunWith(RobolectricTestRunner.class)
public class R10C4bCausesTest {
    @Test
    public void topNewsBlockWritesItsTypeAndDataAndSkipsUnsetFields() throws Exception {
        TopNewsBlock block = new TopNewsBlock();
        block.data = () -> new JSONObject().put("stories", 3);
        block.id = 5;
        block.ttl = 60;

        JSONObject json = block.toJson();
        assertEquals("topnews", json.getString("type"));
        assertEquals(3, json.getJSONObject("data").getInt("stories"));
        assertEquals(5, json.getInt("id"));
        assertEquals(60, json.getInt("ttl"));
        assertFalse(json.has("title"));
        assertFalse(json.has("ttv"));
        assertTrue(block.toString().contains("id=5; title=null; ttl=60; ttv=null; "));
    }

    @Test
    public void currencyBlockParsesItsFieldsAndRejectsAnUnknownTrendOrMalformedValue() throws Exception {
        ErrorReporter3 reporter = null;
        CurrencyInfo info = new CurrencyInfo(new JSONObject()
                .put("currency", "USD").put("trend", "upwards").put("value", "92,50").put("url", "//example.org/usd"), reporter);
        assertEquals("https://example.org/usd", info.url.toString());
        assertEquals(null, info.localCurrency);
        JSONObject json = info.toJson();
        assertEquals(",2", json.getString("format"));
        assertEquals("92,50", json.getString("value"));
        assertFalse(json.has("localCurrency"));

        assertThrows(JSONException.class, () -> new CurrencyInfo(new JSONObject()
                .put("currency", "USD").put("trend", "sideways").put("value", "1"), reporter));
        assertThrows(NullPointerException.class, () -> new CurrencyInfo(new JSONObject()
                .put("currency", "USD").put("trend", "zero").put("value", "1.5"), reporter));
    }

    @Test
    public void pageIndicatorPadsTheContainerBottomAndIgnoresNegativePositions() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        container.setPadding(1, 2, 3, 4);
        PageIndicatorState state = new PageIndicatorState();
        state.container = LazyKt.lazy(() -> container);
        PageIndicatorListener listener = new PageIndicatorListener();
        listener.state = state;

        listener.onValueChanged(-1);
        assertEquals(4, container.getPaddingBottom());

        listener.onValueChanged(7);
        assertEquals(7, container.getPaddingBottom());
        assertEquals(1, container.getPaddingLeft());
        assertEquals(2, container.getPaddingTop());
        assertEquals(3, container.getPaddingRight());
    }
}
