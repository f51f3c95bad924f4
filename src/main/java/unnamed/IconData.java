package unnamed;

import org.json.JSONObject;

/** An icon as JSON data gives it; it is written back out unchanged. */
public final class IconData implements Router {
    public final JSONObject json;

    public IconData(JSONObject json, ErrorReporter3 errorReporter) {
        this.json = json;
    }

    @Override
    public final JSONObject toJson() {
        return json;
    }

    @Override
    public final String toString() {
        return String.valueOf(json);
    }
}
