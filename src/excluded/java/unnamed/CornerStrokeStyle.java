/*
 * Turns a corner radius and a stroke into a JSON object. corner_radius is written as a plain
 * field, and stroke is written with the stroke serializer from the registry's StrokeConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class CornerStrokeStyle implements JsonConvertible, JsonContext {
   public JsonField cornerRadius;
   public JsonField stroke;


   @Override
   public final JSONObject toJson() {
      // The config is read from the registry on every call, not cached here.
      StrokeConfig config = (StrokeConfig)AppGraph.registry.strokeConfig.getValue();
      SearchWidgetController controller = AppGraph.controller;
      JSONObject json = new JSONObject();
      ResourceUtils2.putField(controller, json, "corner_radius", this.cornerRadius);
      ResourceUtils2.putTemplate(controller, json, "stroke", this.stroke, config.serializers.stroke);
      return json;
   }


}
