/*
 * Serializes this template's three fields into a new JSON object under the keys allow_empty,
 * label_id and variable, using a shared environment.
 */
package unnamed;

import org.json.JSONObject;

public final class VariableTemplate implements JsonConvertible, JsonContext {

    public JsonField allowEmpty;
    public JsonField labelId;
    public JsonField variable;

    @Override
    public final JSONObject toJson() {
        // The parser value is fetched and discarded before the environment is read.
        AppGraph.components.variableTemplateParser.getValue();
        final SearchWidgetController searchWidgetController = AppGraph.environment;

        final JSONObject jsonObject = new JSONObject();
        DebugFeatureToggles2.writeValue(searchWidgetController, jsonObject, "allow_empty", allowEmpty);
        DebugFeatureToggles2.writeValue(searchWidgetController, jsonObject, "label_id", labelId);
        // The variable field goes through writeVariable, unlike the two plain values above.
        DebugFeatureToggles2.writeVariable(searchWidgetController, jsonObject, "variable", variable);
        return jsonObject;
    }
}
