/*
 * Contract for objects that say whether they accept a Uri and turn an accepted one into a
 * TokenSubscription.
 */
package unnamed;

import android.net.Uri;

public interface UriHandler3 {
    boolean canHandle(Uri uri);

    TokenSubscription resolve(Uri uri);
}
