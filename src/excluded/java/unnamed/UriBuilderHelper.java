/*
 * Builds an Alice URI for the given path through the builder held in an IslandState, returning
 * null when none is held.
 */
package unnamed;

import android.net.Uri;

public final class UriBuilderHelper {
    public final IslandState holder;

    public UriBuilderHelper(IslandState holder) {
        this.holder = holder;
    }

    public final Uri buildUri(String input) {
        AliceUriBuilder androidConfidentialImpl = (AliceUriBuilder) this.holder.value;
        if (androidConfidentialImpl != null) {
            // A null input is passed on as an empty path.
            String path = input == null ? "" : input;
            return AliceUriBuilder.build(androidConfidentialImpl, UriSource.DEFAULT, null, null, null, path, false, null, false, null, 2030);
        }
        return null;
    }
}
