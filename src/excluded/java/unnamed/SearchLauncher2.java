/*
 * Starts a voice, image or text search through a SearchStarter and returns a name for the UI it
 * opened. The type given to the constructor picks the branch, and every branch passes extras that
 * carry the initiator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import ru.yandex.common.clid.AppEntryPoint;

public class SearchLauncher2 implements SearchAction {
    public final SearchStarter searchLauncher;
    public final AppEntryPoint entryPoint;
    public final byte searchType;
    public final String initiator;
    public final Bundle extras;

    public SearchLauncher2(SearchStarter starter, AppEntryPoint appEntryPoint, String label, int type) {
        // Defaults the initiator to "bar" and passes no caller extras.
        this(starter, appEntryPoint, label, type, "bar", null);
    }

    public SearchLauncher2(SearchStarter starter, AppEntryPoint appEntryPoint, String label, int type, String initiator, Bundle bundle) {
        searchLauncher = starter;
        entryPoint = appEntryPoint;
        // The int is narrowed to a byte, so 257 becomes 1 and selects voice search.
        searchType = (byte) type;
        this.initiator = initiator;
        extras = bundle;
    }

    public Bundle buildExtras() {
        // When the caller gave a bundle, the initiator is written into that same object; otherwise
        // a fresh Bundle is used.
        Bundle bundle = extras;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("initiator", initiator);
        return bundle;
    }

    @Override
    public final String launch(Context context) {
        switch (searchType) {
            case 1: {
                searchLauncher.startVoiceSearch(context, entryPoint, this.buildExtras());
                return "VoiceSearchUi";
            }
            case 2: {
                searchLauncher.startImageSearch(context, entryPoint, this.buildExtras());
                return "ImageSearchUi";
            }
            default: {
                // Any type other than 1 or 2 is a text query, and this path requires the starter
                // to be a SearchLauncher3.
                Bundle bundle = this.buildExtras();
                ((SearchLauncher3) searchLauncher).launchQuery(context, entryPoint, bundle);
                return "TextSearchUi";
            }
        }
    }
}
