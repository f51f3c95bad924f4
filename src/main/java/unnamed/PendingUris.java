package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * The last URIs a UriCallbackDelegate dispatched: the main one and the full list.
 */
public final class PendingUris {
    public Uri uri;
    public List uris;
}
