package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Static helpers that the renaming put under one name: the parts of a deep link.
 */
public class SurfaceUtils {
    /** The query parameter's value, or null; a URI that is not hierarchical has none. */
    public static String param(Uri uri, String name) {
        return uri.isHierarchical() ? uri.getQueryParameter(name) : null;
    }

    public static String firstPathSegment(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.isEmpty() ? null : segments.get(0);
    }
}
