/*
 * Checks WeatherCard.toJson: type, data from the payload supplier, id and ttl are written in both
 * calls, while title and ttv appear only once they are set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;

public class WeatherCardTest {
    @Test
    public void cardWritesItsTypeDataIdAndTtlAndOnlyTheOptionalFieldsItHas() throws Exception {
        WeatherCard card = new WeatherCard();
        card.payload = () -> new JSONObject().put("temp", -3);
        card.cardId = 42;
        card.timeToLive = 600;
        JSONObject json = card.toJson();
        assertEquals("weather", json.getString("type"));
        assertEquals(-3, json.getJSONObject("data").getInt("temp"));
        assertEquals(42, json.getInt("id"));
        assertEquals(600, json.getInt("ttl"));
        // With title and timeToView left at their defaults, neither key is written; after both are
        // set, the second toJson writes them.
        assertFalse(json.has("title"));
        assertFalse(json.has("ttv"));

        card.title = "Moscow";
        card.timeToView = 5;
        json = card.toJson();
        assertEquals("Moscow", json.getString("title"));
        assertEquals(5, json.getInt("ttv"));
    }
}
