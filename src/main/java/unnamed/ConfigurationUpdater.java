package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Applies a changed configuration to the activity's resources before the activity reads them;
 * a null configuration (at creation) leaves the resources as they are.
 */
public final class ConfigurationUpdater {
    private ConfigurationUpdater() {
    }

    public static void update(Activity activity, Configuration configuration) {
        if (configuration == null) {
            return;
        }
        Resources resources = activity.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
