package unnamed;

import org.json.JSONObject;

public final class DefaultFactory2 implements JsonParser2 {
    @Override
    public final Object create(final ParseContext jsonContext, final JSONObject jsonObject) {
        return new EmptyHolder2();
    }
}
