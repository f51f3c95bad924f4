/*
 * Calls parse on DefaultFactory2 and on EmptyDataParser with a null first argument and with JSON
 * that holds either unrelated fields or none. It checks the class of each result and that no
 * instance is handed out twice.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsers of the two field-less JSON elements, EmptyDataParser and DefaultFactory2. */
@RunWith(RobolectricTestRunner.class)
public class EmptyDataParserTest {

    @Test
    public void fieldlessParsersIgnoreTheirJsonAndGiveANewElementEachCall() throws Exception {
        JSONObject json = new JSONObject("{\"type\":\"whatever\",\"value\":1}");

        Object first = new DefaultFactory2().parse(null, json);
        // Different JSON and a new parser yield the same class, so the result does not depend on
        // the input.
        Object second = new DefaultFactory2().parse(null, new JSONObject());
        assertTrue(first instanceof EmptyHolder2);
        assertTrue(second instanceof EmptyHolder2);
        assertNotSame(first, second);

        JsonParserContract parser = new EmptyDataParser();
        Object third = parser.parse(null, json);
        assertTrue(third instanceof PlaceholderHolder2);
        // The same parser given the same JSON twice still returns distinct objects.
        assertNotSame(third, parser.parse(null, json));
    }
}
