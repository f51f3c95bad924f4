/*
 * Ignores the environment and the JSON and returns a new PlaceholderHolder2 on every call.
 */
package unnamed;

import org.json.JSONObject;

public final class EmptyDataParser implements JsonParserContract {

    @Override
    public final Object parse(LoggingComponent env, JSONObject json) {
        return new PlaceholderHolder2();
    }
}
