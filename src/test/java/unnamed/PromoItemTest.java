/*
 * Builds promo items from JSON objects and checks the parsed fields, the JSON written back by
 * toJson, the optional image, and how invalid ids, texts and urls fail. Two kinds of failure
 * appear. A negative id or an empty text ends in a NullPointerException. A non-numeric id or an
 * empty url throws a JSONException with a fixed message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoItemTest {

    @Test
    public void parsesAndWritesBackAPromo() throws Exception {
        JSONObject json = new JSONObject("{\"id\": 7, \"text\": \"Try it\", \"url\": \"//ya.example/promo\","
                + " \"image\": {\"url\": \"https://img.example/a.png\", \"width\": 40}}");
        // The second constructor argument is null in every case in these tests.
        PromoItem item = new PromoItem(json, null);
        assertEquals(7, item.itemId);
        assertEquals("Try it", item.text);
        // A scheme-relative url gets https.
        assertEquals("https://ya.example/promo", item.url.toString());
        JSONObject out = item.toJson();
        assertEquals(7, out.getInt("id"));
        assertEquals("Try it", out.getString("text"));
        // The image object is written back with its width, 40, intact.
        assertEquals(40, out.getJSONObject("image").getInt("width"));
    }

    @Test
    public void imageIsOptional() throws Exception {
        // An id of 0 is accepted, while -1 is rejected below.
        PromoItem item = new PromoItem(new JSONObject("{\"id\": 0, \"text\": \"x\", \"url\": \"https://a.example/\"}"), null);
        assertNull(item.image);
        // Without an image, toJson leaves the key out entirely instead of writing null.
        assertFalse(item.toJson().has("image"));
    }

    @Test
    public void rejectsBadIdsAndTexts() throws Exception {
        expectNull("{\"id\": -1, \"text\": \"x\", \"url\": \"https://a.example/\"}");
        expectNull("{\"id\": 1, \"text\": \"\", \"url\": \"https://a.example/\"}");
        try {
            new PromoItem(new JSONObject("{\"id\": \"one\", \"text\": \"x\", \"url\": \"https://a.example/\"}"), null);
            fail();
        } catch (JSONException expected) {
            // The message quotes the offending value, one.
            assertEquals("Expected number, got one", expected.getMessage());
        }
        try {
            new PromoItem(new JSONObject("{\"id\": 1, \"text\": \"x\", \"url\": \"\"}"), null);
            fail();
        } catch (JSONException expected) {
            // An empty url fails at parse time with a message that names the url key.
            assertEquals("String for uri url is empty", expected.getMessage());
        }
    }

    private static void expectNull(String text) throws Exception {
        try {
            new PromoItem(new JSONObject(text), null);
            fail();
        } catch (NullPointerException expected) {
            // The failed condition is logged, then the parse gives up.
        }
    }
}
