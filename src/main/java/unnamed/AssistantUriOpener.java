package unnamed;

import android.net.Uri;

/**
 * Opens a uri that the assistant hands over; true when it was opened. The second argument is null
 * at every call shown. (UriOpener is another shape, a url queue.)
 */
public interface AssistantUriOpener {
    boolean open(Uri uri, Object options);
}
