/*
 * Parses a JSON object into a ColorProperty2 from two expression fields, color and is_enabled.
 * Each field is read through ExpressionParser with its own value kind and conversion function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

public final class ColorPropertyParser implements JsonParserContract {
    @Override
    public final Object parse(LoggingComponent reader, JSONObject object) {
        ValueKind colorConverter = CurrencyTypeAdapter.COLOR_TYPE;
        Function1 logger = AnnotationUtils.STRING_TO_COLOR;
        Function1 decoder = ContinuationChecks.ACCEPT_ALL;
        ValueExtractor color = ExpressionParser.readExpression(reader, object, "color", colorConverter, logger, decoder);
        ValueKind enabledConverter = CurrencyTypeAdapter.BOOLEAN_TYPE;
        Function1 enabledLogger = AnnotationUtils.TO_BOOLEAN;
        ValueExtractor defaultEnabled = EnabledDefaults.DEFAULT;
        ValueExtractor isEnabled = ExpressionParser.readExpression(reader, object, "is_enabled", enabledConverter, enabledLogger, decoder, defaultEnabled);
        // When readExpression returns null for is_enabled, EnabledDefaults.DEFAULT is used
        // instead; color is read with no such default.
        ValueExtractor isEnabledOrDefault = isEnabled != null ? isEnabled : defaultEnabled;
        return new ColorProperty2(color, isEnabledOrDefault);
    }
}
