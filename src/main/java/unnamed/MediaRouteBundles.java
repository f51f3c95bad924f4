/*
 * Bundle helpers for media routes. readTitles reads two title strings without keeping them, and
 * logError writes a debug log containing the message and the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class MediaRouteBundles {
    public final void readTitles(Bundle bundle) {
        bundle.getString("groupableTitle");
        bundle.getString("transferableTitle");
    }

    public static void logError(Bundle bundle, String str) {
        Log.d("MediaRouteProviderProxy", "Error: " + str + ", data: " + bundle);
    }
}
