/*
 * Callback told which source opened a Uri, with its open parameters and whether it was handled.
 */
package unnamed;

import android.net.Uri;

public interface UriOpenListener {
    void onUriOpened(OpenUriSource openUriSource, OpenUrlParams openUrlParams, Uri uri, boolean handled);
}
