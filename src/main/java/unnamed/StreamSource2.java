package unnamed;

import android.net.Uri;

/**
 * Describes the span of data that a data source opens and its listeners are told about.
 */
public final class StreamSource2 {
    public Uri uri;
}
