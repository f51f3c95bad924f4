package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

import java.util.Map;

/**
 * Static URI helpers that the renaming put under one name.
 */
public final class UriUtils {
    /** The columns to read an image's orientation from the media store. */
    public static final String[] ORIENTATION_PROJECTION = {MediaStore.Images.ImageColumns.ORIENTATION};

    private UriUtils() {
    }

    /** The uri with each entry appended as a query parameter (after those it has). */
    public static Uri appendQueryParameters(Uri uri, Map<String, ?> parameters) {
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, ?> entry : parameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    public static boolean isLocalFile(Uri uri) {
        return "file".equalsIgnoreCase(uri.getScheme());
    }
}
