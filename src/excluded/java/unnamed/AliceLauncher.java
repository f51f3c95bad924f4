/*
 * Builds a launch intent from the given config, adds extras describing why it was started, and
 * hands it to the activity starter. The language extra is added only when a language is given.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class AliceLauncher {
    public ActivityStarter starter;

    public final void launchAlice(Context context, LaunchConfig launchConfig, boolean z, boolean z2, CloudMode cloudMode, String str, String str2) {
        Intent intent = new AliceIntentBuilder(context).build(launchConfig);
        intent.putExtra("EXTRA_STARTED_FOR_IMAGE_SEARCH", z);
        intent.putExtra("EXTRA_STARTED_FOR_FULL_ALICE", z2);
        intent.putExtra("EXTRA_STARTED_FOR_CLOUD_MODE", cloudMode.name());
        intent.putExtra("EXTRA_STARTED_FOR_INITIAL_TEXT", str);
        // This flag is set to true on every launch made through this method.
        intent.putExtra("EXTRA_STARTED_FROM_DEEPLINK_OR_SUGGEST", true);
        if (str2 != null) {
            intent.putExtra("EXTRA_STARTED_FOR_LANGUAGE", str2);
        }
        ActivityStarter.start(context, intent);
    }
}
