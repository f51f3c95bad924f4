/*
 * Adapts a deferred analytics proxy to AnalyticsEventLogger. Logged bundles go straight to
 * proxy.a, and breadcrumb handlers are queued on the proxy while holding its lock.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class BreadcrumbAnalyticsLogger
        implements AnalyticsEventLogger {

    public AnalyticsDeferredProxy proxy;

    @Override
    public void a(Bundle bundle) {
        this.proxy.a.a(bundle);
    }

    public void registerBreadcrumbHandler(ErrorReporter3 handler) {
        AnalyticsDeferredProxy proxy = this.proxy;
        synchronized (proxy) {
            if (proxy.b != null) {
                // The handler is queued in proxy.c only while proxy.b is set. With proxy.b null,
                // the getClass() call below throws NullPointerException.
                proxy.c.add(handler);
            }
            proxy.b.getClass();
            Logger logger = Logger.b;
            logger.b(null, "Could not register handler for breadcrumbs events.");
        }
    }
}
