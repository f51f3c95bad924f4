package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a ColorProperty from the JSON "color" expression and an "is_enabled" flag.
 */
public final class ColorPropertyParser implements JsonParser2 {
    @Override
    public final Object parse(ParsingEnvironment reader, JSONObject object) throws JSONException {
        ColorTypeHelper colorConverter = TypeHelpers.COLOR;
        ValueTransform logger = Log2.toColor;
        FixedListProvider fixed = JsonFieldReader.defaultProvider;
        BundleCueDecoder decoder = UiHelper2.cueDecoder;
        // The color is read with the color converter and the shared cue decoder.
        Expression color = JsonFieldReader.readExpression(reader, object, "color", colorConverter, logger, decoder);
        NotificationServiceController enabledConverter = TypeHelpers.BOOLEAN;
        ValueTransform enabledLogger = Log2.toBoolean;
        Expression defaultEnabled = EnabledDefaults.DEFAULT;
        Expression isEnabled = JsonFieldReader.readExpressionOrDefault(reader, object, "is_enabled", enabledConverter, enabledLogger, decoder, defaultEnabled);
        // Falls back to EnabledDefaults.DEFAULT if the reader returns null, so ColorProperty
        // always receives an enabled expression.
        Expression isEnabledOrDefault = isEnabled != null ? isEnabled : defaultEnabled;
        ColorProperty result = new ColorProperty(color, isEnabledOrDefault);
        return result;
    }
}
