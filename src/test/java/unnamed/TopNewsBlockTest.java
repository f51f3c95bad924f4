/*
 * Fills a TopNewsBlock with a data supplier, an id and a ttl, leaves title and ttv unset, then
 * checks toJson and toString. Unset fields are left out of the JSON but appear as null in the text
 * form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top-news feed block: its JSON form and its text form. */
@RunWith(RobolectricTestRunner.class)
public class TopNewsBlockTest {
    @Test
    public void topNewsBlockWritesItsTypeAndDataAndSkipsUnsetFields() throws Exception {
        TopNewsBlock block = new TopNewsBlock();
        // The supplier's JSONObject is what toJson nests under "data".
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
        // contains is used so the check does not depend on any text before or after the field
        // list.
        assertTrue(block.toString().contains("id=5; title=null; ttl=60; ttv=null; "));
    }
}
