package unnamed;

import android.net.Uri;

/**
 * Resolves a Uri to the one that is opened.
 */
public interface UriResolver {
    Uri resolve(Uri uri);
}
