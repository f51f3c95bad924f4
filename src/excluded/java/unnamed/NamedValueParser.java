/*
 * Parses a JSON object into a NamedValue: name is read with UiHelper2.iconSpec, and value is read
 * as an expression of ValueTypes.DEFAULT with the parser context, iconSpec and spacerSpec.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedValueParser implements JsonParser2 {
    @Override
    public final Object parse(ParserContext context, JSONObject json) throws JSONException {
        StringSpec nameSpec = UiHelper2.iconSpec;
        BundleCueDecoder valueSpec = UiHelper2.spacerSpec;
        String name = (String) SurfaceUtils.readField(json, "name", nameSpec);
        ExpressionValue value = ExpressionReader.readExpression(context, json, "value", ValueTypes.DEFAULT, nameSpec, valueSpec);
        NamedValue namedValue = new NamedValue(name, value);
        return namedValue;
    }
}
