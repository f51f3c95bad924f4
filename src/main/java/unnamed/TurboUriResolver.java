package unnamed;

import android.net.Uri;

/**
 * Maps an app's Uri to the Uri that is loaded for it.
 */
public interface TurboUriResolver {
    Uri map(Uri uri);
}
