package unnamed;

import android.net.Uri;

/** A source given by a URI. */
public abstract class UriSourceBase {
    public final Uri uri;

    public UriSourceBase(Uri uri) {
        this.uri = uri;
    }
}
