/*
 * Reads a set-variable action from JSON: the get expression, the required name, the optional new
 * value variable name, the set items and the value type, all stored in a new SetVariableAction.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetVariableActionParser implements JsonParser2 {

    @Override
    public final SetVariableAction parse(LoggingComponent environment, JSONObject jSONObject) throws JSONException {
        NativeAdViewBinder2 getTypeHelper = SetVariableTypes.GET;
        JsonFieldReaderCompanion fieldReaderCompanion = JsonFieldReader.Companion;
        TypedValueFactory typedValueFactory = ParserConstants.typedValueFactory;
        BundleCueDecoder strictParsingValidator = ParserConstants.strictParsingValidator;
        ExpressionField getterField = JsonFieldReader.readField(environment, jSONObject, "get", getTypeHelper, typedValueFactory, strictParsingValidator);
        String str = (String) SurfaceUtils.read(jSONObject, "name", typedValueFactory);
        String str2 = (String) SurfaceUtils.readOptional(environment, jSONObject, "new_value_variable_name", typedValueFactory);
        if (str2 == null) {
            EnumLookupTable typeLookup = EnumTypeLookup.typeLookup;
            // When new_value_variable_name is absent, "new_value" is used as the default.
            str2 = "new_value";
        }
        // Each element of set is parsed by expressionParser.setItemParser, so that field must be
        // assigned before parse runs.
        List list = SurfaceUtils.readList(environment, jSONObject, "set", this.expressionParser.setItemParser);
        ExpressionField valueTypeField = JsonFieldReader.readField(environment, jSONObject, "value_type", EnumTypeLookup.typeLookup, ValueTypeFactories.ENUM, strictParsingValidator);
        SetVariableAction action = new SetVariableAction();
        action.getter = getterField;
        action.name = str;
        action.newValueVariableName = str2;
        action.setters = list;
        action.valueType = valueTypeField;
        Logger6.trace();
        return action;
    }

    public ParserContext expressionParser;
}
