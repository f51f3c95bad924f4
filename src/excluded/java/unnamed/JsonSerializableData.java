/*
 * Holds four JSON fields and serialises itself by handing itself and AppGraph.context to the
 * DataJsonWriter taken from AppGraph.components.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableData implements JsonConvertible, JsonContext {
    public JsonField actionField;
    public JsonField iconField;
    public JsonField subtitleField;
    public JsonField titleField;

    @Override
    public final JSONObject toJson() {
        return ((DataJsonWriter) AppGraph.components.dataJsonWriter.getValue()).write(AppGraph.context, this);
    }
}
