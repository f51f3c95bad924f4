package unnamed;

import java.lang.reflect.Type;

/**
 * Turns objects into JSON text and back (GsonJsonCodec does it with Gson).
 */
public interface JsonCodec {
    String toJson(Object obj);

    Object fromJson(String json, Type type);
}
