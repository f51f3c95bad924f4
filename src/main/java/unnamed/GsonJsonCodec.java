/*
 * Serializes and parses JSON through one Gson instance shared by every codec object; the
 * initializer creates it lazily on first use.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class GsonJsonCodec implements JsonCodec {

    public static final Defaults4 INSTANCE;
    public static final kotlin.Lazy gson;

    static {
        Defaults4 companion = new Defaults4();
        INSTANCE = companion;
        GsonInitializer initializer = new GsonInitializer((byte) 7);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        gson = lazy;
    }

    @Override
    public String toJson(Object obj) {
        return ((Gson) gson.getValue()).toJson(obj);
    }

    @Override
    public Object fromJson(String json, Type type) {
        Object gsonInstance = gson.getValue();
        // Wrapping the Type in a TypeToken lets generic types keep their type arguments during
        // parsing.
        TypeToken typeToken = TypeToken.get(type);
        return ((Gson) gsonInstance).fromJson(json, typeToken);
    }
}
