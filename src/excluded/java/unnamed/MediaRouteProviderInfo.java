/*
 * Groups a route provider's routes with its listener, source and info holder. Routes can be looked
 * up by id, and toString shows the provider's package name.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayList;

public final class MediaRouteProviderInfo {
    public ArrayList routes;
    public RouteListener listener;
    public RouteProviderSource routeProvider;
    public DispatchHolder providerInfo;
    public boolean isSelected;

    public final RouteInfo findRouteById(String routeId) {
        ArrayList<RouteInfo> routes = this.routes;
        int size = routes.size();
        // A linear scan returns the first route whose id equals routeId, or null when none
        // matches. Every route id must be non-null for the equals call.
        for (int index = 0; index < size; ++index) {
            RouteInfo iter = routes.get(index);
            if (iter.id.equals(routeId)) {
                return iter;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        // providerInfo.target must be a ComponentName, or the cast throws.
        return "MediaRouter.RouteProviderInfo{ packageName=" + ((ComponentName) this.providerInfo.target).getPackageName() + " }";
    }
}
