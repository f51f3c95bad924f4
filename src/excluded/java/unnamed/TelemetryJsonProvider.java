/*
 * Serializes itself to JSON by passing itself and the app context to the serializer held in the
 * shared app graph.
 */
package unnamed;

import org.json.JSONObject;

public final class TelemetryJsonProvider
		implements JsonConvertible, JsonContext {

	public JsonField payload;

	@Override
	public final JSONObject toJson() {
		return ((TelemetrySerializer) AppGraph.components.serializer.getValue())
				.serialize(AppGraph.context, this);
	}
}
