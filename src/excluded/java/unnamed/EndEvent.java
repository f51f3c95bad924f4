/*
 * Serializes an end marker as a JSON object whose "type" field is "end", written through Launcher2
 * with the app graph's default context.
 */
package unnamed;

import org.json.JSONObject;

public final class EndEvent
    implements JsonConvertible, JsonContext {

    @Override
    public final JSONObject toJson() {
        AppGraph.graph.endEventSerializer.getValue();
        SearchWidgetController context = AppGraph.defaultContext;
        JSONObject json = new JSONObject();
        Launcher2.write(context, json, "type", "end");
        return json;
    }
}
