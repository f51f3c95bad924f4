/*
 * Contract for attaching a host's view into a given view group.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Map;

public interface ViewAttacher {
    void attachView(ViewHost viewHost, ViewGroup viewGroup, FeatureFlag5 featureFlag5, Resolver2 resolver2, Map map, ObjectAdapter objectAdapter, boolean z);
}
