package unnamed;

import java.util.regex.Pattern;

public abstract class JsonMediaTypes {
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        // touches MediaType so that it is initialized first
        Pattern pattern = MediaType.TYPE_PATTERN;
        // Parsed once, when the class initializes, and shared from then on.
        JSON_MEDIA_TYPE = MediaTypeParser.parse("application/json; charset=utf-8");
    }
}
