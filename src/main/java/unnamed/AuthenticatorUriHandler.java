/*
 * Claims URIs with the authenticator scheme and passes each one to the launcher's deep-link
 * handler. An empty bundle replaces a null one, so the launcher never gets null. The launcher's
 * boolean answer picks between handled and not handled.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class AuthenticatorUriHandler implements SchemeUriHandler {
    public AuthenticatorLauncher handler;

    @Override
    public final String[] getSchemes() {
        return new String[]{"authenticator"};
    }

    @Override
    public final UriResult handleUri(final Uri uri, final Bundle bundle) {
        final boolean handled = this.handler.handleDeepLink(
            uri,
            bundle == null ?
                new Bundle() : bundle
        );
        if (handled) {
            return UriResult.HANDLED;
        }
        return UriResult.NOT_HANDLED;
    }
}
