/*
 * A deferred route call that holds a route handler, a request, a navigation source, two flags and
 * parameters as public fields. Calling invoke passes them all in a fixed order to a static handler
 * method and returns that method's result.
 */
package unnamed;

import com.yandex.fintechsdk.adapters.flex.sdk.impl.flex.navigation.FlexRouteHandlerImpl;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class FlexRouteInvocation implements Function0 {
    public FlexRouteHandlerImpl routeHandler;
    public Document navigationSource;
    public Map params;
    public DocumentQuery routeRequest;
    public boolean clearBackStack;
    public boolean replaceCurrent;

    @Override
    public final Object invoke() {
        return FlexRouteHandlerImpl.$r8$lambda$jdpADkrdfGC86YZdaZ7xeV1TW3Q(this.routeHandler, this.routeRequest, this.navigationSource, this.replaceCurrent, this.clearBackStack, this.params);
    }
}
