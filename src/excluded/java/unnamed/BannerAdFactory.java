/*
 * Builds one of two banner ad objects as a three-argument function, with kind choosing the branch.
 * Both branches cast owner.owner to AdComponentProvider and gather context, configuration,
 * environment, network source and time providers from owner and that provider. They then pass
 * these, together with the three call arguments, into one constructor. Kind 0 returns a
 * BannerAdImpl built from request parameters, slot info and a Boolean flag. Any other kind returns
 * a mediation banner built from a BannerConfig, an AdSizeSpec and a callback. owner must be
 * assigned before invoke, or the first dereference throws NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class BannerAdFactory
        implements FlagTransformFunction {

    public final byte kind;
    /**
     * Set after construction. invoke reads owner.owner, owner.cache and several getters, so it
     * must be non-null by the first call.
     */
    public AppCoordinator owner;

    public BannerAdFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Only kind 0 is matched; every other byte value, not just 1, takes the mediation branch.
        switch (this.kind) {
            case 0: {
                // These casts throw ClassCastException on wrong argument types, and unboxing a
                // null third argument throws NullPointerException.
                AdRequestParams requestParams = (AdRequestParams) arg1;
                AdSlotInfo slotInfo = (AdSlotInfo) arg2;
                boolean flag = (Boolean) arg3;

                AdComponentProvider adCom = (AdComponentProvider) this.owner.owner;
                Context context = adCom.sdkContext.context;
                AdPlacementConfig config = this.owner.getAdConfiguration();
                AppComponent sdk = adCom.sdkContext;
                NetworkSource networkSource = sdk.getNetworkSource();
                AdPlacementConfig config2 = this.owner.getAdConfiguration();
                AppEnvironment env = this.owner.getEnvironmentController();
                // getClass() is called only so that a null sdk fails here with
                // NullPointerException.
                sdk.getClass();
                TimeProvider time = adCom.getSdkConfiguration();
                Context payloadCtx = sdk.context;
                // payloadCtx is the same sdk.context as context above. One PackageInfoProvider is
                // created here for the request payload, and a second one later for the source
                // metadata.
                PackageInfoProvider pkgInfo = AppComponent.createPackageInfoProvider(payloadCtx);
                TimeProvider time2 = adCom.getSdkConfiguration();
                JsonHelper json = new JsonHelper(time2);
                TimeProvider time3 = adCom.getSdkConfiguration();
                AdValueListenerFactory listeners = new AdValueListenerFactory(time3);
                AppEnvironment env2 = this.owner.getEnvironmentController();
                AdRuntimeHelper runtimeHelper = new AdRuntimeHelper(payloadCtx, env2);
                // AdRequestData bundles configuration, environment, time provider and helpers for
                // the outgoing request. The source and transformer below are built the same way,
                // from further getAdConfiguration and getSdkConfiguration calls.
                AdRequestData payload = new AdRequestData(config2, env, time, pkgInfo, json, listeners, runtimeHelper);
                AdPlacementConfig config3 = this.owner.getAdConfiguration();
                PackageInfoProvider pkgInfo2 = AppComponent.createPackageInfoProvider(payloadCtx);
                AdInfoCollector adInfo = new AdInfoCollector(pkgInfo2);
                AdConfigDto dto = new AdConfigDto(payloadCtx);
                AdSourceMetadata source = new AdSourceMetadata(config3, adInfo, dto);
                AdPlacementConfig config4 = this.owner.getAdConfiguration();
                Object locationSource = LocationSource.defaultLocation;
                NetworkSource networkSource2 = sdk.getNetworkSource();
                TimeProvider time4 = adCom.getSdkConfiguration();
                LocationSource locationService = new LocationSource(payloadCtx, networkSource2, time4);
                AdResponseTransformer transformer = new AdResponseTransformer(payloadCtx, config4, locationService);
                ResponseHandlerDelegate delegate = new ResponseHandlerDelegate();
                // config and networkSource are the first values fetched, while payload, source and
                // transformer carry the results of their own getter calls.
                return new BannerAdImpl(requestParams, slotInfo, flag, context, config, networkSource, payload, source, transformer, delegate);
            }
            default: {
                // Here arg3 is a callback object, not a Boolean, so the argument types differ
                // completely from kind 0.
                BannerConfig banner = (BannerConfig) arg1;
                AdSizeSpec size = (AdSizeSpec) arg2;
                yads.yn3 callback = (yads.yn3) arg3;

                AdComponentProvider adCom = (AdComponentProvider) this.owner.owner;
                Context networkCtx = adCom.sdkContext.context;
                AppEnvironment env = this.owner.getEnvironmentController();
                AdvertisingConfig ads = this.owner.getAdvertisingConfig();
                TimeProvider time = adCom.getSdkConfiguration();
                AdPlacementConfig config = this.owner.getAdConfiguration();
                AppComponent sdk = adCom.sdkContext;
                NetworkSource source = sdk.getNetworkSource();
                LoadingPhasesTracker loading = this.owner.getAdLoadingPhasesManager();
                Context callbackCtx = sdk.context;
                AdPlacementConfig config2 = this.owner.getAdConfiguration();
                AdPlacementConfig config3 = this.owner.getAdConfiguration();
                AdvertisingConfig ads2 = this.owner.getAdvertisingConfig();
                TimeProvider time2 = adCom.getSdkConfiguration();
                AdRequestChecker checker = new AdRequestChecker(time2);
                TimeProvider time3 = adCom.getSdkConfiguration();
                RequestTimeoutResolver resolver = AppComponent.createServiceDefaults();
                // RequestExecutor receives time3 as its time provider, while time2 goes only into
                // AdRequestChecker.
                RequestExecutor executor = new RequestExecutor(config3, ads2, checker, time3, resolver);

                // All three fields are set before the params are handed to the banner constructor
                // below.
                MediationLoadParams phases = new MediationLoadParams();
                phases.context = callbackCtx;
                phases.adConfiguration = config2;
                phases.requestExecutor = executor;

                InitGuard.ensure();
                ApplicationDataImpl applicationDataImpl = (ApplicationDataImpl) this.owner.cache;
                // A ComponentSupplier of kind 1, wired to the same owner, is passed with a fixed
                // string key to the owner's cache. The value returned is cast to
                // AdQualityController.
                ComponentSupplier supplier = new ComponentSupplier((byte) 1);
                supplier.owner = this.owner;
                InitGuard.ensure();
                AdQualityController controller = (AdQualityController) applicationDataImpl.getOrCompute("com.monetization.ads.base.quality.AdQualityVerifierController", supplier);

                TaggedHolder holder = sdk.taggedHolder;
                holder.getClass();
                DefaultHolder defaultHolder = TaggedHolder.newDefaultHolder();
                AdHost host = adCom.host;
                AdServices services = adCom.getServices();
                TaggedHolder.newDefaultHolder();
                ServiceHandle handle = services.handle;
                RegistryListener listener = new RegistryListener();
                ListenerRegistry registry = Registries.getDefault();
                DispatchContext dispatch = DispatchDefaults.main;
                RegistryUtils.register(registry, listener);
                AdEventCallback eventCallback = new AdEventCallback();
                new WeakReference<>(host);
                BannerAdPresenter presenter = adCom.getBannerAdPresenter();
                // The three call arguments keep their places among the collected dependencies:
                // banner comes after defaultHolder, while size and callback come last.
                return new com.monetization.ads.mediation.banner.c(networkCtx, env, ads, time, config, source, loading, phases, controller, defaultHolder, banner, eventCallback, presenter, size, callback);
            }
        }
    }
}
