/*
 * Turns one input object into a freshly built ad component, with the branch fixed by the byte
 * given to the constructor. The video path creates a scope with its own registry, then wires
 * trackers, impression reporting and a playback coordinator around it. The native path combines
 * device, consent, stored and network parameters into a request factory for a loader. Both paths
 * take the Android context and event reporter from the SdkCore reached through owner.graph, and
 * the native path also takes environment, target info and configuration from owner. Nothing from
 * one invoke is kept for the next.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The result is chosen by kind: kind 0 builds a video ad component from an AdResponse, and any
 * other kind builds a NativeAdLoader from a NativeAdRequest. owner must be set before invoke,
 * since both branches dereference it.
 */
public final class ComponentFactory7 implements Function1 {
    /**
     * Set once and final, so an instance always takes the same branch; only 0 selects video, and
     * values such as 1 or -1 fall to the native path.
     */
    public final byte kind;

    /**
     * Not final and not set by the constructor, so it stays null until assigned; it is read again
     * on each invoke, so reassigning it changes which graph later components come from.
     */
    public AdsComponentRoot owner;

    public ComponentFactory7(byte kind) {
        this.kind = kind;
    }

    /**
     * The argument type must match kind: an AdResponse for kind 0, a NativeAdRequest otherwise, or
     * the cast throws ClassCastException before anything is built.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdResponse adResponse = (AdResponse) obj;
                ComponentChecks.check(AdComponentScope.class);
                // Each call gets a new scope with its own registry, tied to this owner and
                // response.
                AdComponentScope scope = new AdComponentScope((byte) 0);
                scope.root = this.owner;
                scope.adResponse = adResponse;
                scope.registry = new ServiceRegistry();
                Logger6.register();
                AdTracker tracker = scope.tracker();
                AdTracker tracker2 = scope.tracker();
                RequestConfig requestConfig = scope.requestConfig();
                TrackerLambda trackerLambda = new TrackerLambda((byte) 19, requestConfig, tracker2, false);
                // Casts assume owner.graph is an AdsGraph and its core an SdkCore; core2 later
                // reads the same core again from this graph.
                AdsGraph graph = (AdsGraph) this.owner.graph;
                SdkCore core = (SdkCore) graph.core;
                Context context = core.context;
                SdkEventReporter eventReporter = core.eventReporter();
                RequestConfig requestConfig2 = scope.requestConfig();
                AdTracker tracker3 = scope.tracker();
                ImpressionReporter impressionReporter = new ImpressionReporter(context, requestConfig2, eventReporter, tracker3);
                PlaybackObserver playbackObserver = new PlaybackObserver();
                SdkCore core2 = (SdkCore) graph.core;
                SdkEventReporter eventReporter2 = core2.eventReporter();
                ServiceRegistry registry = core2.registry;
                // The lambda gets this call's scope before resolve is called, so any verification
                // provider it builds is tied to this ad rather than a previous one.
                ProviderLambda providerLambda = new ProviderLambda((byte) 0);
                providerLambda.scope = scope;
                Logger6.register();
                // Resolved from the shared core registry under this class-name key; the lambda
                // carries this ad's scope.
                VerificationTrackerProvider trackerProvider = (VerificationTrackerProvider) registry.resolve("com.monetization.ads.video.playback.tracker.verification.VerificationVideoTrackerProvider", providerLambda);
                AdTracker tracker4 = scope.tracker();
                AdInfo adInfo = adResponse.adInfo;
                SdkComponents components = core2.components;
                // The factory and the TimeTracker each take a clock from components.clock(); the
                // time source sits behind a LazyHolder.
                PlaybackTrackerFactory trackerFactory = new PlaybackTrackerFactory(eventReporter2, trackerProvider, tracker4, adInfo, components.clock(), new ValueLambda((byte) 29), new TimeTracker(new LazyHolder(new TimeSource(components.clock()))));
                AdInfo adInfo2 = adResponse.adInfo;
                // The progress tracker and the reporter lambda use the same adInfo read from this
                // response.
                ProgressTracker progressTracker = new ProgressTracker(adInfo2);
                AdTracker tracker5 = scope.tracker();
                SdkEventReporter eventReporter3 = core2.eventReporter();
                // Built new on every call; nothing is kept between responses.
                return new VideoAdComponent(tracker, trackerLambda, impressionReporter, playbackObserver, new PlaybackCoordinator(trackerFactory, progressTracker, new ReporterLambda(tracker5, adInfo2, eventReporter3, (byte) 22), new PlaybackMetrics()), new FactoryLambda((byte) 28));
            default:
                NativeAdRequest request = (NativeAdRequest) obj;
                Object sharedInstance = NativeAdLoader.SHARED;
                // The owner checks run before any dependency is built, so if one throws, nothing
                // has been created yet.
                this.owner.checkState();
                this.owner.checkConfiguration();
                AdsGraph graph2 = (AdsGraph) this.owner.graph;
                SdkEnvironment environment = this.owner.environmentHolder().environment;
                SdkCore core3 = (SdkCore) graph2.core;
                core3.eventReporter();
                Context context2 = core3.context;
                SdkEnvironment environment2 = this.owner.environmentHolder().environment;
                this.owner.targetInfo();
                this.owner.configurationProvider();
                context2.getApplicationContext();
                SdkEnvironment environment3 = this.owner.environmentHolder().environment;
                // Preferences are fetched from the context several times; only the calls whose
                // results are stored feed the loader.
                SdkCore.preferences(context2);
                this.owner.configurationProvider();
                this.owner.configurationProvider();
                SdkEnvironment environment4 = this.owner.environmentHolder().environment;
                SdkCore.preferences(context2);
                SdkEventReporter eventReporter4 = core3.eventReporter();
                new DeviceInfoCollector(context2, eventReporter4);
                Context appContext = core3.context;
                SdkEnvironment environment5 = this.owner.environmentHolder().environment;
                SdkEventReporter eventReporter5 = core3.eventReporter();
                SdkEnvironment environment6 = this.owner.environmentHolder().environment;
                TargetInfo targetInfo = this.owner.targetInfo();
                ConfigurationProvider configurationProvider = this.owner.configurationProvider();
                // The consent checker built on the configuration provider is passed into the
                // parameter builder, so target and consent data go into one builder.
                ConsentChecker consentChecker = new ConsentChecker(configurationProvider);
                RequestParamsBuilder paramsBuilder = new RequestParamsBuilder(context2, environment6, targetInfo, consentChecker);
                PreferenceStore preferences = SdkCore.preferences(context2);
                ConfigurationProvider configurationProvider2 = this.owner.configurationProvider();
                ConfigurationProvider configurationProvider3 = this.owner.configurationProvider();
                // This holder wraps a separate configurationProvider() call, giving ConsentParams
                // both a direct provider and a lazy one.
                LazyHolder configurationHolder = new LazyHolder(configurationProvider3);
                SdkEnvironment environment7 = this.owner.environmentHolder().environment;
                LocationProvider locationProvider = new LocationProvider(context2, environment7);
                // Consent parameters join stored preferences, configuration and device location
                // from the current environment.
                ConsentParams consentParams = new ConsentParams(preferences, configurationProvider2, configurationHolder, locationProvider);
                PreferenceStore preferences2 = SdkCore.preferences(context2);
                StoredParams storedParams = new StoredParams(preferences2);
                SdkEventReporter eventReporter6 = core3.eventReporter();
                NetworkInfoProvider networkInfoProvider = new NetworkInfoProvider(context2, eventReporter6);
                // Extra parameters pair saved values from preferences with live network
                // information reported through the event reporter.
                ExtraParamsProvider extraParamsProvider = new ExtraParamsProvider(storedParams, networkInfoProvider);
                // appContext is core3.context, the same context used above, so all request
                // builders share one Android context.
                AdRequestFactory requestFactory = new AdRequestFactory(appContext, environment5, eventReporter5, paramsBuilder, consentParams, extraParamsProvider);
                SdkEventReporter eventReporter7 = core3.eventReporter();
                // Each call returns a new loader bound to its own request and factory.
                return new NativeAdLoader(request, requestFactory, eventReporter7);
        }
    }
}
