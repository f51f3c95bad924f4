/*
 * Wraps a Uri by handing it unchanged to UriSourceBase and adds nothing else.
 */
package unnamed;

import android.net.Uri;

public final class UriSourceWrapper extends UriSourceBase {
    public UriSourceWrapper(Uri uri) {
        super(uri);
    }
}
