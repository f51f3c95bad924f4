/*
 * Passes a LoggingComponent with no store, whose logger adds each reported exception to errors,
 * into several JSON parsers and codecs. Each test parses a JSONObject and reads fields back
 * through evaluate, using null or a stub resolver. Most tests then serialize the result to check
 * the written fields and the type key. Failures take two forms: a bad optional field is logged and
 * left null, while a missing required value or a value of the wrong type throws ParsingException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ExpressionParser as the action and parameter parsers use it to read and write their fields: constants,
 * expressions kept for the resolver, and bad or missing values.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionParserTest {
    /**
     * JUnit creates a new test object for each method, so every test starts with an empty list.
     */
    private final List<Exception> errors = new ArrayList<>();

    private final LoggingComponent component = new LoggingComponent() {
        @Override
        public ComponentStore getStore() {
            return null;
        }

        @Override
        public ParseLogger getLogger() {
            // The logger is a method reference to errors.add, so each logged exception lands in
            // the list.
            return errors::add;
        }
    };

    @Test
    public void showTooltipReadsConstantsAndWritesThemBackWithItsType() throws Exception {
        ShowTooltipJsonParser parser = new ShowTooltipJsonParser();
        // multiple is given as the number 1 yet reads back as Boolean.TRUE.
        ShowTooltipParams params = (ShowTooltipParams) parser.parse(component, new JSONObject("{\"id\":\"hint\",\"multiple\":1}"));
        assertEquals("hint", params.id.evaluate(null));
        assertEquals(Boolean.TRUE, params.multiple.evaluate(null));

        JSONObject json = parser.serialize(component, params);
        assertEquals("hint", json.getString("id"));
        assertTrue(json.getBoolean("multiple"));
        // serialize adds the type key show_tooltip, which the input JSON lacked.
        assertEquals("show_tooltip", json.getString("type"));
    }

    @Test
    public void aBadOptionalFieldIsLoggedAndLeftOutButAMissingRequiredOneThrows() throws Exception {
        ShowTooltipJsonParser parser = new ShowTooltipJsonParser();
        // Unlike 1, 5 is not accepted as a boolean, but the parse still succeeds: multiple is null
        // and one exception is logged.
        ShowTooltipParams params = (ShowTooltipParams) parser.parse(component, new JSONObject("{\"id\":\"hint\",\"multiple\":5}"));
        assertNull(params.multiple);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof ParsingException);

        try {
            parser.parse(component, new JSONObject("{\"multiple\":true}"));
            fail();
        } catch (ParsingException expected) {
            // Without id the parse throws, and the message quotes the key as 'id'.
            assertTrue(expected.getMessage().contains("'id'"));
        }
    }

    @Test
    public void anExpressionIsKeptForTheResolverAndWrittenBackAsItsText() throws Exception {
        IntegerParamCodec codec = new IntegerParamCodec();
        // A string of the form @{...} is kept as an expression rather than read as a number.
        IntegerParam param = (IntegerParam) codec.parse(component, new JSONObject("{\"name\":\"n\",\"value\":\"@{count + 1}\"}"));
        assertEquals("n", param.name);
        ExpressionValueExtractor expression = (ExpressionValueExtractor) param.value;
        // The extractor records the JSON key it was read from and the converter for its type.
        assertEquals("value", expression.key);
        assertSame(CurrencyTypeAdapter.CONVERTER, expression.type);
        // The resolver answers 7 only for this exact extractor, so evaluate hands the expression
        // to the resolver and returns its answer without computing count + 1.
        assertEquals(7L, param.value.evaluate(e -> e == expression ? 7L : null));

        JSONObject json = codec.serialize(component, param);
        // Serializing writes back the original expression text rather than a value.
        assertEquals("@{count + 1}", json.getString("value"));
        assertEquals("integer", json.getString("type"));
    }

    @Test
    public void integerValuesAreNumbersOnly() throws Exception {
        IntegerParamCodec codec = new IntegerParamCodec();
        // A JSON number 3 reads back as the Long 3.
        assertEquals(3L, ((IntegerParam) codec.parse(component, new JSONObject("{\"name\":\"n\",\"value\":3}"))).value.evaluate(null));
        try {
            // A plain string that is not an expression is rejected as the wrong type rather than
            // logged and skipped.
            codec.parse(component, new JSONObject("{\"name\":\"n\",\"value\":\"three\"}"));
            fail();
        } catch (ParsingException expected) {
            assertTrue(expected.getMessage().contains("wrong type"));
        }
    }

    @Test
    public void videoActionsGoFromTheirJsonStringAndBack() throws Exception {
        ActionJsonAdapter adapter = new ActionJsonAdapter();
        VideoActionTemplate action = (VideoActionTemplate) adapter.parse(component, new JSONObject("{\"action\":\"pause\",\"id\":\"clip\"}"));
        // The string "pause" maps to VideoAction.PAUSE.
        assertEquals(VideoAction.PAUSE, action.action.evaluate(null));

        JSONObject json = adapter.serialize(component, action);
        assertEquals("pause", json.getString("action"));
        assertEquals("clip", json.getString("id"));
        assertEquals("video", json.getString("type"));

        try {
            // "stop" is not an accepted action string, so the parse throws.
            adapter.parse(component, new JSONObject("{\"action\":\"stop\",\"id\":\"clip\"}"));
            fail();
        } catch (ParsingException expected) {
            assertTrue(expected.getMessage().contains("not valid"));
        }
    }

    @Test
    public void aStringVariableKeepsItsNameAndValue() throws Exception {
        NameValueJsonAdapter adapter = new NameValueJsonAdapter();
        StringVariableTemplate variable = (StringVariableTemplate) adapter.parse(component, new JSONObject("{\"name\":\"city\",\"value\":\"Oslo\"}"));
        // A string value yields a StringVariableTemplate, and serialize writes the type as
        // "string".
        JSONObject json = adapter.serialize(component, variable);
        assertEquals("city", json.getString("name"));
        assertEquals("Oslo", json.getString("value"));
        assertEquals("string", json.getString("type"));
    }
}
