/*
 * Serializes itself to a JSONObject by passing itself, together with the shared AppGraph scope, to
 * the static TemplateWriter.write.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializable2 implements JsonConvertible, JsonContext {
    public JsonField first;
    public JsonField second;

    @Override
    public final JSONObject toJson() {
        // The lazy templateWriter is read through getValue, which creates it if needed.
        var graph = AppGraph.graph;
        var lazyWriter = graph.templateWriter;
        var writer = (TemplateWriter) lazyWriter.getValue();
        var scope = AppGraph.scope;
        return TemplateWriter.write(scope, this);
    }
}
