/*
 * Converts PhoneVariable to and from JSON. Reading takes only the raw_text_variable string, while
 * writing stores that string plus a type field of phone; the interface methods delegate to the two
 * static ones.
 */
package unnamed;

import org.json.JSONObject;

public final class PhoneVariableSerializer implements JsonParserContract, JsonSerializer {
  public static PhoneVariable fromJson(JSONObject jsonObject) {
    return new PhoneVariable((String) Launcher2.readString("raw_text_variable", jsonObject));
  }

  public static JSONObject toJson(LoggingComponent loggingComponent, PhoneVariable phoneVariable) {
    JSONObject jSONObject = new JSONObject();
    Launcher2.writeString(loggingComponent, jSONObject, "raw_text_variable", phoneVariable.rawText);
    Launcher2.writeString(loggingComponent, jSONObject, "type", "phone");
    return jSONObject;
  }

  @Override
  public final Object parse(LoggingComponent loggingComponent, JSONObject jSONObject) {
    return fromJson(jSONObject);
  }

  @Override
  public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
    // A non-PhoneVariable argument throws ClassCastException.
    return toJson(loggingComponent, (PhoneVariable) obj);
  }
}
