/*
 * Builds one of many kinds of wired objects on demand, with the byte passed at construction
 * choosing the recipe each time get() runs. Every recipe starts by pulling its two inputs from
 * primaryProvider and secondaryProvider, so both fields must be assigned before the first get()
 * call. Some recipes read back objects of types that other recipes build: the camera graph's root
 * provider, a flow state's parameter map, or a state store to scope. The largest recipe assembles
 * a state store from a tree of scoped, wrapped and effect-running reducers.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter;
import com.yandex.smartcam.screen.SmartCameraScreenFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Each instance serves exactly one recipe because kind is final, so a different recipe needs a
 * separate instance with its own provider pair.
 */
public final class ProviderFactory4 implements Provider3 {
    /**
     * Recipe selector for the switch in get(). Values 0 to 28 have their own case, and any other
     * byte, negative ones included, falls through to the default flow-wrapping recipe.
     */
    public final byte kind;
    /**
     * Source of the first input of every recipe. get() calls it on each invocation with no null
     * check, so it must be set first, and its own get() runs once per call here.
     */
    public Provider5 primaryProvider;
    /**
     * Source of the second input, also called on every get(). In recipe 0 its result is only
     * tested for null, and in recipes 27 and 28 it is the object whose attach or connect produces
     * the result.
     */
    public Provider5 secondaryProvider;

    public ProviderFactory4(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the object for this instance's kind. Two paths can return null: recipe 0 when the
     * secondary value is non-null, and recipe 5 for an unrecognized event type, each after a
     * reporting call, unless that call throws.
     */
    @Override
    public final Object get() {
        byte kind = this.kind;
        // str carries the search text handed to recipe 7, and obj stays null on the failure paths
        // of recipes 0 and 5.
        String str = null;
        Object obj = null;
        switch (kind) {
            case 0:
                DefaultModule defaultModule = (DefaultModule) this.primaryProvider.get();
                // Only a null secondary value leads to a new Slot5 bound to the module. A non-null
                // value goes to Logger3.fail(), and the method then returns the still-null obj.
                if (this.secondaryProvider.get() == null) {
                    Slot5 slot5 = new Slot5();
                    obj = slot5;
                    slot5.target = defaultModule;
                    Logger8.checkpoint();
                } else {
                    Logger3.fail();
                }
                return obj;
            case 1:
                SessionHolder sessionHolder = (SessionHolder) this.primaryProvider.get();
                ResultSink resultSink = (ResultSink) this.secondaryProvider.get();
                return new SnippetTextMapper3();
            case 2:
                SearchHolder searchHolder = (SearchHolder) this.primaryProvider.get();
                SettingsSource settingsSource = (SettingsSource) this.secondaryProvider.get();
                Flow3 flow3 = new Flow3();
                flow3.searchHolder = searchHolder;
                flow3.settingsSource = settingsSource;
                Logger8.checkpoint();
                return flow3;
            case 3:
                SourceHolder sourceHolder = (SourceHolder) this.primaryProvider.get();
                ConfigHolder configHolder = (ConfigHolder) this.secondaryProvider.get();
                // The manager gets four lazily computed values, one for each LocalizationManager3
                // kind from 0 to 3, and each is given the same source and config holders.
                LocalizationManager localizationManager = new LocalizationManager();
                LocalizationManager3 localizationManager3 = new LocalizationManager3((byte) 0);
                localizationManager3.sourceHolder = sourceHolder;
                localizationManager3.configHolder = configHolder;
                Logger8.checkpoint();
                // LazyThreadSafetyMode.NONE makes these Kotlin lazies skip all locking. Each value
                // is computed on its first read, so the values must be read from a single thread.
                kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
                localizationManager.firstValue = kotlin.LazyKt.lazy(lazyMode, localizationManager3);
                LocalizationManager3 localizationManager32 = new LocalizationManager3((byte) 1);
                localizationManager32.sourceHolder = sourceHolder;
                localizationManager32.configHolder = configHolder;
                Logger8.checkpoint();
                localizationManager.secondValue = kotlin.LazyKt.lazy(lazyMode, localizationManager32);
                LocalizationManager3 localizationManager33 = new LocalizationManager3((byte) 2);
                localizationManager33.sourceHolder = sourceHolder;
                localizationManager33.configHolder = configHolder;
                Logger8.checkpoint();
                localizationManager.thirdValue = kotlin.LazyKt.lazy(lazyMode, localizationManager33);
                LocalizationManager3 localizationManager34 = new LocalizationManager3((byte) 3);
                localizationManager34.sourceHolder = sourceHolder;
                localizationManager34.configHolder = configHolder;
                Logger8.checkpoint();
                localizationManager.fourthValue = kotlin.LazyKt.lazy(lazyMode, localizationManager34);
                LocalizationManager4 localizationManager4 = new LocalizationManager4((byte) 20);
                localizationManager4.sourceHolder = sourceHolder;
                Logger8.checkpoint();
                kotlin.LazyKt.lazy(lazyMode, localizationManager4);
                Logger8.checkpoint();
                return localizationManager;
            case 4:
                // The FragmentActivity is used only for its application context, whose cache
                // directory holds the HTTP cache.
                Context activityContext = (FragmentActivity) this.primaryProvider.get();
                ComponentHolder componentHolder = (ComponentHolder) this.secondaryProvider.get();
                // The cache lives in a fixed subdirectory of the application cache directory,
                // <cacheDir>/smartcamera-divkitpro-cache, which is created together with any
                // missing parents.
                File cacheDir = activityContext.getApplicationContext().getCacheDir();
                File file = new File(cacheDir, "smartcamera-divkitpro-cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The OkHttpClient comes from the component holder's lazily supplied client.
                // Calling b() on it yields the RequestFlags object that is returned here once its
                // cache field is set.
                RequestFlags requestFlags = ((OkHttpClient) componentHolder.moduleRef.clientHolder.clientSupplier.getValue()).b();
                // 16 MiB disk cache for the client
                requestFlags.cache = new DiskCache(file, 16777216L);
                return requestFlags;
            case 5:
                FlowState flowState = (FlowState) this.primaryProvider.get();
                // The event type picks the output. NoneKind gives an empty array, ValueKind gives
                // a tag list, and any other type goes to ErrorReporter3.report() with a null
                // result.
                EventType eventType = ((ScreenConfig) this.secondaryProvider.get()).eventType;
                Object items;
                if (eventType.equals(NoneKind.INSTANCE)) {
                    items = EmptyList.EMPTY;
                } else {
                    if (!(eventType instanceof ValueKind)) {
                        ErrorReporter3.report();
                        return obj;
                    }
                    // Tags come in this order: the literal "android", then the event value's name,
                    // then one key_value string per map entry in the map's iteration order.
                    // Example: name scan with parameters {mode=photo, zoom=2} gives ["android",
                    // "scan", "mode_photo", "zoom_2"].
                    ItemList5 itemList = ListFactory.newList();
                    itemList.add("android");
                    itemList.add(((ValueKind) eventType).value.name);
                    // Reading parameters forces the FlowState's lazy map. Recipe 14 shows a
                    // FlowState built with this map backed by FlowProvider kind 1. The ArrayList
                    // is presized to the entry count.
                    Map parameters = (Map) flowState.parameters.getValue();
                    int size = parameters.size();
                    ArrayList arrayList = new ArrayList<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        arrayList.add(key + "_" + value);
                    }
                    itemList.addAll(arrayList);
                    items = ListFactory.toList(itemList);
                }
                // Both branches end here, so the NoneKind case yields a zero-length String[]
                // rather than null before the non-null check.
                obj = (String[]) ((Collection) items).toArray(new String[0]);
                Checks.ensureNotNull(obj);
                return obj;
            case 6:
                ModuleSource moduleSource = (ModuleSource) this.primaryProvider.get();
                SmartCameraScreenFragment screenFragment = (SmartCameraScreenFragment) this.secondaryProvider.get();
                // The graph is filled field by field. Later steps read instance, cachedProvider,
                // thirdModule, combinedProvider, firstModule, secondModule and graphProvider back
                // from cameraGraph, so each assignment must stay ahead of its read, or a null
                // would be wired in.
                CameraGraph cameraGraph = new CameraGraph();
                ModuleProvider moduleProvider = new ModuleProvider((byte) 1);
                moduleProvider.module = moduleSource;
                Logger8.checkpoint();
                cameraGraph.firstModule = moduleProvider;
                ModuleProvider moduleProvider2 = new ModuleProvider((byte) 3);
                moduleProvider2.module = moduleSource;
                Logger8.checkpoint();
                cameraGraph.secondModule = moduleProvider2;
                // One InstanceFactory over the module source is shared by both graph providers
                // (kinds 10 and 9), the three InstanceProviders (kinds 24, 22 and 23) and the
                // composed provider.
                InstanceFactory instanceFactory = InstanceFactory.of(moduleSource);
                cameraGraph.instance = instanceFactory;
                GraphProvider graphProvider = new GraphProvider((byte) 10);
                graphProvider.instance = instanceFactory;
                Logger8.checkpoint();
                cameraGraph.graphProvider = graphProvider;
                GraphProvider graphProvider2 = new GraphProvider((byte) 9);
                graphProvider2.instance = instanceFactory;
                Logger8.checkpoint();
                cameraGraph.cachedProvider = CachedProviders.cached(graphProvider2);
                ModuleProvider moduleProvider3 = new ModuleProvider((byte) 2);
                moduleProvider3.module = moduleSource;
                Logger8.checkpoint();
                cameraGraph.thirdModule = moduleProvider3;
                InstanceFactory graphInstance = cameraGraph.instance;
                InstanceProvider instanceProvider = new InstanceProvider((byte) 24);
                instanceProvider.instance = graphInstance;
                Logger8.checkpoint();
                Provider5 instanceCached = CachedProviders.cached(instanceProvider);
                ModuleProvider moduleProvider4 = new ModuleProvider((byte) 0);
                moduleProvider4.module = moduleSource;
                Logger8.checkpoint();
                PairProvider pairProvider = new PairProvider((byte) 9);
                pairProvider.first = instanceCached;
                pairProvider.second = moduleProvider4;
                Logger8.checkpoint();
                // combinedProvider pairs the cached InstanceProvider of kind 24 with module
                // provider kind 0, and the pair is itself passed through CachedProviders.cached.
                cameraGraph.combinedProvider = CachedProviders.cached(pairProvider);
                InstanceFactory graphInstance2 = cameraGraph.instance;
                InstanceProvider instanceProvider2 = new InstanceProvider((byte) 22);
                instanceProvider2.instance = graphInstance2;
                Logger8.checkpoint();
                Provider5 instanceCached2 = CachedProviders.cached(instanceProvider2);
                InstanceFactory graphInstance3 = cameraGraph.instance;
                InstanceProvider instanceProvider3 = new InstanceProvider((byte) 23);
                instanceProvider3.instance = graphInstance3;
                Logger8.checkpoint();
                Provider5 cachedProvider = cameraGraph.cachedProvider;
                ModuleProvider thirdModule = cameraGraph.thirdModule;
                Provider5 combinedProvider = cameraGraph.combinedProvider;
                // The composed provider draws on six inputs. Some have been through
                // CachedProviders.cached (cachedProvider, combinedProvider, instanceCached2),
                // while instanceProvider3 and thirdModule are passed in directly.
                ComposedProvider composedProvider = new ComposedProvider((byte) 6);
                composedProvider.cachedProvider = cachedProvider;
                composedProvider.moduleProvider = thirdModule;
                composedProvider.instance = graphInstance3;
                composedProvider.combinedProvider = combinedProvider;
                composedProvider.firstInstanceProvider = instanceCached2;
                composedProvider.secondInstanceProvider = instanceProvider3;
                Logger8.checkpoint();
                Provider5 composedCached = CachedProviders.cached(composedProvider);
                ModuleProvider firstModule = cameraGraph.firstModule;
                ModuleProvider secondModule = cameraGraph.secondModule;
                GraphProvider graphProviderRef = cameraGraph.graphProvider;
                // rootProvider sits on top of the graph. It joins module providers 1 and 3, graph
                // provider kind 10 and the cached composed provider, and goes through
                // CachedProviders.cached as the last assignment. Recipe 9 reads it through
                // graph.rootProvider.get().
                RootProvider rootProvider = new RootProvider((byte) 9);
                rootProvider.firstModule = firstModule;
                rootProvider.secondModule = secondModule;
                rootProvider.graphProvider = graphProviderRef;
                rootProvider.composedProvider = composedCached;
                Logger8.checkpoint();
                cameraGraph.rootProvider = CachedProviders.cached(rootProvider);
                return cameraGraph;
            case 7:
                EventSourceHolder eventSourceHolder = (EventSourceHolder) this.primaryProvider.get();
                SearchStateHolder searchStateHolder = (SearchStateHolder) this.secondaryProvider.get();
                SettingsSource newSettingsSource = new SettingsSource();
                newSettingsSource.eventSourceHolder = eventSourceHolder;
                SearchState searchState = searchStateHolder.state;
                String title = eventSourceHolder.title;
                DetailsData details = eventSourceHolder.details;
                // Without a search state, the text passed to RequestParams stays null. Title,
                // details and name always come from the event source holder.
                if (searchState != null) {
                    str = searchState.text;
                    obj = str;
                }
                String name = eventSourceHolder.name;
                newSettingsSource.params = new RequestParams(title, details, str, name);
                Logger8.checkpoint();
                return newSettingsSource;
            case 8:
                Fragment fragment = (SmartCameraScreenFragment) this.primaryProvider.get();
                Lifecycle lifecycle = ((UrlHolder) this.secondaryProvider.get()).lifecycle;
                // A lifecycle held by the UrlHolder is used first. Only when it is null does the
                // fragment's view lifecycle owner supply one. Fragment.getViewLifecycleOwner
                // throws IllegalStateException when the fragment has no view, so this fallback
                // needs the view to exist.
                if (lifecycle == null) {
                    FragmentViewLifecycleOwner viewLifecycleOwner = (FragmentViewLifecycleOwner) fragment.getViewLifecycleOwner();
                    // b() runs on the owner before its e field is read as the lifecycle, and the
                    // result is still checked for non-null afterwards.
                    viewLifecycleOwner.b();
                    lifecycle = viewLifecycleOwner.e;
                }
                Checks.ensureNotNull(lifecycle);
                return lifecycle;
            case 9:
                ScreenConfig screenConfig = (ScreenConfig) this.primaryProvider.get();
                CameraGraph graph = (CameraGraph) this.secondaryProvider.get();
                ComponentState componentState = new ComponentState();
                // The component is pulled from the graph's root provider. Recipe 6 sets that
                // provider as its final step, so the graph handed in must already have it set.
                componentState.component = (GraphComponent) graph.rootProvider.get();
                Logger8.checkpoint();
                return componentState;
            case 10:
                ComponentHolder clientComponentHolder = (ComponentHolder) this.primaryProvider.get();
                ScreenConfig clientConfig = (ScreenConfig) this.secondaryProvider.get();
                // The API client uses the same lazily supplied OkHttpClient path that recipe 4
                // reads. It is wrapped in HttpTransport and pointed at the screen config's
                // endpoint.
                OkHttpClient okHttpClient = (OkHttpClient) clientComponentHolder.moduleRef.clientHolder.clientSupplier.getValue();
                return ClientFactory.create(new HttpTransport(okHttpClient), clientConfig.endpoint);
            case 11:
                QueryRenderer queryRenderer = (QueryRenderer) this.primaryProvider.get();
                RouteHolder routeHolder = (RouteHolder) this.secondaryProvider.get();
                TransportProvider transportProvider = TransportProvider.DEFAULT;
                ProviderDispatcher providerDispatcher = ProviderDispatcher.DEFAULT;
                WidgetPromoter widgetPromoter = WidgetPromoter.DEFAULT;
                // The event is built on the DEFAULT transport, dispatcher and promoter singletons,
                // and only then given the query renderer and route holder.
                RequestServiceEvent requestServiceEvent = new RequestServiceEvent(transportProvider, providerDispatcher, widgetPromoter);
                requestServiceEvent.queryRenderer = queryRenderer;
                requestServiceEvent.routeHolder = routeHolder;
                Logger8.checkpoint();
                return requestServiceEvent;
            case 12:
                Context context = (Context) this.primaryProvider.get();
                ErrorReporter5 errorReporter5 = (ErrorReporter5) this.secondaryProvider.get();
                ContextProvider contextProvider = new ContextProvider((byte) 2);
                contextProvider.context = context;
                contextProvider.errorReporter = errorReporter5;
                Logger8.checkpoint();
                return contextProvider;
            case 13:
                ComponentViewFactory componentViewFactory = (ComponentViewFactory) this.primaryProvider.get();
                AnimatorHolder animatorHolder = (AnimatorHolder) this.secondaryProvider.get();
                AnimatorOwner animatorOwner = new AnimatorOwner();
                animatorOwner.factory = componentViewFactory;
                ValueAnimator valueAnimator = new ValueAnimator();
                // The holder's list gets only a WeakReference to the animator, so the holder does
                // not keep it reachable. The returned owner holds the strong reference.
                animatorHolder.animators.add(new WeakReference(valueAnimator));
                animatorOwner.animator = valueAnimator;
                animatorOwner.pending = new ArrayList<>();
                animatorOwner.enabled = true;
                // Each animation runs for 300 ms. The owner starts enabled with an empty pending
                // list.
                valueAnimator.setDuration(300L);
                AnimatorListener animatorListener = new AnimatorListener();
                animatorListener.owner = animatorOwner;
                Logger8.checkpoint();
                // One listener object is registered both for per-frame updates and for start and
                // end events. AnimatorListener therefore must implement both
                // ValueAnimator.AnimatorUpdateListener and Animator.AnimatorListener.
                valueAnimator.addUpdateListener(animatorListener);
                valueAnimator.addListener(animatorListener);
                Logger8.checkpoint();
                return animatorOwner;
            case 14:
                ScreenConfig flowConfig = (ScreenConfig) this.primaryProvider.get();
                Source source = (Source) this.secondaryProvider.get();
                // screenConfig and source are set before the three lazy values are created. Each
                // FlowProvider (kinds 1 to 3) holds a reference back to this FlowState. parameters
                // is the map that recipe 5 iterates.
                FlowState flowState2 = new FlowState();
                flowState2.screenConfig = flowConfig;
                flowState2.source = source;
                FlowProvider flowProvider = new FlowProvider((byte) 1);
                flowProvider.flowState = flowState2;
                Logger8.checkpoint();
                flowState2.parameters = LazyFactory7.create(flowProvider);
                FlowProvider flowProvider2 = new FlowProvider((byte) 2);
                flowProvider2.flowState = flowState2;
                Logger8.checkpoint();
                flowState2.secondValue = LazyFactory7.create(flowProvider2);
                FlowProvider flowProvider3 = new FlowProvider((byte) 3);
                flowProvider3.flowState = flowState2;
                Logger8.checkpoint();
                flowState2.thirdValue = LazyFactory7.create(flowProvider3);
                Logger8.checkpoint();
                return flowState2;
            case 15:
                Lifecycle storeLifecycle = (Lifecycle) this.primaryProvider.get();
                // The root reducer array has three slots: logAction, reduce, and a combination of
                // five screen-section reducers that is filled in further down.
                ReducerSpecificAction[] rootReducers = new ReducerSpecificAction[3];
                NavigationState2 navigationState2 = (NavigationState2) this.secondaryProvider.get();
                // The initial store state is made of an empty result and capture, and a
                // FeatureFlags whose six booleans are all false. ScreenState's remaining arguments
                // are four nulls, four false flags and IdleStatus.
                FeatureFlags featureFlags = new FeatureFlags(false, false, false, false, false, false, 511);
                IdleStatus idleStatus = IdleStatus.INSTANCE;
                EmptyResult emptyResult = EmptyResult.INSTANCE;
                EmptyCapture emptyCapture = EmptyCapture.INSTANCE;
                ScreenState screenState = new ScreenState(emptyResult, emptyCapture, featureFlags, false, null, null, null, null, false, false, false, idleStatus);
                // Each MethodReference binds a NavigationState2 method by name and JVM descriptor.
                // Each of these methods takes a State plus an action type and returns a Result.
                MethodReference logActionRef = new MethodReference(2, navigationState2, NavigationState2.class, "logAction",
                        "logAction(Lcom/yandex/smartcam/screen/controller/tca/State;Lcom/yandex/smartcam/screen/controller/tca/Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 21);
                rootReducers[0] = new ReducerSpecificAction((byte) 25, logActionRef);
                MethodReference reduceRef = new MethodReference(2, navigationState2, NavigationState2.class, "reduce",
                        "reduce(Lcom/yandex/smartcam/screen/controller/tca/State;Lcom/yandex/smartcam/screen/controller/tca/Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 22);
                rootReducers[1] = new ReducerSpecificAction((byte) 25, reduceRef);
                MethodReference onboardingRef = new MethodReference(2, navigationState2, NavigationState2.class, "onboardingReducer",
                        "onboardingReducer(Lcom/yandex/smartcam/screen/controller/tca/State;Lcom/yandex/smartcam/screen/controller/tca/OnboardingAction;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 23);
                ReducerSpecificAction onboardingReducer = new ReducerSpecificAction((byte) 25, onboardingRef);
                StateGetter onboardingGetter = new StateGetter((byte) 26);
                StateSetter onboardingSetter = new StateSetter((byte) 13);
                // Each section follows one pattern. A StateLens is built from a getter and setter,
                // an ActionPrism from two ActionExtractors, and a ScopedReducer joins the prism,
                // the section's reducer and the lens. The first four sections reuse getter kind 26
                // and setter kind 13.
                StateLens onboardingLens = new StateLens(onboardingGetter, onboardingSetter);
                // Extractor kinds come in consecutive pairs per section: 4/5 for onboarding, 10/11
                // for education, 8/9 for splash, 2/3 for camera permission and 6/7 for the extra
                // source.
                ActionExtractor onboardingExtract = new ActionExtractor((byte) 4);
                ActionExtractor onboardingEmbed = new ActionExtractor((byte) 5);
                ActionPrism onboardingPrism = new ActionPrism(onboardingExtract, onboardingEmbed);
                ReducerSpecificAction[] childReducers = new ReducerSpecificAction[5];
                ScopedReducer onboardingScoped = new ScopedReducer((byte) 15);
                onboardingScoped.prism = onboardingPrism;
                onboardingScoped.reducer = onboardingReducer;
                onboardingScoped.lens = onboardingLens;
                Logger8.checkpoint();
                childReducers[0] = new ReducerSpecificAction((byte) 25, onboardingScoped);
                MethodReference educationRef = new MethodReference(2, navigationState2, NavigationState2.class, "educationOnboardingReducer",
                        "educationOnboardingReducer(Lcom/yandex/smartcam/screen/controller/tca/State;Lcom/yandex/smartcam/screen/controller/tca/EducationOnboardingAction;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 24);
                ReducerSpecificAction educationReducer = new ReducerSpecificAction((byte) 25, educationRef);
                StateGetter educationGetter = new StateGetter((byte) 26);
                StateSetter educationSetter = new StateSetter((byte) 13);
                StateLens educationLens = new StateLens(educationGetter, educationSetter);
                ActionExtractor educationExtract = new ActionExtractor((byte) 10);
                ActionExtractor educationEmbed = new ActionExtractor((byte) 11);
                ActionPrism educationPrism = new ActionPrism(educationExtract, educationEmbed);
                ScopedReducer educationScoped = new ScopedReducer((byte) 16);
                educationScoped.prism = educationPrism;
                educationScoped.reducer = educationReducer;
                educationScoped.lens = educationLens;
                Logger8.checkpoint();
                childReducers[1] = new ReducerSpecificAction((byte) 25, educationScoped);
                MethodReference splashRef = new MethodReference(2, navigationState2, NavigationState2.class, "splashScreenReducer",
                        "splashScreenReducer(Lcom/yandex/smartcam/screen/controller/tca/State;Lcom/yandex/smartcam/screen/controller/tca/SplashScreenAction;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 25);
                ReducerSpecificAction splashReducer = new ReducerSpecificAction((byte) 25, splashRef);
                StateGetter splashGetter = new StateGetter((byte) 26);
                StateSetter splashSetter = new StateSetter((byte) 13);
                StateLens splashLens = new StateLens(splashGetter, splashSetter);
                ActionExtractor splashExtract = new ActionExtractor((byte) 8);
                ActionExtractor splashEmbed = new ActionExtractor((byte) 9);
                ActionPrism splashPrism = new ActionPrism(splashExtract, splashEmbed);
                ScopedReducer splashScoped = new ScopedReducer((byte) 17);
                splashScoped.prism = splashPrism;
                splashScoped.reducer = splashReducer;
                splashScoped.lens = splashLens;
                Logger8.checkpoint();
                childReducers[2] = new ReducerSpecificAction((byte) 25, splashScoped);
                MethodReference permissionRef = new MethodReference(2, navigationState2, NavigationState2.class, "cameraPermissionReducer",
                        "cameraPermissionReducer(Lcom/yandex/smartcam/screen/controller/tca/State;Lcom/yandex/smartcam/screen/controller/tca/CameraPermissionAction;)Lcom/yandex/smartcamera/multiplatform/arch/Result;",
                        0, (byte) 26);
                ReducerSpecificAction permissionReducer = new ReducerSpecificAction((byte) 25, permissionRef);
                StateGetter permissionGetter = new StateGetter((byte) 26);
                StateSetter permissionSetter = new StateSetter((byte) 13);
                StateLens permissionLens = new StateLens(permissionGetter, permissionSetter);
                ActionExtractor permissionExtract = new ActionExtractor((byte) 2);
                ActionExtractor permissionEmbed = new ActionExtractor((byte) 3);
                ActionPrism permissionPrism = new ActionPrism(permissionExtract, permissionEmbed);
                ScopedReducer permissionScoped = new ScopedReducer((byte) 18);
                permissionScoped.prism = permissionPrism;
                permissionScoped.reducer = permissionReducer;
                permissionScoped.lens = permissionLens;
                Logger8.checkpoint();
                childReducers[3] = new ReducerSpecificAction((byte) 25, permissionScoped);
                // The fifth section differs from the first four. Its reducer comes from
                // navigationState2.extraReducer through SourceReducer, and its lens uses Accessor
                // kinds 16 and 17 instead of the shared StateGetter and StateSetter.
                ReducerSource extraReducer = navigationState2.extraReducer;
                SourceReducer sourceReducer = new SourceReducer((byte) 29);
                sourceReducer.source = extraReducer;
                Logger8.checkpoint();
                ReducerSpecificAction sourceAction = new ReducerSpecificAction((byte) 25, sourceReducer);
                Accessor sourceGetter = new Accessor((byte) 16);
                Accessor sourceSetter = new Accessor((byte) 17);
                StateLens sourceLens = new StateLens(sourceGetter, sourceSetter);
                ActionExtractor sourceExtract = new ActionExtractor((byte) 6);
                ActionExtractor sourceEmbed = new ActionExtractor((byte) 7);
                ActionPrism sourcePrism = new ActionPrism(sourceExtract, sourceEmbed);
                ScopedReducer sourceScoped = new ScopedReducer((byte) 19);
                sourceScoped.prism = sourcePrism;
                sourceScoped.reducer = sourceAction;
                sourceScoped.lens = sourceLens;
                Logger8.checkpoint();
                childReducers[4] = new ReducerSpecificAction((byte) 25, sourceScoped);
                // The child reducers are combined first and placed in the last root slot. The root
                // array therefore holds logAction, reduce, then the five sections in the order
                // onboarding, education, splash, permission, extra.
                CombinedReducer childCombined = new CombinedReducer((byte) 24);
                childCombined.reducers = childReducers;
                Logger8.checkpoint();
                rootReducers[2] = new ReducerSpecificAction((byte) 25, childCombined);
                CombinedReducer rootCombined = new CombinedReducer((byte) 24);
                rootCombined.reducers = rootReducers;
                Logger8.checkpoint();
                ReducerSpecificAction rootAction = new ReducerSpecificAction((byte) 25, rootCombined);
                // Five ReducerWrappers each wrap the previous result, all bound to
                // navigationState2, in the order 2, 0, 1, 4, 3. Wrapper 3 is therefore the
                // outermost, and wrapper 2 wraps the combined root directly. Reordering these
                // blocks changes the nesting.
                ReducerWrapper wrapper2 = new ReducerWrapper((byte) 2);
                wrapper2.reducer = rootAction;
                wrapper2.navigationState = navigationState2;
                Logger8.checkpoint();
                ReducerSpecificAction wrapped2 = new ReducerSpecificAction((byte) 25, wrapper2);
                ReducerWrapper wrapper0 = new ReducerWrapper((byte) 0);
                wrapper0.reducer = wrapped2;
                wrapper0.navigationState = navigationState2;
                Logger8.checkpoint();
                ReducerSpecificAction wrapped0 = new ReducerSpecificAction((byte) 25, wrapper0);
                ReducerWrapper wrapper1 = new ReducerWrapper((byte) 1);
                wrapper1.reducer = wrapped0;
                wrapper1.navigationState = navigationState2;
                Logger8.checkpoint();
                ReducerSpecificAction wrapped1 = new ReducerSpecificAction((byte) 25, wrapper1);
                ReducerWrapper wrapper4 = new ReducerWrapper((byte) 4);
                wrapper4.reducer = wrapped1;
                wrapper4.navigationState = navigationState2;
                Logger8.checkpoint();
                ReducerSpecificAction wrapped4 = new ReducerSpecificAction((byte) 25, wrapper4);
                ReducerWrapper wrapper3 = new ReducerWrapper((byte) 3);
                wrapper3.reducer = wrapped4;
                wrapper3.navigationState = navigationState2;
                Logger8.checkpoint();
                ReducerSpecificAction wrapped3 = new ReducerSpecificAction((byte) 25, wrapper3);
                // The outermost wrapped reducer is paired with the navigation state's effect
                // handler in an EffectReducer. That goes into a one-element combination, and
                // StoreReducer kind 13 wraps the combination.
                EffectHandler effectHandler = navigationState2.effectHandler;
                ReducerSpecificAction[] effectReducers = new ReducerSpecificAction[1];
                EffectReducer effectReducer = new EffectReducer((byte) 26);
                effectReducer.reducer = wrapped3;
                effectReducer.effectHandler = effectHandler;
                Logger8.checkpoint();
                effectReducers[0] = new ReducerSpecificAction((byte) 25, effectReducer);
                CombinedReducer effectCombined = new CombinedReducer((byte) 24);
                effectCombined.reducers = effectReducers;
                Logger8.checkpoint();
                ReducerSpecificAction effectAction = new ReducerSpecificAction((byte) 25, effectCombined);
                // The store's scope comes from the lifecycle received as the primary input, and
                // the store is also given the main dispatcher.
                LifecycleScope lifecycleScope = Checks.lifecycleScope(storeLifecycle);
                UnitValue unitValue = UnitValue.INSTANCE;
                MainDispatcher mainDispatcher = DispatcherRegistry.INSTANCE.mainDispatcher();
                StoreReducer storeReducer = new StoreReducer((byte) 13);
                storeReducer.reducer = effectAction;
                Logger8.checkpoint();
                // The Store starts from screenState with the single effect-wrapped reducer chain.
                return new Store(screenState, storeReducer, lifecycleScope, mainDispatcher);
            case 16:
                Store store = (Store) this.primaryProvider.get();
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.secondaryProvider.get();
                // The scoped store view uses a lens of Accessor kinds 8 and 9 and a prism of
                // Accessor kinds 12 and 13. It is tied to the coroutine scope from the secondary
                // provider.
                Accessor scopeGetter = new Accessor((byte) 8);
                Accessor scopeSetter = new Accessor((byte) 9);
                StateLens scopeLens = new StateLens(scopeGetter, scopeSetter);
                Accessor scopeExtract = new Accessor((byte) 12);
                Accessor scopeEmbed = new Accessor((byte) 13);
                return store.scope(scopeLens, new ActionPrism(scopeExtract, scopeEmbed), coroutineScope);
            case 17:
                ComponentActivity componentActivity = (ComponentActivity) this.primaryProvider.get();
                ViewState3 viewState3 = (ViewState3) this.secondaryProvider.get();
                EqualsDelegate equalsDelegate = new EqualsDelegate();
                equalsDelegate.activity = componentActivity;
                equalsDelegate.viewmodelChecker = viewState3;
                Logger8.checkpoint();
                return equalsDelegate;
            case 18:
                SettingsSource adapterSettings = (SettingsSource) this.primaryProvider.get();
                ResourceSource resourceSource = (ResourceSource) this.secondaryProvider.get();
                AdapterHolder adapterHolder = new AdapterHolder();
                adapterHolder.settingsSource = adapterSettings;
                adapterHolder.resourceSource = resourceSource;
                Logger8.checkpoint();
                return adapterHolder;
            // Recipes 19 to 21 all take a FlexAdapter as the second input and differ only in the
            // object built around it: FlexBinding kind 10, BaseImplementation 0 or EqualsDelegate3
            // kind 1.
            case 19:
                ComponentHolder2 componentHolder2 = (ComponentHolder2) this.primaryProvider.get();
                FlexAdapter flexAdapter = (FlexAdapter) this.secondaryProvider.get();
                FlexBinding flexBinding = new FlexBinding((byte) 10);
                flexBinding.adapter = flexAdapter;
                Logger8.checkpoint();
                return flexBinding;
            case 20:
                ComponentHolder2 componentHolder22 = (ComponentHolder2) this.primaryProvider.get();
                FlexAdapter flexAdapter2 = (FlexAdapter) this.secondaryProvider.get();
                BaseImplementation baseImplementation = new BaseImplementation(0);
                baseImplementation.adapter = flexAdapter2;
                Logger8.checkpoint();
                return baseImplementation;
            case 21:
                ComponentHolder2 componentHolder23 = (ComponentHolder2) this.primaryProvider.get();
                FlexAdapter flexAdapter3 = (FlexAdapter) this.secondaryProvider.get();
                EqualsDelegate3 equalsDelegate3 = new EqualsDelegate3((byte) 1);
                equalsDelegate3.flexAdapter = flexAdapter3;
                Logger8.checkpoint();
                return equalsDelegate3;
            case 22:
                Activity activity = (Activity) this.primaryProvider.get();
                RouteHolder activityRouteHolder = (RouteHolder) this.secondaryProvider.get();
                return new ActivityRouter();
            case 23:
                Flow2 flow2 = (Flow2) this.primaryProvider.get();
                HandleA handleA = (HandleA) this.secondaryProvider.get();
                Module6 module6 = new Module6();
                module6.flow = flow2;
                module6.handle = handleA;
                Logger8.checkpoint();
                return module6;
            case 24:
                ProviderSource providerSource = (ProviderSource) this.primaryProvider.get();
                ViewStateSource viewStateSource = (ViewStateSource) this.secondaryProvider.get();
                ViewStateHolder viewStateHolder = new ViewStateHolder();
                viewStateHolder.primary = providerSource;
                viewStateHolder.secondary = viewStateSource;
                Logger8.checkpoint();
                return viewStateHolder;
            case 25:
                Context parserContext = (Context) this.primaryProvider.get();
                Parsable parsable = (Parsable) this.secondaryProvider.get();
                // The parser directive takes both inputs unchanged through its constructor.
                return new ParserDirective(parserContext, parsable);
            case 26:
                ContextHolder contextHolder = (ContextHolder) this.primaryProvider.get();
                AuthRepository authRepository = (AuthRepository) this.secondaryProvider.get();
                Module5 module5 = new Module5((byte) 3);
                module5.contextHolder = contextHolder;
                module5.authRepository = authRepository;
                Logger8.checkpoint();
                return module5;
            case 27:
                ArgumentSource argumentSource = (ArgumentSource) this.primaryProvider.get();
                // Recipes 27 and 28 let the secondary input build the result from the primary
                // ArgumentSource. This recipe calls attach with SlotMapper kind 1, and the next
                // calls connect with SlotMapper kind 21.
                return ((BindingSource) this.secondaryProvider.get()).attach(argumentSource, new SlotMapper((byte) 1));
            case 28:
                ArgumentSource argumentSource2 = (ArgumentSource) this.primaryProvider.get();
                return ((BindingSource) this.secondaryProvider.get()).connect(argumentSource2, new SlotMapper((byte) 21));
            // Reached for kind 29 and above and for every negative kind. It wraps the binding
            // source in a flow together with an AuthStateMapper that holds the text normalizer.
            default:
                BindingSource bindingSource = (BindingSource) this.primaryProvider.get();
                TextNormalizer textNormalizer = (TextNormalizer) this.secondaryProvider.get();
                AuthStateMapper authStateMapper = new AuthStateMapper((byte) 0);
                authStateMapper.normalizer = textNormalizer;
                Logger8.checkpoint();
                return NavigationChain3.wrapInFlow(bindingSource, authStateMapper);
        }
    }
}
