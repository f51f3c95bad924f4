/*
 * Shared resolver that returns every Uri unchanged, null included.
 */
package unnamed;

import android.net.Uri;

public final class IdentityUriMapper implements TurboUriResolver {
    public static final IdentityUriMapper INSTANCE = new IdentityUriMapper();

    @Override
    public final Uri map(Uri uri) {
        return uri;
    }
}
