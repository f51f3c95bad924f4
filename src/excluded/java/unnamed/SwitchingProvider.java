/*
 * Turns one dependency, read from delegate, into a component chosen by id; most ids build and
 * return a new object on each get() call, with nothing cached. Delegate can itself be a
 * SwitchingProvider (ids 9 and 18), so one get() can resolve a chain of providers. Delegate must
 * be set before get() runs, and any id above 20 takes the adapter-registry check at the end.
 * Logger6.mark() runs after a new object's fields are filled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Builds one object per id; delegate must be of the provider type that id casts it to, or get()
 * fails with ClassCastException.
 */
public final class SwitchingProvider implements Provider3 {
    public final byte id;
    /**
     * Every branch dereferences delegate, so a null delegate makes get() throw
     * NullPointerException whatever the id.
     */
    public Provider5 delegate;

    public SwitchingProvider(byte id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Ids 0 to 20 each return from their own case; any other id falls through to the registry
        // lookup below.
        switch (id) {
            case 0:
                // Unlike the other cases, case 0 also reads the global loggerProvider, so it
                // depends on state outside this provider.
                LazyLogger logger = (LazyLogger) GlobalProviders.loggerProvider.get();
                LazyValue lazyValue = dii.a((ValueProvider) delegate);
                LoggerComponent loggerComponent = new LoggerComponent();
                loggerComponent.logger = logger;
                loggerComponent.lazyValue = lazyValue;
                // The logger's state is read once here, so later changes to logger.state do not
                // reach this component.
                loggerComponent.state = (w750) logger.state;
                Logger6.mark();
                return loggerComponent;
            case 1:
                RequestFlags requestFlags = (RequestFlags) ((RequestFlagsProvider) delegate).get();
                // Each call constructs a new client from the current flags, so flags that change
                // between calls give clients with different settings.
                return new OkHttpClient(requestFlags);
            case 2:
                Activity activity = (Activity) ((FieldValueSupplier) delegate).get();
                return new ActivityBinding(activity);
            case 3:
                AdsRuntimeHost runtimeHost = (AdsRuntimeHost) ((FactoryHolder) delegate).get();
                AdsRuntimeBinding runtimeBinding = new AdsRuntimeBinding();
                runtimeBinding.host = runtimeHost;
                Logger6.mark();
                return runtimeBinding;
            case 4:
                StoreComponent store = (StoreComponent) ((StoreProvider) delegate).get();
                StoreBinding storeBinding = new StoreBinding((byte) 1);
                storeBinding.store = store;
                Logger6.mark();
                return storeBinding;
            case 5:
                MixedTaskHolder2 taskHolder = (MixedTaskHolder2) ((SessionProvider) delegate).get();
                SessionBundle sessionBundle = new SessionBundle();
                // The holder's fields map as primary to Context, tertiary to List, secondary to
                // ControllerWrapper; this order matches case 7.
                sessionBundle.session = new DispatchingSession(
                        (Context) taskHolder.primary,
                        (List) taskHolder.tertiary,
                        (ControllerWrapper) taskHolder.secondary
                );

                // Case 5 builds the same DispatchingSession that case 7 returns and adds an
                // entries field beside it.
                sessionBundle.entries = ApplicationUtils.stateOf(dhj.a);
                Logger6.mark();
                return sessionBundle;
            case 6:
                // Only settings come from the delegate; flags, options and the buffer are fixed
                // defaults.
                SessionSettings settings = (SessionSettings) ((SessionProvider) delegate).get();
                SessionFlags flags = new SessionFlags(0);
                SessionOptions options = new SessionOptions(true);
                SessionOptionsState optionsState = new SessionOptionsState(options, null, null);
                // The runtime gets new flags, options and buffer on every call, so two runtimes
                // never share them.
                SessionRuntime runtime = new SessionRuntime();
                runtime.settings = settings;
                runtime.flags = flags;
                runtime.optionsState = ApplicationUtils.stateOf(optionsState);
                runtime.buffer = AnnotationUtils.build(0, 5, null, 5);
                Logger6.mark();
                return runtime;
            case 7:
                MixedTaskHolder2 sessionHolder = (MixedTaskHolder2) ((SessionProvider) delegate).get();
                return new DispatchingSession(
                        (Context) sessionHolder.primary,
                        (List) sessionHolder.tertiary,
                        (ControllerWrapper) sessionHolder.secondary
                );
            case 8:
                SdkModuleImpl providedModule = (SdkModuleImpl) ((SdkDependencyProvider) delegate).get();
                // The provided module comes first, followed by a new module built with byte 1.
                List modules = kotlin.collections.CollectionsKt.listOf(new SdkModule[]{providedModule, new SdkModuleImpl((byte) 1)});
                SdkModuleList moduleList = new SdkModuleList();
                moduleList.modules = modules;
                Logger6.mark();
                return moduleList;
            case 9:
                // The EventTask is new on every call, while the items provider and layout policy
                // are SHARED instances common to all controllers built here.
                EventTask eventTask = new EventTask((byte) 6);
                // The delegate here is another SwitchingProvider, so this resolves whatever that
                // provider's id builds.
                HandlerComponent handler = (HandlerComponent) ((SwitchingProvider) delegate).get();
                ItemsProvider itemsProvider = ItemsProvider.SHARED;
                LayoutPolicy layoutPolicy = LayoutPolicy.SHARED;
                ItemsController controller = new ItemsController(eventTask, itemsProvider, layoutPolicy);
                controller.handler = handler;
                Logger6.mark();
                return controller;
            case 10:
                TextWrapper textWrapper = (TextWrapper) ((ObjectFactory) delegate).get();
                TypedHolder textHolder = new TypedHolder((byte) 0);
                textHolder.value = textWrapper;
                Logger6.mark();
                return textHolder;
            case 11:
                // Returns the delegate's value unchanged, with no wrapper.
                return (HandlerComponent) ((SharedProvider) delegate).get();
            // Case 11 is the only case that hands back the delegate's own object rather than a new
            // one.
            case 12:
                PipelineConfig pipelineConfig = (PipelineConfig) ((DependencyProvider) delegate).get();
                PipelineHolder pipelineHolder = new PipelineHolder(0);
                pipelineHolder.config = pipelineConfig;
                Logger6.mark();
                return pipelineHolder;
            case 13:
                ((InitProvider) delegate).get();
                // The delegate's result is discarded, so the marker holds nothing from it; only
                // the call to the delegate happens before it is built.
                InitMarker initMarker = new InitMarker(0);
                Logger6.mark();
                return initMarker;
            case 14:
                ThemeExporter themeExporter = (ThemeExporter) ((ThemeProvider) delegate).get();
                NativeAdAdapter exporterAdapter = new NativeAdAdapter();
                exporterAdapter.exporter = themeExporter;
                Logger6.mark();
                return exporterAdapter;
            case 15:
                RemoteClient remoteClient = (RemoteClient) ((RemoteClientProvider) delegate).get();
                RemoteClientBinding clientBinding = new RemoteClientBinding();
                clientBinding.client = remoteClient;
                Logger6.mark();
                return clientBinding;
            case 16:
                ((InitProvider) delegate).get();
                // As in case 13, the delegate is called and its result is dropped before the new
                // object is built.
                SdkUtils2 sdkUtils = new SdkUtils2(0);
                Logger6.mark();
                return sdkUtils;
            case 17:
                MenuModel menuModel = (MenuModel) ((MenuProvider) delegate).get();
                MenuBinding menuBinding = new MenuBinding((byte) 6);
                menuBinding.model = menuModel;
                Logger6.mark();
                return menuBinding;
            case 18:
                // The delegate is another SwitchingProvider whose id must yield a NativeAdAdapter.
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) ((SwitchingProvider) delegate).get();
                // In this class ids 14 and 19 return a NativeAdAdapter, so the delegate must be a
                // SwitchingProvider with one of those ids.
                return new AppEventBridge(nativeAdAdapter);
            case 19:
                AdConfig adConfig = (AdConfig) ((AdConfigProvider) delegate).get();
                // Case 19 passes the config to the constructor, while case 14 builds an empty
                // adapter and sets its exporter field afterwards.
                return new NativeAdAdapter(adConfig);
            case 20:
                TaggedDelegate2 taggedDelegate = (TaggedDelegate2) ((SharedProvider) delegate).get();
                return new SdkBridge(taggedDelegate);
        }

        // The adapter lookup is only a check; this path always returns null.
        AdapterRegistry registry = (AdapterRegistry) ((SdkDependencyProvider) delegate).get();
        // The adapter factory is looked up by its fully qualified class name, and a non-null
        // result only triggers Logger3.onAdapterAvailable().
        if (registry.find(AdapterFactory.class,
                "com.yandex.fintechsdk.adapters.yb.sdk.impl.YbAdapterFactory") != null) {
            Logger3.onAdapterAvailable();
        }
        return null;
    }
}
