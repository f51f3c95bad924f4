/*
 * Serializes its three JSON fields by fetching the lazily provided encoder from the app graph and
 * encoding this object against the app config.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonProvider implements JsonConvertible, JsonContext {

	public JsonField primary;
	public JsonField secondary;
	public JsonField tertiary;

	public JsonProvider() { }

	@Override
	public JSONObject toJson() {
		JsonEncoder encoder = (JsonEncoder) AppGraph.graphProvider.lazyEncoder.getValue();
		JSONObject json = encoder.encode(AppGraph.appConfig, this);
		return json;
	}
}
