package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The stored value of each accessibility feature.
 */
public final class FeatureStore {
    public final Map<AccessibilityFeature, Integer> values = new HashMap<>();
}
