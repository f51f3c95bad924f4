/*
 * Converts itself to JSON by fetching the shared encoder from the app graph and encoding this node
 * with the graph's widget encoder.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableNode implements JsonConvertible, JsonContext {
   public JsonField source;

   @Override
   public final JSONObject toJson() {
      JsonEncoder encoder = (JsonEncoder)AppGraph.holder.encoder.getValue();
      SerializationEncoder widget = AppGraph.widget;
      encoder.getClass();
      return JsonEncoder.encode(widget, this);
   }
}
