/*
 * Builds one banner-ad object per call, choosing what to build from the kind byte and taking its
 * dependencies from the AdComponentProvider in provider. Kind 0 yields a MainThreadExecutor, 1 a
 * BannerAdPresenter over the provider's placeholder view, 2 an ImageLoadingController wired to a
 * refresher, 3 a NetworkStateProvider, and any other value a BannerAdRefresher. Kind 2 gets its
 * refresher from the service registry and passes a kind-4 BannerFactory as the creator, so this
 * class's own default branch is what builds it. provider has to be assigned before invoke.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class BannerFactory implements Function0 {
    /**
     * Set by the creator after construction; when it is null, every branch of invoke fails with a
     * NullPointerException.
     */
    public AdComponentProvider provider;
    /**
     * Fixed at construction; all values other than 0 to 3 fall to the default branch.
     */
    public final byte kind;

    public BannerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AdComponentProvider adComponentProvider = this.provider;
        switch (kind) {
            case 0:
                // The discarded getClass call fails fast with a NullPointerException when runtime
                // is null, before any executor is built.
                adComponentProvider.sdkContext.runtime.getClass();
                MainThreadPoster executorPoster = TaggedHolder.getMainThreadPoster();
                return new MainThreadExecutor(executorPoster);
            case 1:
                Context context = adComponentProvider.appContext;
                PlaceholderView placeholderView = adComponentProvider.loaderRegistry;
                AdPlacement adPlacement = adComponentProvider.getAdPlacement();
                // The dispatcher is requested under the same key and with the same kind-25
                // ServiceFactory as in the kind 2 branch.
                BannerEventDispatcher eventDispatcher = (BannerEventDispatcher) adComponentProvider.serviceLocator.getOrCreate("com.monetization.ads.banner.BannerAdEventDispatcher", new ServiceFactory((byte) 25));
                AdsRuntimeHost adsRuntimeHost = new AdsRuntimeHost(0);
                adComponentProvider.sdkContext.runtime.getClass();
                MainThreadPoster mainThreadPoster = TaggedHolder.getMainThreadPoster();
                NativeAdHelper nativeAdHelper = new NativeAdHelper(mainThreadPoster);
                BannerAdPresenter presenter = new BannerAdPresenter();
                presenter.context = context;
                presenter.view = placeholderView;
                presenter.placement = adPlacement;
                presenter.eventDispatcher = eventDispatcher;
                presenter.runtimeHost = adsRuntimeHost;
                presenter.adHelper = nativeAdHelper;
                // The placeholder view starts without scroll bars, as GONE (8) and with a
                // transparent background (color 0).
                placeholderView.setHorizontalScrollBarEnabled(false);
                placeholderView.setVerticalScrollBarEnabled(false);
                placeholderView.setVisibility(8);
                placeholderView.setBackgroundColor(0);
                ObjectFence.publish();
                return presenter;
            case 2:
                Context context2 = adComponentProvider.appContext;
                AdPlacement adPlacement2 = adComponentProvider.getAdPlacement();
                ServiceRegistry serviceRegistry = adComponentProvider.serviceLocator;
                BannerEventDispatcher eventDispatcher2 = (BannerEventDispatcher) serviceRegistry.getOrCreate("com.monetization.ads.banner.BannerAdEventDispatcher", new ServiceFactory((byte) 25));
                BannerAdPresenter bannerAdPresenter = adComponentProvider.getBannerAdPresenter();
                // Linked to the same provider before the lookup and passed as the registry's
                // creator for the refresher key.
                BannerFactory bannerFactory = new BannerFactory((byte) 4);
                bannerFactory.provider = adComponentProvider;
                ObjectFence.publish();
                BannerAdRefresher refresher = (BannerAdRefresher) serviceRegistry.getOrCreate("com.monetization.ads.banner.BannerAdRefresher", bannerFactory);
                ContextTracker contextTracker = new ContextTracker(context2);
                Context sdkContext = adComponentProvider.sdkContext.context;
                SessionStore sessionStore = SessionStore.holder.get(sdkContext);
                ActionFunction actionFunction = new ActionFunction((byte) 24);
                actionFunction.owner = adComponentProvider;
                ObjectFence.publish();
                ImageLoadingController imageLoadingController = new ImageLoadingController();
                imageLoadingController.context = context2;
                imageLoadingController.placement = adPlacement2;
                imageLoadingController.eventDispatcher = eventDispatcher2;
                imageLoadingController.presenter = bannerAdPresenter;
                imageLoadingController.refresher = refresher;
                imageLoadingController.contextTracker = contextTracker;
                imageLoadingController.sessionStore = sessionStore;
                imageLoadingController.action = actionFunction;
                // The refresher gets a back-reference to the controller before it is registered as
                // a visibility listener on its own adView.
                refresher.controller = imageLoadingController;
                refresher.adView.addVisibilityChangeListener(refresher);
                ObjectFence.publish();
                return imageLoadingController;
            case 3:
                return new NetworkStateProvider(adComponentProvider.sdkContext.context);
            default:
                PlaceholderView placeholderView2 = adComponentProvider.loaderRegistry;
                // The refresher is built from the provider's placeholder view, the SessionStore
                // for the SDK context and an observer of that same view.
                SessionStore sessionStore2 = SessionStore.holder.get(adComponentProvider.sdkContext.context);
                PlaceholderObserver placeholderObserver = new PlaceholderObserver(placeholderView2);
                return new BannerAdRefresher(placeholderView2, sessionStore2, placeholderObserver);
        }
    }
}
