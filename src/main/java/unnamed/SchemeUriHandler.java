package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * A handler of deep links: the uri schemes that it takes, and what it did with a uri and its
 * extras. ContextAwareBase is one.
 */
public interface SchemeUriHandler {
    String[] getSchemes();

    UriResult handleUri(Uri uri, Bundle bundle);
}
