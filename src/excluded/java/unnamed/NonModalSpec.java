/*
 * Serializes a non-modal presentation to a JSON object whose "type" field is "non_modal", written
 * through ServiceAccessor with the shared AppGraph controller.
 */
package unnamed;

import org.json.JSONObject;

public final class NonModalSpec implements JsonConvertible, JsonContext {

    @Override
    public JSONObject toJson() {
        NonModalFactory factory = (NonModalFactory) AppGraph.registry.nonModalFactory.getValue();
        SearchWidgetController ctx = AppGraph.controller;
        factory.getClass();

        JSONObject json = new JSONObject();
        ServiceAccessor.writeField(ctx, json, "type", "non_modal");
        return json;
    }

}
