/*
 * Builds a SetVariableAction from JSON. It reads an optional integer "index" expression, a
 * required "value" through the template parser's value parser, and a string "variable_name"
 * expression.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetVariableActionJsonParser implements JsonEntityParser {
    public ParserContext templateParser;

    @Override
    public final Object parse(LoggingComponent env, JSONObject jSONObject) throws JSONException {
        ValueValidator anyValidator = JsonFieldReader.anyValidator;
        Expression index = JsonFieldReader.readExpressionWithDefault(env, jSONObject, "index", TypeHelpers.intType, Log2.intConverter, UiHelper2.defaultLogger, null);
        // A missing "value" is passed to readRequired, unlike "index", which is read with a
        // default of null.
        ActionValue value = (ActionValue) SurfaceUtils.readRequired(env, jSONObject, "value", this.templateParser.valueParser);
        Expression variableName = JsonFieldReader.readExpression(env, jSONObject, "variable_name", TypeHelpers.stringType, UiHelper2.iconSpec, UiHelper2.defaultLogger);
        return new SetVariableAction(value, index, variableName);
    }
}
