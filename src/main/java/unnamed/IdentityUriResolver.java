/*
 * UriResolver that returns its input Uri unchanged.
 */
package unnamed;

import android.net.Uri;

public final class IdentityUriResolver implements UriResolver {
    @Override
    public final Uri resolve(Uri input) {
        return input;
    }
}
