/*
 * Activates the AppMetrica library adapter at most once for all instances, because the activation
 * flag is static, and only while the analytics gate reports analytics enabled. The constructor
 * builds three collaborators: a DelegateHolder4 that wraps a NetworkStateDelegate, a SearchAppCore
 * gate, and an AppSyncGateway. activateIfAllowed checks them in a fixed order: the gate, then the
 * shared flag, then the network state, then the SearchAppCore held by the gateway. A
 * compare-and-set then claims the single activation.
 */
package unnamed;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaLibraryAdapter;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;

public final class AppMetricaInitializer {
    /**
     * The delegate is set to a NetworkStateDelegate in the constructor, and activateIfAllowed
     * casts it back to that type.
     */
    public final DelegateHolder4 settings;
    public final SearchAppCore gate;
    public final AppSyncGateway contextHolder;
    /**
     * Static, so every instance shares it. Only the first successful compareAndSet in the class
     * loader reaches activate.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public AppMetricaInitializer(final Context context) {
        DelegateHolder4 networkStateDelegate = new DelegateHolder4((byte) 25);
        // The delegate is assigned after the holder is built. The cast in activateIfAllowed
        // depends on this assignment.
        networkStateDelegate.delegate = new NetworkStateDelegate(new NetworkStateProvider(context));
        Logger8.mark();

        final SearchAppCore analyticsGate = new SearchAppCore(context);
        final AppSyncGateway gdprConsentHolder = new AppSyncGateway(context);

        this.settings = networkStateDelegate;
        this.gate = analyticsGate;
        this.contextHolder = gdprConsentHolder;
    }

    public final void activateIfAllowed() {
        final boolean analyticsAllowed = this.gate.isAnalyticsEnabled();

        if (analyticsAllowed) {
            // The flag flips only after the consent check passes, so a later call can still
            // activate once consent is granted.
            final boolean isActivated = !initialized.get();

            if (isActivated) {
                final DelegateHolder4 holder = this.settings;
                final NetworkStateDelegate networkStateDelegate = (NetworkStateDelegate)holder.delegate;
                final boolean isOffline = !networkStateDelegate.isOnline();

                final AppSyncGateway gdpr = this.contextHolder;
                // This is a second consent check, made through the gateway's secondary. That
                // secondary must be a SearchAppCore, or the cast fails.
                final boolean isGdprAllowed = ((SearchAppCore) gdpr.secondary).isAnalyticsEnabled();

                // If two callers both saw false, compareAndSet lets only one of them through. The
                // flag stays true even when activate throws, so a failed activation is never
                // retried.
                if (isGdprAllowed && initialized.compareAndSet(false, true)) {
                    // Failures from building or activating are caught and passed to
                    // ResultKt.createFailure, so this method does not throw from activate.
                    try {
                        final Context holdedContext = (Context)gdpr.primary;
                        // The adapter receives the application context, not the stored context, so
                        // no shorter-lived context is passed to it.
                        final Context applicationContext = holdedContext.getApplicationContext();

                        final AppMetricaLibraryAdapterConfig adapterConfig = AppMetricaLibraryAdapterConfig.newConfigBuilder().withAdvIdentifiersTracking(isOffline).build();

                        AppMetricaLibraryAdapter.activate(applicationContext, adapterConfig);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
            }
        }
    }
}
