/*
 * Pairs a Uri with its SourceConfig in two mutable fields.
 */
package unnamed;

import android.net.Uri;

public final class ImageSource3 {
    public Uri uri;
    public SourceConfig config;
}
