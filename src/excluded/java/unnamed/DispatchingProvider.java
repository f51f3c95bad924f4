/*
 * Holds a type byte and a payload, and when invoked as a Kotlin Function0 runs the one branch that
 * the byte selects. Each of branches 0 to 28 builds an object, reads a value or performs an action
 * using the payload. Every other value, negative bytes included, goes to the default branch. The
 * type is fixed at construction, but the payload is a public mutable field, so with the
 * one-argument constructor it must be assigned before invoke for every branch that dereferences
 * it. Branches that only act return Unit.INSTANCE, and some return null on failure paths, so a
 * caller must know which branch it created to use the result.
 */
package unnamed;

import J.N;

import android.animation.ArgbEvaluator;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;

import com.oplus.rom.service.WakeupProxy;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.tabs.alicereader.AliceReaderObserver;
import com.yandex.browser.tabs.alicereader.AliceReaderTabController;
import com.yandex.quark.assistant.android.service.AliceInteractionService;
import com.yandex.quark.assistant.android.service.AliceInteractionSessionService;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IReporterYandex;
import io.appmetrica.analytics.ReporterYandexConfig;
import io.appmetrica.analytics.RtmConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.chromium.content_public.browser.WebContents;
import org.json.JSONObject;

import ru.yandex.alice.protos.endpoint.capabilities.app_notification.TAppNotificationCapability;
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability;

/**
 * Runs one of several unrelated factories, chosen by type. The payload must be the exact class the
 * chosen case casts it to, or the cast throws ClassCastException. Any type above 28 falls to the
 * default case, which expects a ContextHolder2.
 */
public final class DispatchingProvider implements Function0 {
    /**
     * Chooses the switch branch in invoke. Because the field is final, one instance always runs
     * the same branch. A negative byte such as -1 is not above 28, yet it still reaches the
     * default branch, because no case matches it.
     */
    public final byte type;
    /**
     * Input for the chosen branch, read fresh on each invoke. Casting a null payload succeeds, so
     * a null value fails only when the branch dereferences it, with NullPointerException rather
     * than ClassCastException.
     */
    public Object payload;

    // Constructor 1: no payload
    public DispatchingProvider(byte type) {
        this.type = type;
    }

    // Constructor 2: with payload
    public DispatchingProvider(byte type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Results differ by branch: built objects, boxed primitives (an int becomes Integer and a
        // boolean becomes Boolean, since the return type is Object), Unit.INSTANCE for action-only
        // branches, or null on a few failure paths.
        switch (type) {
            case 0 -> {
                // Only the paint comes from the payload. The path string is fixed and parsed again
                // on every call, so each invocation returns a new ShapeData with its own path and
                // drawable.
                Paint paint = ((PaintSource) payload).paint;
                ShapeData shapeData = new ShapeData();
                shapeData.path = PathUtils.parsePathData(
                        "M0 47.4377A30,30 0 0 1 23.4375,18.1643C59.7782 8.15813 122.436 0 "
                                + "187 0C251.924 0 314.921 8.24939 351.5625 18.1643A30,30 0 0 1 "
                                + "375,47.4377V375H0L0 187.5Z"
                );
                // The drawable is created with an empty string and then takes its paint settings
                // from the payload's paint before it is stored on the shape.
                PathDrawable artworkDrawable = new PathDrawable("");
                artworkDrawable.painter.apply(paint);
                shapeData.drawable = artworkDrawable;
                Logger6.flush();
                return shapeData;
            }
            case 1 -> {
                // "audio" is the platform audio service name. The context must be an Application
                // for the cast to hold.
                Object service = ((Application) ((DataHolder2) payload).context)
                        .getSystemService("audio");
                // Returns null instead of throwing when the service is missing or is not an
                // AudioManager.
                return (service instanceof AudioManager) ? (AudioManager) service : null;
            }
            case 2 -> {
                // The layout root must be a ViewGroup, because its Resources are used to resolve
                // the dimension. The flag is read on every call, so toggling it changes which
                // resource later invocations use.
                DimensionHolder dimensions = (DimensionHolder) payload;
                Resources resources = ((ViewGroup) dimensions.layout.root).getResources();
                // Picks one of two dimension resources depending on whether the new layout flag is
                // enabled.
                int id = ((FeatureFlags) dimensions.flags.instance)
                        .isEnabled(FeatureSet.NEW_LAYOUT) ? 2131165307 : 2131165302;
                // The pixel size is returned boxed as an Integer.
                return resources.getDimensionPixelSize(id);
            }
            case 3 -> {
                // The presenter's host must be a Window. Both view ids are looked up in that
                // window, not in the presenter's own views.
                DocScannerResultPresenter presenter = (DocScannerResultPresenter) payload;
                ViewGroup container;
                Window window = (Window) presenter.host;
                // The stub is found only before its first inflation, because inflating takes it
                // out of the hierarchy. The wiring below therefore runs once per window: the tag,
                // insets, context callback and state collection.
                ViewStub stub = (ViewStub) window.findViewById(2131427634);
                if (stub != null) {
                    stub.setLayoutResource(2131624019);
                    View inflated = stub.inflate();
                    container = (ViewGroup) inflated;
                    // This entry pairs the presenter with the freshly inflated container and is
                    // stored as the container's tag, so the container can reach its presenter
                    // later.
                    ExperimentEntry experimentEntry = new ExperimentEntry((byte) 1);
                    experimentEntry.presenter = presenter;
                    experimentEntry.view = container;
                    Logger6.flush();
                    WeakHashMap<View, Object> weakHashMap = ViewCompatCache.tags;
                    ViewTagHelper.setTag(container, experimentEntry);
                    presenter.applyInsetMargins(container);
                    // The callback holds the same presenter and container and is registered with
                    // the presenter's data source, so that source can update this container.
                    ContextHolder8 contextHolder = (ContextHolder8) presenter.dataSource;
                    ContextCallback contextCallback = new ContextCallback();
                    contextCallback.presenter = presenter;
                    contextCallback.view = container;
                    Logger6.flush();
                    contextHolder.register(contextCallback);
                    Flow stateFlow = ((StateHolder) presenter.stateSource).stateFlow;
                    // The block captures the presenter and the container and is applied to each
                    // value the state flow emits.
                    SuspendBlock2 block = new SuspendBlock2(presenter, container, null, (byte) 16);
                    CoroutineScope5 scopeContainer = (CoroutineScope5) presenter.state;
                    // The state collection runs in the presenter's scope and stops only when that
                    // scope ends.
                    Launcher2.launch(ApplicationUtils.onEach(stateFlow, block), scopeContainer);
                } else {
                    // Later calls look up the already inflated container by its own id. This
                    // returns null if that view is absent.
                    View viewById = window.findViewById(2131427633);
                    // Casting a null lookup result leaves null, so this branch can return null
                    // when neither view exists.
                    container = (ViewGroup) viewById;
                }
                return container;
            }
            case 4 -> {
                // The boolean answer is returned boxed as a Boolean.
                return ((MultiHolder) payload).shouldSyncContacts();
            }
            case 5 -> {
                // The sync JSON is built from an empty list together with the settings read from
                // the builder's source at call time.
                ClientBuilder clientBuilder = (ClientBuilder) payload;
                return MusicUtils.buildSyncJson(
                        EmptyList.INSTANCE,
                        ((SettingsHolder) clientBuilder.source).getSettings());
            }
            // The navigation handler is fetched from the provider on each call, then asked to open
            // the fixed URI with -1 as the first argument. The branch returns Unit because only
            // the side effect matters.
            case 6 -> {
                ((NavigationHandler) ((HandlerHolder) payload).provider.get()).open(-1,
                        Uri.parse("https://legal.example/termsofuse/"));
                return Unit.INSTANCE;
            }
            case 7 -> {
                // The service serves only as a Context to reach its application context. The
                // returned holders store that application context, not the service itself.
                Context context = (AliceInteractionService) payload;
                int stability = AliceInteractionService.stability;
                LazyValue aliceSessions = AliceSessions.instance;
                // The application context comes from the service passed in, so a null payload
                // throws here.
                Context applicationContext = context.getApplicationContext();
                AppContextHolder appContextHolder = new AppContextHolder();
                appContextHolder.context = applicationContext;
                Logger6.flush();
                ServiceHolder serviceHolder = new ServiceHolder();
                serviceHolder.contextHolder = appContextHolder;
                Logger6.flush();
                return serviceHolder;
            }
            case 8 -> {
                // The payload must be the session service itself. Session creation is delegated to
                // AliceSessions.create, and its result is returned unchanged.
                AliceInteractionSessionService service = (AliceInteractionSessionService) payload;
                int stability = AliceInteractionSessionService.stability;
                return AliceSessions.create(service);
            }
            case 9 -> {
                SessionHolder sessionHolder = (SessionHolder) payload;
                // The result is never null. A disabled config or a missing session both yield an
                // empty JSON object.
                JSONObject json = null;
                // The config check comes first, so while the config is disabled the session is not
                // read at all.
                if (sessionHolder.owner.getConfig().isEnabled()) {
                    AliceSession session = sessionHolder.session;
                    if (session != null) {
                        json = session.toJson();
                    }
                }
                return json == null ? new JSONObject() : json;
            }
            case 10 -> {
                // The ViewTransition's session field is cast to AliceSession. A null field passes
                // the cast and takes the empty-object path below.
                AliceSession aliceSession =
                        (AliceSession) ((ViewTransition) payload).session;
                // A missing session yields an empty JSON object rather than null.
                return aliceSession != null ? aliceSession.toJson() : new JSONObject();
            }
            case 11 -> {
                AliceTooltipController aliceTooltipController =
                        (AliceTooltipController) payload;
                // Records one fixed analytics event for the tooltip and returns Unit.
                aliceTooltipController.analyticsTracker.track("tooltip_oknyx_create_chat");
                return Unit.INSTANCE;
            }
            case 12 -> {
                UrlSchemeHandler urlSchemeHandler = (UrlSchemeHandler) payload;
                // Builds a deeplink capability graph. A CapabilityBuilder gets fresh observer
                // collections, params, a service group and an error-notifier stage, and is then
                // wrapped by a ModuleConfig and a ModuleDescriptor that point back to it. Finally
                // the payload's handler is registered on the builder.
                CapabilityHolder capabilityHolder = new CapabilityHolder();
                CapabilityBuilder capabilityBuilder = new CapabilityBuilder();
                EmptyList emptyList = EmptyList.INSTANCE;
                capabilityBuilder.segments = emptyList;
                // These local references to the builder's set and list are kept so that the
                // synchronized block below can add to them directly.
                LinkedHashSet set = new LinkedHashSet();
                capabilityBuilder.observers = set;
                ArrayList xWeakObserverWrapperList = new ArrayList();
                capabilityBuilder.observerList = xWeakObserverWrapperList;
                ParamsHolder xCapabilityParamsHolder = new ParamsHolder();
                xCapabilityParamsHolder.value = new ParamValue();
                capabilityBuilder.params = xCapabilityParamsHolder;
                ServiceGroup serviceGroup = new ServiceGroup();
                capabilityBuilder.group = serviceGroup;
                // The notifier is made from an empty set and becomes the upstream of the chained
                // stage, so both builder fields see the same notifier.
                ErrorNotifier errorNotifier = ApplicationUtils.wrapNullable(EmptySet.INSTANCE);
                capabilityBuilder.notifier = errorNotifier;
                ChainedFlowStage chainedFlowStage = new ChainedFlowStage((byte) 10);
                chainedFlowStage.upstream = errorNotifier;
                Logger6.flush();
                capabilityBuilder.stage = chainedFlowStage;
                ModuleConfig moduleConfig = new ModuleConfig();
                MoshiHolder moshiHolder =
                        ValueCodec.createMoshi(3, null);
                // The same codec holder goes to the module config and to the descriptor, so both
                // parse values the same way.
                moduleConfig.moshi = moshiHolder;
                moduleConfig.name = "QuarkDeeplinksCapability";
                EventHandlerDescriptor eventHandlerDescriptor =
                        moduleConfig.buildModule(emptyList);
                moduleConfig.descriptor = eventHandlerDescriptor;
                ModuleDescriptor moduleDescriptor = new ModuleDescriptor();
                // The descriptor shares the builder's service group, so both report through one
                // group.
                moduleDescriptor.capability = capabilityBuilder;
                moduleDescriptor.group = serviceGroup;
                moduleDescriptor.moshi = moshiHolder;
                // This capability handles only the "open_uri" name.
                moduleDescriptor.capabilities = Collections.singleton(CapabilityNames.of("open_uri"));
                Logger6.flush();
                moduleConfig.module = moduleDescriptor;
                moduleConfig.moduleName = "DeeplinksModule";
                Logger6.flush();
                capabilityBuilder.config = moduleConfig;
                Logger6.flush();
                // The holder exposes the same builder through two fields, so capability and source
                // are always the same object.
                capabilityHolder.capability = capabilityBuilder;
                capabilityHolder.source = capabilityBuilder;
                Logger6.flush();
                // Attach happens before any handler is registered, so the handler list starts
                // empty here.
                capabilityBuilder.attach(emptyList);
                // The handler comes from the payload's config. It is the only handler this branch
                // registers.
                UriHandler2 handler = urlSchemeHandler.config;
                // Registration holds the builder's lock. A handler added after a callback already
                // exists gets that callback immediately, so late handlers are not left without
                // one.
                synchronized (capabilityBuilder) {
                    xWeakObserverWrapperList.add(handler);
                    UriCallback xUriCallback = capabilityBuilder.callback;
                    if (xUriCallback != null) {
                        handler.setCallback(xUriCallback);
                    }
                    ObserverWrapper wrapper = new ObserverWrapper();
                    wrapper.target = handler;
                    Logger6.flush();
                    // Java monitors are reentrant, so this nested block on the lock that is
                    // already held enters at once. After it, the wrapper is in the observer set
                    // and the handler is in the list.
                    synchronized (capabilityBuilder) {
                        set.add(wrapper);
                    }
                }
                return capabilityHolder;
            }
            case 13 -> {
                // The notification source is shared by the state holder and the directive handler
                // below, so both act on one source.
                NotificationSource aliceNotifications = ((AccountWrapper) payload).notificationSource;
                // Only SATELLITE is requested. The switch below accepts nothing else.
                List platformTypes = Collections.singletonList(PlatformType.SATELLITE);
                AppNotificationRoot module = new AppNotificationRoot();
                AppNotificationHolder appNotificationHolder = new AppNotificationHolder();
                appNotificationHolder.source = aliceNotifications;
                ServiceGroup serviceGroup = new ServiceGroup();
                appNotificationHolder.group = serviceGroup;
                CapabilityModule capabilityModule = new CapabilityModule();
                MoshiHolder moshiHolder =
                        ValueCodec.createMoshi(3, null);
                // The capability module gets fixed capability and module names here, and its
                // capability entry is attached further down.
                capabilityModule.name = "QuarkAppNotificationCapability";
                capabilityModule.moduleName = "AppNotificationModule";
                TAppNotificationCapability.TState tState =
                        new TAppNotificationCapability.TState(null, 1, null);
                // This sizes the list from the source collection, so a singleton gives capacity 1.
                // The 10 applies only when the size is unknown.
                int capacity = IterableUtils.collectionSizeOrDefault(platformTypes, 10);
                List arrayList = new ArrayList(capacity);
                for (PlatformType platformType : (Iterable<PlatformType>) platformTypes) {
                    switch (platformType) {
                        case SATELLITE -> {
                            // Trace: the list holds one SATELLITE, so one Satellite notification
                            // type is added and the loop ends without reaching the failure path.
                            arrayList.add(TAppNotificationCapability.ENotificationType.Satellite);
                        }
                        default -> {
                            // Any platform type other than SATELLITE reports a failure and makes
                            // this provider return null.
                            ErrorReporter3.fail();
                            return null;
                        }
                    }
                }
                // The parameters wrap the collected notification types. The remaining constructor
                // arguments are passed through unchanged.
                TAppNotificationCapability.TParameters tParameters =
                        new TAppNotificationCapability.TParameters(arrayList, null, 2, null);
                TAppNotificationCapability tAppNotificationCapability =
                        new TAppNotificationCapability(null, tParameters, tState, null, 9,
                                null);
                // The capability is registered under the app-notification capability type, and the
                // entry carries the same codec holder as the directive handler.
                TCapability.ECapabilityType ecapabilityType =
                        TCapability.ECapabilityType.AppNotificationCapabilityType;
                CapabilityEntry capabilityEntry =
                        new CapabilityEntry(ecapabilityType, tAppNotificationCapability,
                                moshiHolder);
                capabilityModule.capability = capabilityEntry;
                AppNotificationDirectiveHandler appNotificationDirectiveHandler =
                        new AppNotificationDirectiveHandler();
                // The handler shares the notification source, the service group and the codec
                // holder with the capability, so directives and capability state use the same
                // objects.
                appNotificationDirectiveHandler.notifier = aliceNotifications;
                appNotificationDirectiveHandler.logger = serviceGroup;
                appNotificationDirectiveHandler.deserializer = moshiHolder;
                // The directive handler accepts only "schedule_local_notification_directive".
                appNotificationDirectiveHandler.supportedDirectives =
                        Collections.singleton(CapabilityNames.of("schedule_local_notification_directive"));
                Logger6.flush();
                capabilityModule.handler = appNotificationDirectiveHandler;
                Logger6.flush();
                appNotificationHolder.module = capabilityModule;
                Logger6.flush();
                // The root wraps the holder, which in turn wraps the module. That three-level
                // chain is the result.
                module.holder = appNotificationHolder;
                Logger6.flush();
                return module;
            }
            case 14 -> {
                // The payload function is stored inside the wrapper without being called, and this
                // branch never dereferences the payload. A null payload therefore produces a
                // module whose wrapper holds null.
                ProviderFunction4 function = (ProviderFunction4) payload;
                SaeCookieModule module = new SaeCookieModule();
                SessionStoreWrapper sessionStoreWrapper = new SessionStoreWrapper();
                sessionStoreWrapper.function = function;
                Logger6.flush();
                module.sessionStore = sessionStoreWrapper;
                Logger6.flush();
                return module;
            }
            case 15 -> {
                // The loader holder is taken from the payload and wrapped unchanged in a new
                // LoaderWrapper.
                DualLoaderHolder loaderHolder = ((LoaderHolder) payload).loaderHolder;
                LoaderWrapper loaderWrapper = new LoaderWrapper();
                loaderWrapper.loaders = loaderHolder;
                Logger6.flush();
                return loaderWrapper;
            }
            case 16 -> {
                AliceReaderObserver observer = (AliceReaderObserver) payload;
                // Pending contents are cleared before the early returns, so they are dropped even
                // when no controller is found.
                observer.pendingContents = null;
                // The first lookup only decides whether to continue. The controller comes from a
                // second lookup below.
                TabHelper tabHelper = observer.tabHelper;
                WebContents webContents = tabHelper.getWebContents();
                if (webContents == null) {
                    return Unit.INSTANCE;
                }
                AliceReaderTabController aliceReaderTabController = null;
                // A second getWebContents call. If it returns null this time, the controller stays
                // null and the branch returns early.
                WebContents webContents2 =
                        tabHelper.getWebContents();
                if (webContents2 != null) {
                    AliceReaderTabController aliceReaderTabController2 =
                            AliceReaderTabController.fromWebContents(webContents2);
                    if (aliceReaderTabController2 == null) {
                        Objects.toString(webContents2.Q());
                    } else {
                        aliceReaderTabController = aliceReaderTabController2;
                    }
                }
                // Without web contents or a reader controller there is nothing to notify.
                if (aliceReaderTabController == null) {
                    return Unit.INSTANCE;
                }
                // This entry pairs the observer with the web contents from the first lookup and is
                // handed to the native call as its last argument.
                ExperimentEntry experimentEntry = new ExperimentEntry((byte) 2);
                experimentEntry.presenter = observer;
                experimentEntry.view = webContents;
                Logger6.flush();
                long nativePtr = aliceReaderTabController.handle;
                // The native call is skipped when the handle is 0.
                if (nativePtr != 0) {
                    // The native method receives the controller's handle, the controller and the
                    // entry, in that order.
                    N.VJOO(25, nativePtr, aliceReaderTabController,
                            experimentEntry);
                }
                return Unit.INSTANCE;
            }
            case 17 -> {
                WakeupHolder wakeupHolder = (WakeupHolder) payload;
                // The proxy comes from the holder on each call, so the branch acts on whichever
                // proxy is current.
                WakeupProxy proxy = wakeupHolder.proxy;
                // Wakeup is disabled whether or not the proxy is initialized. The uninitialized
                // branch only adds a log first.
                if (proxy.isInitialized()) {
                    proxy.setWakeupEnabled(false);
                } else {
                    AudioLogger.log();
                    proxy.setWakeupEnabled(false);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 18 -> {
                // The value stays false unless both checks below pass.
                boolean bool = false;
                WakeupConfig wakeupConfig = (WakeupConfig) payload;
                // Settings are fetched from their provider on each call, so the current mode and
                // flag decide the result.
                SettingsStorage observableSettingsStorage = (SettingsStorage) wakeupConfig.settings.get();
                WakeupHolder wakeupHolder = wakeupConfig.holder;
                // Wakeup is requested only when the mode is 1 and the enabled flag is true.
                if (observableSettingsStorage.getMode() == 1) {
                    // Trace: mode 1 with the flag true gives true. Mode 1 with the flag false
                    // gives false. Mode 2 gives false without the flag being read. A null flag
                    // value throws NullPointerException when it is unboxed here.
                    if (((Boolean) observableSettingsStorage.enabledFlag.getValue()).booleanValue()) {
                        bool = true;
                    }
                }
                WakeupProxy proxy = wakeupHolder.proxy;
                if (proxy.isInitialized()) {
                    proxy.setWakeupEnabled(bool);
                } else {
                    // An uninitialized proxy always gets false, whatever the settings say.
                    AudioLogger.log();
                    proxy.setWakeupEnabled(false);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19 -> {
                ActionHolder actionHolder = (ActionHolder) payload;
                // Only the action's side effect matters, and the branch always returns Unit when
                // execute completes.
                actionHolder.execute();
                return Unit.INSTANCE;
            }
            case 20 -> {
                CardRenderer cardRenderer = (CardRenderer) payload;
                // The context comes from the renderer's view and is used both for the text
                // resource and for the gradient colors below.
                Context context = cardRenderer.view.getContext();
                ThemeSpec themeSpec = (ThemeSpec) cardRenderer.features.get(FeatureSet.THEME);
                String string = context.getResources().getString(2132083058);
                // Each value goes through DensityUtils.dp. Top and bottom both use 64, so they are
                // equal.
                float start = DensityUtils.dp(5.0f);
                float end = DensityUtils.dp(25.0f);
                float left = DensityUtils.dp(48.0f);
                float size = 64.0f;
                float top = DensityUtils.dp(size);
                float right = DensityUtils.dp(10.0f);
                float bottom = DensityUtils.dp(size);
                RectF rectF = new RectF(left, top, right, bottom);
                TextPathOptions options = new TextPathOptions();
                options.text = string;
                options.start = start;
                options.end = end;
                options.rect = rectF;
                Logger6.flush();
                TextPathLayout layout = new TextPathLayout();
                layout.options = options;
                layout.scratchBounds = new RectF();
                layout.bounds = new RectF();
                new PointF();
                layout.closed = true;
                layout.points = new ArrayList();
                layout.offsets = new ArrayList();
                layout.paint = new Paint();
                layout.scale = 1.1800001f;
                // PathMeasure measures only its current contour, the first one, because
                // nextContour is never called. With forceClosed true, that contour is measured as
                // closed back to its start.
                Path textToPath = PathUtils.textToPath(string);
                PathMeasure pathMeasure = new PathMeasure(textToPath, true);
                float length = pathMeasure.getLength();
                // The step divides the path into 1000 parts. For example, a length of 500 gives a
                // step of 0.5 and samples at 0, 0.5 … 499.5, which is 1000 points.
                float length2 = length / 1000.0f;
                float[] coords = new float[]{0.0f, 0.0f};
                // These are start values for the min/max search. If the path has zero length the
                // loop never runs and these values remain as the bounds.
                layout.bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE,
                        -Float.MAX_VALUE);
                float safeOffset = 0.0f;
                int i = 0;
                // Samples at most 1000 evenly spaced points along the path and tracks their bounds
                while (safeOffset < pathMeasure.getLength() && i < 1000) {
                    // Only the position is wanted, so the tangent output is null and coords
                    // receives x and y.
                    pathMeasure.getPosTan(safeOffset, coords, null);
                    float px = coords[0];
                    float py = coords[1];
                    layout.points.add(new PointF(px, py));
                    i++;
                    // Repeated float addition can leave the offset just below the length after the
                    // last step. The i < 1000 check then stops the loop at exactly 1000 samples.
                    safeOffset += length2;
                    layout.bounds.left =
                            Math.min(layout.bounds.left, px);
                    layout.bounds.top =
                            Math.min(layout.bounds.top, py);
                    layout.bounds.right =
                            Math.max(layout.bounds.right, px);
                    layout.bounds.bottom =
                            Math.max(layout.bounds.bottom, py);
                    // There is one offset entry per sampled point, so both lists stay the same
                    // length.
                    layout.offsets.add(new PointF());
                }
                layout.points.size();
                Logger6.flush();
                // The color mapper interpolates with an ArgbEvaluator between the start and end
                // colors set below.
                DecodedBitmapData decodedBitmapData = new DecodedBitmapData((byte) 0, false);
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                decodedBitmapData.evaluator = argbEvaluator;
                // The gradient comes from the renderer's theme feature together with the view's
                // context.
                GradientSpec gradientSpec = DebugHelpers.createGradientBackground(themeSpec, context);
                // An unset gradient start or end color falls back to the same color resource.
                decodedBitmapData.startColor = gradientSpec.startColorSet() != 0 ? gradientSpec.getStartColor() : ContextCompat.getColor(context, 2131099754);
                decodedBitmapData.endColor = gradientSpec.endColorSet() != 0 ? gradientSpec.getEndColor() : ContextCompat.getColor(context, 2131099754);
                Logger6.flush();
                layout.colorMapper = decodedBitmapData;
                return layout;
            }
            case 21 -> {
                ImageTaskHandler devController = (ImageTaskHandler) payload;
                // A new ComposeView bound to the browser activity is created on each call. Nothing
                // is cached.
                YandexBrowserMainActivity browserActivity = devController.activity;
                return new ComposeView(browserActivity, null, 0, 6, null);
            }
            case 22 -> {
                // The themedContext field must hold an AliceSessionController. The branch returns
                // Unit after asking it to finish if empty.
                UnexpectedNativeTypeException holder = (UnexpectedNativeTypeException) payload;
                ((AliceSessionController) holder.themedContext).finishIfEmpty();
                return Unit.INSTANCE;
            }
            case 23 -> {
                ResponseParser response = (ResponseParser) payload;
                ((SnackbarWrapper) response.snackbar).view.setVisibility(4);
                ((SnackbarWrapper) response.snackbar).setState(3);
                return Unit.INSTANCE;
            }
            case 24 -> {
                // The dimension resource is resolved against the ViewTransition's context, which
                // must be a Context.
                return DensityUtils.dimension((Context) ((ViewTransition) payload).context,
                        2131165343);
            }
            case 25 -> {
                AccountWrapper2 accountWrapper2 = (AccountWrapper2) payload;
                // Returns EmptyResult only when account info is present, and null otherwise.
                return WidgetUtils.hasAccountInfo(accountWrapper2.account) ? EmptyResult.INSTANCE : null;
            }
            case 26 -> {
                // The controller's base URL is returned as is, with no check on it.
                return ((UtmWebViewController) payload).getBaseUrl();
            }
            case 27 -> {
                RtmHolder rtmHolder = (RtmHolder) payload;
                // The holder's context is used to activate the reporter and then to fetch it.
                Context context = rtmHolder.context;
                RtmConfig.Builder rtmConfigBuilder = RtmConfig.newBuilder()
                        .withProjectName("YandexPayAndroid");
                RtmConfig.Environment environment;
                // Ordinal 0 maps to TESTING and 1 to PRODUCTION. Any other ordinal reports a
                // failure and returns null.
                switch (rtmHolder.environment.ordinal()) {
                    case 0 -> environment = RtmConfig.Environment.TESTING;
                    case 1 -> environment = RtmConfig.Environment.PRODUCTION;
                    default -> {
                        ErrorReporter3.fail();
                        return null;
                    }
                }
                RtmConfig rtmConfig = rtmConfigBuilder
                        .withEnvironment(environment)
                        .build();
                // The reporter config carries the environment-specific settings built above.
                ReporterYandexConfig reporterYandexConfig =
                        ReporterYandexConfig.newBuilder("<APPMETRICA_API_KEY>")
                                .withRtmConfig(rtmConfig)
                                .build();
                // The reporter must be activated before it is fetched with the same key.
                AppMetricaYandex.activateReporter(context, reporterYandexConfig);
                IReporterYandex iReporterYandex =
                        AppMetricaYandex.getReporter(context, "<APPMETRICA_API_KEY>");
                // Params are read outside the try block, so an exception from getParams propagates
                // to the caller instead of being logged.
                DiagnosticsMap diagnosticsParams = rtmHolder.paramsSource.getParams();
                // Failures while copying diagnostics are only logged. Entries copied before the
                // failure stay, and the reporter is still returned.
                try {
                    Map map = MapConverter.toMap(diagnosticsParams);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Keys and values must be strings, or the cast throws inside the try.
                        iReporterYandex.putAppEnvironmentValue((String) entry.getKey(),
                                (String) entry.getValue());
                    }
                } catch (Throwable th) {
                    // The error is logged and not rethrown, so the method goes on to return the
                    // reporter.
                    ResultUtils.logError(th);
                }
                return iReporterYandex;
            }
            case 28 -> {
                // AudioFocusRequest needs API level 26 or higher. The request uses the holder's
                // listener, so focus changes are delivered to it.
                AudioFocusHolder audioFocusHolder = (AudioFocusHolder) payload;
                // These are platform constants: focus gain 1 is AUDIOFOCUS_GAIN, usage 1 is
                // USAGE_MEDIA and content type 2 is CONTENT_TYPE_MUSIC.
                AudioFocusRequest.Builder audioAttributesBuilder = new AudioFocusRequest.Builder(1)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(1)
                                .setContentType(2)
                                .build());
                AudioFocusRequest.Builder builder =
                        audioAttributesBuilder.setOnAudioFocusChangeListener(audioFocusHolder.listener);
                AudioFocusRequest req = builder.build();
                return req;
            }
            // Both numbers above 28 and negative numbers land here. The payload's context must not
            // be null; if the service lookup returns null, the cast passes and null is returned.
            default -> {
                // "download" is the platform download service name.
                return (DownloadManager) ((ContextHolder2) payload).context.getSystemService("download");
            }
        }
    }
}
