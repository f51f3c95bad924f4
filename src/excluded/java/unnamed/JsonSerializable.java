/*
 * Converts itself to a JSONObject by passing itself and the shared AppGraph environment to the
 * JsonAdapter held in the graph's settings; the static block builds three constant expressions and
 * keeps none of them.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializable implements JsonConvertible, JsonContext {
   public JsonField active;
   public JsonField completed;
   public JsonField pending;

   static {
      ExpressionFactory.constant(200L);
      ExpressionFactory.constant(Easing.EASE_IN_OUT);
      ExpressionFactory.constant(0L);
   }

   @Override
   public final JSONObject toJson() {
      JsonAdapter adapter = (JsonAdapter) AppGraph.graph.settings.getValue();
      JsonEnvironment environment = AppGraph.environment;
      adapter.getClass();
      return JsonAdapter.serialize(environment, this);
   }
}
