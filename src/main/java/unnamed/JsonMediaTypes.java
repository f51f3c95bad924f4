/*
 * Holds one shared okhttp MediaType for UTF-8 JSON, parsed once during static initialisation.
 */
package unnamed;

import okhttp3.MediaType;

public abstract class JsonMediaTypes {
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    }
}
