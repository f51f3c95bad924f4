package unnamed;

import android.net.Uri;

/** Starts the uri of an internal link: scheme and authority set, path and query still to add. */
public final class UriBuilderFactory {
    private UriBuilderFactory() {
    }

    public static Uri.Builder of(String scheme, String authority) {
        return new Uri.Builder().scheme(scheme).authority(authority);
    }
}
