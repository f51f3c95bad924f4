/*
 * Removes the query parameters named in IGNORED_PARAMS from a URL string and returns the rebuilt
 * URL as a string.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.List;

public abstract class TrackingParamStripper {
    public static final List IGNORED_PARAMS = kotlin.collections.CollectionsKt.listOf(new String[]{"clientid", "machineid", "yandexuid"});

    public static final String stripTrackingParams(String url) {
        // Uri.parse does not validate its input, so a malformed string is still processed rather
        // than rejected.
        Uri parsed = Uri.parse(url);
        Collection paramsToIgnore = IGNORED_PARAMS;
        Uri excluded = AudioLogger.removeQueryParameters(parsed, paramsToIgnore);
        return excluded.toString();
    }
}
