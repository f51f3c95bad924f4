/*
 * Reads the "items" array of a JSON object with the parser held by itemsFactory and wraps the list
 * in an ItemsResult; itemsFactory must be set before parseItems runs.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemsListParser implements JsonParser2 {
    public ParserContext itemsFactory;

    @Override
    public final Object parseItems(JsonSource reader, JSONObject json) throws JSONException {
        return new ItemsResult(SurfaceUtils.readList(reader, json, "items", this.itemsFactory.parser, TokenTypes.ARRAY));
    }
}
