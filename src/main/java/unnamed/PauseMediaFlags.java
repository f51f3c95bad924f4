/*
 * Defines the media-pausing feature flag, off by default, in the shared flag registry. The static
 * block checks that the flag is non-null and wraps it in an unmodifiable one-element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Utility class to store experiment flags of media pausing feature.
 */
public abstract class PauseMediaFlags {
    public static final FeatureFlag PAUSE_MEDIA_FLAG =
            new FeatureFlag(FeatureFlagRegistry.getInstance(), "PauseMediaOnSystemSleepAndroid", false);

    static {
        Object[] flags = {PAUSE_MEDIA_FLAG};
        ArrayList<Object> list = new ArrayList<>(1);
        Object flag = flags[0];
        Objects.requireNonNull(flag);
        list.add(flag);
        Collections.unmodifiableList(list);
    }
}
