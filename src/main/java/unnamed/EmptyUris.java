package unnamed;

import android.net.Uri;

public abstract class EmptyUris {
    /**
     * Shared Uri with only the "empty" scheme, parsed once when the class loads.
     */
    public static final Uri EMPTY_URI = Uri.parse("empty://");
}
