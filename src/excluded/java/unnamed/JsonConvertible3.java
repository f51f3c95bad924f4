/*
 * Builds a subclass's JSON by handing itself and AppGraph.appKey to the serializer held in
 * AppGraph.config.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonConvertible3
  implements JsonConvertible, JsonContext
{
  @Override
  public final JSONObject toJson()
  {
    return ((JsonSerializer)AppGraph.config.serializer.getValue()).serialize(AppGraph.appKey, this);
  }
}
