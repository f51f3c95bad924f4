/*
 * Holds thirty-six JSON-backed style fields and converts itself to JSON. The conversion goes
 * through a serializer obtained from the application graph, which receives the graph's context and
 * this object.
 */
package unnamed;

import org.json.JSONObject;

public final class StyleConfig implements JsonConvertible, JsonContext {
    public JsonField jsonField1;
    public JsonField jsonField2;
    public JsonField jsonField3;
    public JsonField jsonField4;
    public JsonField jsonField5;
    public JsonField jsonField6;
    public JsonField jsonField7;
    public JsonField jsonField8;
    public JsonField jsonField9;
    public JsonField jsonField10;
    public JsonField jsonField11;
    public JsonField jsonField12;
    public JsonField jsonField13;
    public JsonField jsonField14;
    public JsonField jsonField15;
    public JsonField jsonField16;
    public JsonField jsonField17;
    public JsonField jsonField18;
    public JsonField jsonField19;
    public JsonField jsonField20;
    public JsonField jsonField21;
    public JsonField jsonField22;
    public JsonField jsonField23;
    public JsonField jsonField24;
    public JsonField jsonField25;
    public JsonField jsonField26;
    public JsonField jsonField27;
    public JsonField jsonField28;
    public JsonField jsonField29;
    public JsonField jsonField30;
    public JsonField jsonField31;
    public JsonField jsonField32;
    public JsonField jsonField33;
    public JsonField jsonField34;
    public JsonField jsonField35;
    public JsonField jsonField36;

    static {
        // Each wrapObject result is discarded, so these calls matter only for whatever wrapObject
        // does internally with 1.0, true and VISIBLE. They run once, when the class is loaded.
        Double d = 1.0;
        NetworkUtils.wrapObject(d);
        Boolean t = true;
        NetworkUtils.wrapObject(t);
        NetworkUtils.wrapObject(ViewVisibility.VISIBLE);
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up again on every call rather than stored.
        return ((StyleConfigSerializer) AppGraph.components.styleConfigSerializer.getValue()).serialize(AppGraph.context, this);
    }
}
