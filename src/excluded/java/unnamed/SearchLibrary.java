/*
 * Holds the wiring of a search library's components and decides when to ask informers to refresh.
 * notifyInformersUpdate sends a broadcast limited to the application's own package in three cases:
 * when it is forced, when the options name an informer that always updates, or when the controller
 * reports that an update is needed. Otherwise it returns without sending.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class SearchLibrary {
    public BarSettings barSettings;
    public SearchUiLauncher uiLauncher;
    public TrendProvider trendProvider;
    public DeviceScreenChecker screenChecker;
    public WidgetComponent widgetComponent;
    public ComponentProvider extraProvider;
    public Uri baseUri;
    public NotificationConfig notificationConfig;
    public boolean initialized;
    public LocationProvider locationProvider;
    public NotificationPreferences notificationPreferences;
    public AmendmentOptions pendingOptions;
    public SearchLibController controller;
    public SearchLibConfig config;
    public SplashLauncher splashLauncher;
    public VoiceEngine voiceEngine;
    public Executor mainExecutor;
    public Application application;
    public Storage storage;
    public ClidServiceClient clidServiceClient;
    public ClidResolver clidResolver;
    public ClidStorage clidStorage;
    public BetaLogger betaLogger;
    public IDynamicPreferences dynamicPreferences;
    public AppEntryPoints entryPoints;
    public RequestExecutorFactory requestExecutorFactory;
    public ComponentProvider componentProvider;
    public DeviceInfoProvider deviceInfoProvider;
    public Loader loader;
    public UiConfig uiConfig;
    public SearchUiLauncher secondaryUiLauncher;
    public Preferences preferences;
    public InformerRegistry informerRegistry;
    public PermissionChecker permissionChecker;
    public TimeProvider timeProvider;
    public Collection informerProviders;
    public EvalContext evalContext;
    public SearchEngineProvider searchEngineProvider;
    public Executor backgroundExecutor;
    public TrafficSource trafficSource;
    /**
     * Volatile, so a reference written on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile QueryCache queryCache;
    public List listeners;

    public final void notifyInformersUpdate(AmendmentOptions options, boolean z) {
        SearchLibController controller = this.controller;
        Context context = this.application;
        // The labelled block lets the scan break straight to the broadcast, skipping the
        // controller check.
        updateCheck: {
            // z set to true forces the broadcast without looking at the options or the controller.
            if (!z) {
                // Null options skip the scan and go straight to the controller check, which
                // receives null.
                if (options != null) {
                    // Any informer that always needs an update forces the broadcast.
                    Iterator iterator = SearchLibController.alwaysUpdatedIds.iterator();
                    while (iterator.hasNext()) {
                        if (options.contains((String) iterator.next())) {
                            break updateCheck;
                        }
                    }
                }
                // Example: z false, options naming none of the always-updated ids, and
                // isUpdateNeeded false end here with no broadcast.
                if (!controller.isUpdateNeeded(options)) {
                    return;
                }
            }
        }
        // setPackage keeps the intent within this app's package, so only its own receivers get it.
        context.sendBroadcast(new Intent("ru.yandex.searchlib.informers.UPDATE_INFORMERS").setPackage(context.getPackageName()));
    }
}
