/*
 * Serializes a config object and a list of screens to JSON. The config key is written only when
 * config is non-null.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ScreensConfig
        implements JsonConvertible {
    public JsonConvertible config;
    public List screens;

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            JsonConvertible c = this.config;
            if (c != null) {
                json.put("config", c.toJson());
            }
            JsonUtils.putArray("screens", this.screens, json);
            return json;
        } catch (Throwable exception) {
            // Rethrows any Throwable, including a checked JSONException, unchanged and unwrapped
            // through an unchecked generic cast.
            throw sneakyThrow(exception);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
