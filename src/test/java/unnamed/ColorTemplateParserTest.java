package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Resolving a color template against data: the data's own color, the template's, or the "$color" reference's. */
@RunWith(RobolectricTestRunner.class)
public class ColorTemplateParserTest {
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
    public void resolvesColorFromDataTemplateOrReference() throws Exception {
        ColorTemplateParser parser = new ColorTemplateParser();
        ValueExtractor blue = ExpressionParser.readExpression(component, new JSONObject("{\"c\":\"#0000ff\"}"), "c",
                CurrencyTypeAdapter.COLOR_TYPE, AnnotationUtils.STRING_TO_COLOR, ContinuationChecks.ACCEPT_ALL);

        ColorTemplate template = new ColorTemplate();
        template.color = new ValueField(blue, true);
        // The data's own color overrides the template's, converted from its string.
        CacheKey6 own = (CacheKey6) parser.deserialize(component, template, new JSONObject("{\"color\":\"#ff0000\"}"));
        assertEquals(0xffff0000, ((Integer) own.key.evaluate(null)).intValue());
        // Without one the template's value is taken.
        assertSame(blue, ColorTemplateParser.parse(component, template, new JSONObject("{}")).key);

        // A reference reads the named data key, falling back to the template's value when the key is missing.
        template.color = new ReferenceField(blue, "tint", false);
        CacheKey6 referenced = ColorTemplateParser.parse(component, template, new JSONObject("{\"tint\":\"#00ff00\",\"color\":\"#ff0000\"}"));
        assertEquals(0xff00ff00, ((Integer) referenced.key.evaluate(null)).intValue());
        assertSame(blue, ColorTemplateParser.parse(component, template, new JSONObject("{}")).key);
    }
}
