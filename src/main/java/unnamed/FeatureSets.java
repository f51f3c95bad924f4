package unnamed;

import java.util.Collections;
import java.util.Set;

/** The feature sets that recognizer settings give. */
public final class FeatureSets {
    /** By default no feature is supported. */
    public static final Set DEFAULT = Collections.EMPTY_SET;

    private FeatureSets() {
    }
}
