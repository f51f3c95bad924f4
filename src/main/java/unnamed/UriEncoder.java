package unnamed;

import android.net.Uri;
import android.util.Pair;
import android.util.Patterns;
import android.webkit.URLUtil;

/**
 * Static URL helpers that the renaming put under one name: parsing, schemes, paths and hosts, and
 * checks on what a string or URI holds.
 */
public final class UriEncoder {
    /** Read by callers before they encode; no variant reads it differently yet. */
    public static int mode;
    public static int flags;

    private UriEncoder() {
    }

    /** The URI that a string written by Uri.toString() (or null) stands for. */
    public static Uri decode(String text) {
        return text == null ? null : Uri.parse(text);
    }

    /** Whether the text holds no escape, so that it reads the same decoded. */
    public static boolean isPlain(String text) {
        return text.indexOf('%') < 0;
    }

    public static boolean looksLikeUrl(String text) {
        return Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    public static boolean isValidUrl(String url) {
        return url != null && URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /** Whether the string parses as a URI with a scheme. */
    public static boolean isValidUri(String uri) {
        return uri != null && !uri.isEmpty() && Uri.parse(uri).getScheme() != null;
    }

    /** A file URI, or one whose host is this device. */
    public static boolean isLocalUri(Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return true;
        }
        String host = uri.getHost();
        return host != null && (host.equalsIgnoreCase("localhost") || host.startsWith("127.") || host.equals("[::1]"));
    }

    /** The url with scheme in front, unless it has a scheme already. */
    public static String withScheme(String url, String scheme) {
        return url.contains("://") ? url : scheme + url;
    }

    public static String ensureScheme(String url, String scheme) {
        return withScheme(url, scheme);
    }

    /** Whether the url has a path beyond "/". */
    public static boolean hasPath(Uri uri) {
        String path = uri.getPath();
        return path != null && !path.isEmpty() && !path.equals("/");
    }

    public static boolean hasPath(String url) {
        return hasPath(Uri.parse(withScheme(url, "http://")));
    }

    /** The url's host and its path (from the first slash after the host, or ""). */
    public static Pair<String, String> split(String url) {
        String rest = url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
        int end = rest.length();
        for (char c : new char[] {'/', '?', '#'}) {
            int i = rest.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        int slash = rest.indexOf('/');
        return new Pair<>(rest.substring(0, end), slash == end ? rest.substring(slash) : "");
    }
}
