/*
 * Ignores the context and JSON entirely, returning a new EmptyHolder2 on each call.
 */
package unnamed;

import org.json.JSONObject;

public final class DefaultFactory2 implements JsonParserContract {
    @Override
    public final Object parse(final LoggingComponent jsonContext, final JSONObject jsonObject) {
        return new EmptyHolder2();
    }
}
