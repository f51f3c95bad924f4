package unnamed;

import java.util.Set;

/**
 * Told which accessibility features changed.
 */
public interface FeatureChangeListener {
    void onFeaturesChanged(Set changed);
}
