/*
 * Picks the error sink for a route. The three auth routes prefer a reporter reached through
 * navProvider, eight listed plain routes use fallbackRoute, and any other route is reported and
 * yields null. resolveFromRequest adds null handling in front of resolveRoute.
 */
package unnamed;

public final class RouteResolver {

    public final ActionHolder3 navProvider;

    public final RouteHolder fallbackRoute;

    public RouteResolver(ActionHolder3 navProvider,
                         RouteHolder routeStatusHolder) {
        this.navProvider = navProvider;
        this.fallbackRoute = routeStatusHolder;
    }

    public final ErrorSink resolveRoute(RouteType route) {
        if (route.equals(RouteAuth.a) || route.equals(RouteAuthLite.a) || route.equals(RouteAuthPro.a)) {
            // If navProvider holds no value or the reference has no target, control falls through
            // to fallbackRoute instead of null.
            ReferenceHolder navProviderRef = (ReferenceHolder) this.navProvider.value;
            if (navProviderRef != null) {
                EcomErrorReporter reporter = (EcomErrorReporter) navProviderRef.get();
                if (reporter != null) return reporter;
            }
        } else if (!route.equals(PlainRoute.a)
                && !route.equals(BasicRoute.a)
                && !route.equals(SimpleRoute.a)
                && !route.equals(DefaultRoute.a)
                && !route.equals(StandardRoute.a)
                && !route.equals(CommonRoute.a)
                && !route.equals(RegularRoute.a)
                && !route.equals(GenericRoute.a)) {
            // Unlisted routes are reported through ErrorReporter3 and get no sink, so callers must
            // handle null.
            ErrorReporter3.report();
            return null;
        }

        return this.fallbackRoute;
    }

    public final ErrorSink resolveFromRequest(ValueHolder7 request) {
        // A missing request takes fallbackRoute directly, with no report.
        if (request == null) {
            return this.fallbackRoute;
        }
        return resolveRoute(request.route);
    }
}
