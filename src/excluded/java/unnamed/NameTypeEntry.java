/*
 * Serializes a name field and a type field into a new JSONObject through the app-wide
 * JsonController, passing the type through the default type converter.
 */
package unnamed;

import org.json.JSONObject;

public final class NameTypeEntry implements JsonConvertible, JsonContext {
    public JsonField name;

    public JsonField type;

    @Override
    public JSONObject toJson() {
        // The provider value is fetched before the controller is read; the returned value itself
        // is not used.
        AppGraph.holder.provider.getValue();
        JsonController controller = AppGraph.controller;
        JSONObject object = new JSONObject();
        JsonFields.putField(controller, object, "name", this.name);
        JsonFields.putConverted(type, controller, "type", TypeConverters.DEFAULT, object);
        return object;
    }
}
