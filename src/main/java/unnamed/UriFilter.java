/*
 * Decides whether a Uri is accepted, given a search state.
 */
package unnamed;

import android.net.Uri;

public interface UriFilter {
    boolean accepts(Uri uri, SearchState2 state);
}
