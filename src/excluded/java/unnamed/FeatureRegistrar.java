/*
 * Registers interface bindings on an InterfaceRouter for one browser object, chosen by the type
 * byte. Type 0 treats the object as a RenderFrameHost and registers a small set. Every other type
 * treats it as WebContents and registers a longer list. Which bindings are added depends on static
 * state in ComponentRegistry2 and on the optional providers and feature flags read from it. Each
 * is checked before its binding is built, and registration follows a fixed order that ends with
 * SyncKeys and ExtraBindings.
 */
package unnamed;

import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;

public final class FeatureRegistrar implements FeatureBinder {
    /**
     * Selects the branch in attach: 0 for a RenderFrameHost, any other value for WebContents.
     */
    public final byte type;

    public FeatureRegistrar(byte type) {
        this.type = type;
    }

    /**
     * obj must match the class chosen by this.type, or the cast throws ClassCastException.
     */
    @Override
    public final void attach(InterfaceRouter interfaceRouter, Object obj) {
        switch (this.type) {
            case 0:
                RenderFrameHost rfh = (RenderFrameHost) obj;
                // This registration is unconditional; the two below depend on ComponentRegistry2
                // fields being non-null at call time.
                interfaceRouter.register(FutureFactory.RENDER_HOST_KEY, new TypedDelegate2(rfh));
                SubtypeFlag photoShareFlag = ComponentRegistry2.tertiaryBinding;
                // The handle of photoShareFlag goes into a ChannelBinding only when
                // tertiaryBinding is set.
                if (photoShareFlag != null) {
                    interfaceRouter.register(ComposeUiUtils.placeholderFactory, new ChannelBinding(rfh, photoShareFlag.handle, (byte) 25));
                }
                SettingsCache settingsCache2 = ComponentRegistry2.secondaryBinding;
                if (settingsCache2 != null) {
                    interfaceRouter.register(SearchWidgetUtils.defaultDecoder, new ConfigData(settingsCache2.configKey, settingsCache2.configValue, (byte) 3));
                    // Calling getClass on the re-read static field throws NullPointerException if
                    // secondaryBinding has become null since the check above.
                    ComponentRegistry2.secondaryBinding.getClass();
                    interfaceRouter.register(CommonUiUtils.defaultRn, new UuidFactory((byte) 19));
                    return;
                }
                return;
            default:
                WebContents rfh2 = (WebContents) obj;
                // Registered before the secondaryBinding check, so it is the only binding added
                // when that field is null.
                interfaceRouter.register(ComposeHelpers.emptyDivider, new NavigationBinder(rfh2, (byte) 2));
                SettingsCache settingsCache3 = ComponentRegistry2.secondaryBinding;
                if (settingsCache3 != null) {
                    // Providers tested with isPresent, like this one, skip their binding when
                    // absent.
                    IslandState islandState = settingsCache3.contentsHandler;
                    TypedDelegate2 shortcutsDelegate = null;
                    ConfigHolder32 frameWrapper = islandState.isPresent() ? new ConfigHolder32((ContentsHandler) islandState.get(), rfh2, (byte) 21) : null;
                    if (frameWrapper != null) {
                        interfaceRouter.register(CommonHelpers.valueCodec, frameWrapper);
                    }
                    IslandState serviceState = ComponentRegistry2.secondaryBinding.serviceProvider;
                    // ServiceWrapper is used for three providers, told apart by its byte argument
                    // 0, 1 or 2.
                    ServiceWrapper serviceWrapper = serviceState.isPresent() ? new ServiceWrapper((LazyProvider) serviceState.get(), (byte) 0) : null;
                    if (serviceWrapper != null) {
                        interfaceRouter.register(FeatureKeys.serviceKey, serviceWrapper);
                    }
                    SettingsCache statCache = ComponentRegistry2.secondaryBinding;
                    FeatureFlags flags = TurboFlags.flags;
                    // Built only when the flags are enabled and the public_auth_api feature is on;
                    // the four auth providers are read only in that case.
                    HostExtension hostExtension = (!flags.isEnabled() || !flags.hasFeature("public_auth_api")) ? null
                            : new HostExtension((LazyProvider) statCache.authPrimary.get(), (LazyProvider) statCache.authSecondary.get(),
                                    (LazyProvider) statCache.authQuaternary.get(), (LazyProvider) statCache.authTertiary.get(),
                                    statCache.componentHost, rfh2);
                    if (hostExtension != null) {
                        interfaceRouter.register(MiscUtils2.authKey, hostExtension);
                    }
                    IslandState islandState3 = ComponentRegistry2.secondaryBinding.observableSource;
                    Observable2Holder observableHolder = islandState3.isPresent()
                            ? new Observable2Holder((ObservableSource) ((LazyProvider) islandState3.get()).get(), rfh2) : null;
                    if (observableHolder != null) {
                        interfaceRouter.register(ResultCallback2.observableKey, observableHolder);
                    }
                    ComponentRegistry2.secondaryBinding.getClass();
                    // Same two-part gate as the auth extension, here for the
                    // pull_to_refresh_js_api feature.
                    NavigationBinder pullToRefreshBinder = (!flags.isEnabled() || !flags.hasFeature("pull_to_refresh_js_api")) ? null : new NavigationBinder(rfh2, (byte) 0);
                    if (pullToRefreshBinder != null) {
                        interfaceRouter.register(EventHandlerKeys.pullToRefreshKey, pullToRefreshBinder);
                    }
                    SettingsCache componentCache = ComponentRegistry2.secondaryBinding;
                    IslandState componentState = componentCache.multiComponentProvider;
                    MultiComponentHolder componentHolder = componentState.isPresent()
                            ? new MultiComponentHolder(rfh2, componentCache.componentHost, (LazyProvider) componentState.get()) : null;
                    if (componentHolder != null) {
                        interfaceRouter.register(DelayedKeys.componentKey, componentHolder);
                    }
                    ComponentRegistry2.secondaryBinding.getClass();
                    // Unlike the other flag-gated bindings, this one needs only flags.isEnabled(),
                    // with no named feature.
                    NavigationBinder navigationBinder = flags.isEnabled() ? new NavigationBinder(rfh2, (byte) 1) : null;
                    if (navigationBinder != null) {
                        interfaceRouter.register(EventKeys.navigationKey, navigationBinder);
                    }
                    IslandState channelState = ComponentRegistry2.secondaryBinding.channelSource;
                    // Wraps the channel source together with the WebContents; skipped when
                    // channelSource is absent.
                    ChannelBinding channelBinding = channelState.isPresent() ? new ChannelBinding((ChannelSource) channelState.get(), rfh2, (byte) 29) : null;
                    if (channelBinding != null) {
                        interfaceRouter.register(ChannelKeys.channelKey, channelBinding);
                    }
                    SettingsCache statCache2 = ComponentRegistry2.secondaryBinding;
                    // Registered whenever secondaryBinding is set, with no provider or flag check.
                    interfaceRouter.register(ServiceKeys.delegateKey, new TypedDelegate2((byte) 17, statCache2.delegateSource));
                    SettingsCache statCache3 = ComponentRegistry2.secondaryBinding;
                    statCache3.getClass();
                    // Gated on flags.isEnabled() alone; the three context providers are read only
                    // when it holds.
                    AppContextHolder appContextHolder = flags.isEnabled()
                            ? new AppContextHolder(rfh2, (LazyProvider) statCache3.contextPrimary.get(),
                                    (LazyProvider) statCache3.contextSecondary.get(), (LazyProvider) statCache3.contextTertiary.get())
                            : null;
                    if (appContextHolder != null) {
                        interfaceRouter.register(AppContextKeys.contextKey, appContextHolder);
                    }
                    IslandState swirlyCallCache2 = ComponentRegistry2.secondaryBinding.callCacheProvider;
                    ServiceWrapper callCacheWrapper = swirlyCallCache2.isPresent() ? new ServiceWrapper((LazyProvider) swirlyCallCache2.get(), (byte) 2) : null;
                    if (callCacheWrapper != null) {
                        interfaceRouter.register(CommonKeys.callCacheKey, callCacheWrapper);
                    }
                    IslandState photoService2 = ComponentRegistry2.secondaryBinding.photoServiceProvider;
                    ServiceWrapper photoServiceWrapper = photoService2.isPresent() ? new ServiceWrapper((LazyProvider) photoService2.get(), (byte) 1) : null;
                    if (photoServiceWrapper != null) {
                        interfaceRouter.register(BindingKeys.photoServiceKey, photoServiceWrapper);
                    }
                    ComponentRegistry2.secondaryBinding.getClass();
                    SettingsCache statCache4 = ComponentRegistry2.secondaryBinding;
                    IslandState videoViewModel3 = statCache4.cacheProvider;
                    // Needs cacheProvider present; metadataSource and metadataProvider are then
                    // read from the same SettingsCache reference.
                    CacheMetadataStore metadataStore = videoViewModel3.isPresent()
                            ? new CacheMetadataStore((CacheStorage) ((LazyProvider) videoViewModel3.get()).get(), statCache4.metadataSource,
                                    (CacheMetadata) statCache4.metadataProvider.get(), rfh2)
                            : null;
                    if (metadataStore != null) {
                        interfaceRouter.register(BindingKeys.cacheKey, metadataStore);
                    }
                    ComponentRegistry2.secondaryBinding.getClass();
                    // Unconditional within this branch, like the delegate binding above.
                    interfaceRouter.register(CommonHelpers.dispatcher, new PlaybackTypeHandler((byte) 14));
                    SettingsCache statCache5 = ComponentRegistry2.secondaryBinding;
                    statCache5.getClass();
                    boolean o = flags.isEnabled();
                    IslandState flag = statCache5.shortcutsProvider;
                    // shortcutsProvider is dereferenced only when the flags are enabled and
                    // shortcuts is on; otherwise shortcutsDelegate stays null and nothing is
                    // registered.
                    if (o && flags.hasFeature("shortcuts")) {
                        shortcutsDelegate = new TypedDelegate2((byte) 20, (ShortcutsController) ((LazyProvider) flag.get()).get());
                    }
                    if (shortcutsDelegate != null) {
                        interfaceRouter.register(SdkUtils.shortcutsKey, shortcutsDelegate);
                    }
                    ComponentRegistry2.secondaryBinding.getClass();
                    // These two helpers run last, after every conditional binding, and receive the
                    // same router and WebContents.
                    SyncKeys.register(interfaceRouter, rfh2);
                    ExtraBindings.register(interfaceRouter, rfh2);
                    return;
                }
                // Reached when secondaryBinding is null, after only the first registration.
                return;
        }
    }
}
