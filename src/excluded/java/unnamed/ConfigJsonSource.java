/*
 * Builds the JSON form of the shared ExportConfig through the static JsonExporter.export, after
 * confirming that the graph's exporter is present.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigJsonSource implements JsonConvertible, JsonContext
{
    @Override
    public final JSONObject toJson() {
        final JsonExporter exporter = (JsonExporter)AppGraph.holder.exporter.getValue();
        final ExportConfig config = AppGraph.exportConfig;
        // fails fast when the exporter is missing
        exporter.getClass();
        return JsonExporter.export(config);
    }
}
