package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The Gson instance is created lazily on first use and shared by every codec through the static
 * field.
 */
public final class GsonJsonCodec implements JsonCodec {

    public static final Defaults INSTANCE;
    public static final LazyValue gson;

    static {
        Defaults companion = new Defaults();
        INSTANCE = companion;
        GsonInitializer initializer = new GsonInitializer((byte) 7);
        LazyValue lazy = LazyFactory7.create(initializer);
        gson = lazy;
    }

    @Override
    public String toJson(Object obj) {
        String json = ((Gson) gson.getValue()).toJson(obj);
        return json;
    }

    @Override
    public Object fromJson(String json, Type type) {
        Object gsonInstance = gson.getValue();
        // The TypeToken carries the full Type, so generic type arguments reach Gson.
        TypeToken typeToken = TypeToken.get(type);
        Object result = ((Gson) gsonInstance).fromJson(json, typeToken);
        return result;
    }
}
