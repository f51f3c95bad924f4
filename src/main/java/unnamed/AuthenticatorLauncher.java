package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the authenticator for a deep link (AuthenticatorUriHandler) or a QR login (QrAuthLauncher);
 * handleDeepLink tells whether it took the link.
 */
public interface AuthenticatorLauncher {
    boolean handleDeepLink(Uri uri, Bundle bundle);
}
