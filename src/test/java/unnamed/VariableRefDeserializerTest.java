/*
 * Checks VariableRefDeserializer with a template whose index field is optional and whose variable
 * name is a reference to the "var" key. The index 2.0 becomes the Long 2, and the name is read
 * from "var" while the variable_name key is ignored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

/** Resolving an indexed variable reference: the index from the data as an integer, the name through its "$" reference. */
public class VariableRefDeserializerTest {
    /**
     * The logger throws on any logged error, so a parsing problem fails the test at once instead
     * of being logged and skipped.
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
    public void resolvesIndexAndVariableName() throws Exception {
        IndexedVariableTemplate template = new IndexedVariableTemplate();
        template.index = PlaceholderField.OPTIONAL;
        template.variableName = new ReferenceField(null, "var", false);
        IndexedVariableRef ref = (IndexedVariableRef) new VariableRefDeserializer().deserialize(component, template,
                new JSONObject("{\"index\":2.0,\"var\":\"items\",\"variable_name\":\"ignored\"}"));
        // The JSON value 2.0 still evaluates to 2L, so a whole-number double is accepted as an
        // integer index.
        assertEquals(2L, ref.index.evaluate(null));
        assertEquals("items", ref.variableName.evaluate(null));
    }
}
