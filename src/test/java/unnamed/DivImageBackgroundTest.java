/*
 * Checks that DivImageBackground writes its type tag and its image URI into JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image background of a div: its JSON form. */
@RunWith(RobolectricTestRunner.class)
public class DivImageBackgroundTest {
    @Test
    public void divImageBackgroundWritesItsJson() throws Exception {
        DivImageBackground background = new DivImageBackground();
        background.imageUri = Uri.parse("https://example.org/bg.png");
        JSONObject json = background.toJson();
        assertEquals("div-image-background", json.getString("type"));
        // The image_url value is compared through toString, so either a string or a Uri stored in
        // the JSON passes.
        assertEquals("https://example.org/bg.png", json.get("image_url").toString());
    }
}
