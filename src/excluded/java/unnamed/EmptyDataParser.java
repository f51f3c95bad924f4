package unnamed;

import org.json.JSONObject;

public final class EmptyDataParser implements JsonParser2 {

    @Override
    public final Object parse(JsonEnv env, JSONObject json) {
        // Ignores both env and json and returns a new PlaceholderHolder2 on each call.
        return new PlaceholderHolder2();
    }
}
