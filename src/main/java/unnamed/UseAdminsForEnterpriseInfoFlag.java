/*
 * Declares a cached feature flag named "AndroidUseAdminsForEnterpriseInfo", built from a new
 * instance of this map and true, and exposes it as FLAG. getTimeoutMillis returns what N.J gives
 * for its fixed argument.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class UseAdminsForEnterpriseInfoFlag extends FeatureFlagMap {
    public static final CachedFeatureFlag FLAG;

    static {
        UseAdminsForEnterpriseInfoFlag instance = new UseAdminsForEnterpriseInfoFlag();
        CachedFeatureFlag flag = new CachedFeatureFlag(instance, "AndroidUseAdminsForEnterpriseInfo", true);
        FLAG = flag;
        Object[] flags = {FLAG};
        ArrayList list = new ArrayList<>(1);
        Object first = flags[0];
        Objects.requireNonNull(first);
        list.add(first);
        Collections.unmodifiableList(list);
    }

    @Override
    public final long getTimeoutMillis() {
        return N.J(23);
    }
}
