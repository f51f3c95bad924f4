/*
 * Parses focus_element JSON and checks the resulting template in both directions. With an
 * element_id, the template's owner is a value field whose extractor evaluates to that id, and
 * serializing writes the type and the id back. With an empty object, the owner is the shared
 * optional placeholder and serializing writes a single key, the type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "focus_element" action template: its element id is read, written back with the action's type, and may be left to the data. */
@RunWith(RobolectricTestRunner.class)
public class FocusElementActionTest {
    /**
     * The store is null and the logger throws on any reported error, so a parse that logs a
     * problem fails the test instead of passing quietly.
     */
    private final LoggingComponent component = new LoggingComponent() {
        @Override
        public ComponentStore getStore() {
            return null;
        }

        @Override
        public ParseLogger getLogger() {
            return e -> { throw new AssertionError(e); };
        }
    };

    @Test
    public void readsElementIdAndWritesItBack() throws Exception {
        FocusElementAction action = new FocusElementAction();
        FocusElementTemplate focus = (FocusElementTemplate) action.parse(component, new JSONObject("{\"element_id\":\"search_field\"}"));
        // The extractor is evaluated with null, which is enough for the literal id parsed here.
        assertEquals("search_field", ((ValueExtractor) ((ValueField) focus.owner).value).evaluate(null));
        JSONObject out = action.serialize(component, focus);
        assertEquals("focus_element", out.getString("type"));
        assertEquals("search_field", out.getString("element_id"));

        FocusElementTemplate open = (FocusElementTemplate) action.parse(component, new JSONObject("{}"));
        assertSame(PlaceholderField.OPTIONAL, open.owner);
        assertEquals(1, action.serialize(component, open).length());
    }
}
