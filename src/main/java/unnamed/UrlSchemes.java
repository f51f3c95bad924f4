/*
 * Holds a shared regex that, used with matches(), accepts exactly http, https or rtsp.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class UrlSchemes {
    public static final Pattern SCHEME_PATTERN = Pattern.compile("http|https|rtsp");
}
