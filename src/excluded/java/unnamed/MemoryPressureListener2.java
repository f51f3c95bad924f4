/*
 * Forwards system memory callbacks as tasks posted through PostTask; configuration changes are
 * ignored.
 */
package unnamed;

import J.N;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;

import org.chromium.base.task.PostTask;

public final class MemoryPressureListener2 implements ComponentCallbacks2 {
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
        PostTask.d(new ActionRunnable(this), 7);
    }

    @Override
    public final void onTrimMemory(int i) {
        // A level with no mapping yields null, and nothing is posted for it.
        Integer level = MemoryLevels.toPressureLevel(i);
        if (level != null) {
            PostTask.d(new DispatchRunnable5(this, level, (byte) 20), 7);
        }
        // The extra native call runs only when all three hold: the level is 40
        // (TRIM_MEMORY_BACKGROUND), the API level is 34 or above, and the feature flag is on.
        if (i == 40 && Build.VERSION.SDK_INT >= 34 && FeatureFlags.trimMemoryFeature.isEnabled()) {
            N.V(13);
        }
    }
}
