/*
 * A single Function1 dispatches on a byte fixed at construction to one of thirty unrelated
 * callbacks, each reading two captured values and the call argument. Branches range from small UI
 * and analytics handlers to builders that wire service definitions, API clients, a search config
 * record, a gradient shader and a whole speech-mode view model. Every branch casts first, second
 * and p1 to its own expected types, so the byte and the captured pair must always be chosen
 * together. Most branches return Unit.INSTANCE. The rest return the object they build, a read
 * value, a Boolean, or null from an unreachable path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.service.voice.VoiceInteractionSession;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.lightside.slab.SlotView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;

import org.chromium.url.GURL;

/**
 * Function1 whose behaviour is selected by {@link #switchingField}; {@link #first} and
 * {@link #second} hold the values captured for the selected branch.
 */
public final class SwitchLambda4 implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 select the matching case, and any other value runs the
     * default case, which expects first to be another SwitchLambda4 and second a StateHolder.
     */
    public final byte switchingField;
    /**
     * Captured value whose type depends on switchingField. It is mutable so the single-argument
     * constructor can leave it to be assigned later.
     */
    public Object first;
    public Object second;

    /**
     * Returns the branch's result. Casts are unchecked until here, so a wrong pairing of byte,
     * captured values and argument surfaces as ClassCastException or NullPointerException on the
     * first call.
     */
    @Override
    public final Object invoke(Object p1) {
        // The byte is widened to int for the switch. Negative bytes and values above 28 fall
        // through to the default branch.
        switch ((int) switchingField) {
            case 0: {
                ThemeEditorViewModel viewModel = (ThemeEditorViewModel) first;
                EventLogger eventLogger = (EventLogger) second;
                Uri uri = (Uri) p1;
                // The AI-generated marker is set only when an image was actually picked and no
                // element is currently selected. Example: uri present with selectedElement null
                // gives true, and uri present with a selection gives false.
                viewModel.pendingAiGenerated = (uri != null) && (viewModel.selectedElement == null);
                viewModel.imageUri = uri;
                // A cancelled pick, meaning a null uri, also drops the current selection, so the
                // editor returns to a state with neither image nor element.
                if (uri == null) {
                    viewModel.selectedElement = null;
                }
                // Only a successful pick is reported. Both paths return Unit, so the early return
                // changes nothing but the reporting.
                if (uri != null) {
                    EventLogger.report(eventLogger, "theme_edit_image_picker", null, 6);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) first;
                EventLogger logger = (EventLogger) second;
                // The picked string is forwarded before the event is logged, so the callback's
                // effects happen even if reporting later fails.
                function1.invoke((String) p1);
                EventLogger.report(logger, "theme_edit_background_generation_pictures", null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                TaskQueue taskQueue = (TaskQueue) first;
                EventLogger eventLogger = (EventLogger) second;
                SectionId sectionId = (SectionId) p1;
                // The account section is not reported directly. A queued task captures the logger
                // and section and does the work when the queue runs it. Every other section
                // reports its own eventName immediately.
                if (sectionId == SectionId.ACCOUNT) {
                    TaskRunnable2 duration = new TaskRunnable2((byte) 16);
                    duration.captured = eventLogger;
                    duration.capturedExtra = sectionId;
                    Logger8.onCreated();
                    taskQueue.enqueue(duration);
                    return Unit.INSTANCE;
                }
                EventLogger.report(eventLogger, sectionId.eventName, null, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                SoundSettings soundSettings = (SoundSettings) first;
                PreferenceFragmentNavigator navigator = (PreferenceFragmentNavigator) second;
                Integer value = (Integer) p1;
                // Unboxing makes a null argument fail here with NullPointerException instead of
                // reaching the mapper.
                value.intValue();
                // The raw integer is converted by the navigator's mapper, cast to Function1,
                // before the settings callback sees it, so the callback receives the mapped value
                // rather than the number.
                soundSettings.onValueChange.invoke(((Function1) navigator.mapper).invoke(value));
                return Unit.INSTANCE;
            }
            case 4: {
                ToggleState toggleState = (ToggleState) first;
                Navigator navigator = (Navigator) second;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                // Turning the toggle on before it is confirmed navigates to the target screen
                // instead of changing the value. Turning it off, or on once confirmed, goes
                // straight to onToggle.
                if (booleanValue && !((ToggleInner) toggleState).confirmed) {
                    navigator.navigate(((ToggleInner) toggleState).target);
                    return Unit.INSTANCE;
                }
                ((ToggleInner) toggleState).onToggle.invoke(booleanValue);
                return Unit.INSTANCE;
            }
            case 5: {
                ResponseInfo info = (ResponseInfo) first;
                RequestParamsHelper requestParamsHelper = (RequestParamsHelper) second;
                JsonObject jsonObj = (JsonObject) p1;
                // Adds the HTTP status, its bucket, the request id and the retry count to the JSON
                // object passed in.
                int i = info.statusCode;
                jsonObj.m(i, "code");
                // getClass() is used only for its NullPointerException when the helper is null.
                // Its result is discarded.
                requestParamsHelper.getClass();
                // Status buckets are half-open ranges. For example, 204 gives "2xx", 404 gives
                // "4xx", 503 gives "5xx", and 302 or 600 give "OTHER".
                jsonObj.o("codeType", (200 <= i && i < 300) ? "2xx" : (400 <= i && i < 500) ? "4xx" : (500 <= i && i < 600) ? "5xx" : "OTHER");
                jsonObj.o("requestId", info.requestId);
                jsonObj.m(info.retryCount, "retryCount");
                return Unit.INSTANCE;
            }
            case 6: {
                ServiceDefinition serviceDefinition = (ServiceDefinition) first;
                ServiceInstaller serviceInstaller = (ServiceInstaller) second;
                ServiceBuilder builder = (ServiceBuilder) p1;
                // The builder's type and definition are set before the installer runs, so the
                // installer always sees the definition already registered.
                builder.type = ClassReference5.of(ServiceDefinition.class);
                builder.definitions.register(serviceDefinition);
                serviceInstaller.invoke(builder);
                return Unit.INSTANCE;
            }
            case 7: {
                Context context = (Context) first;
                ServiceContext serviceContext = (ServiceContext) second;
                ServiceScope scope = (ServiceScope) p1;
                // The incoming scope is not read. Each call creates a fresh registry with two new
                // empty concurrent maps tied to the captured contexts.
                ServiceRegistry registry = new ServiceRegistry();
                registry.context = context;
                registry.serviceContext = serviceContext;
                registry.primaryCache = new ConcurrentHashMap();
                registry.secondaryCache = new ConcurrentHashMap();
                Logger8.onCreated();
                return registry;
            }
            case 8: {
                NetworkApiFactory networkApiFactory = (NetworkApiFactory) first;
                String serviceName = (String) second;
                ServiceScope scope = (ServiceScope) p1;
                // Three dependencies are resolved from the scope by class key. The definition is
                // then asked for auth and retry providers rather than resolving them directly.
                ServiceDefinitionBase definition = (ServiceDefinition) scope.get(ClassReference5.of(ServiceDefinition.class));
                AnalyticsReporter reporter = (AnalyticsReporter) scope.get(ClassReference5.of(AnalyticsReporter.class));
                ReporterHolder holder = new ReporterHolder();
                holder.reporter = reporter;
                Logger8.onCreated();
                ConfigProvider config = (ConfigProvider) scope.get(ClassReference5.of(ConfigProvider.class));
                ApiClientBuilder apiClientBuilder = new ApiClientBuilder();
                apiClientBuilder.client = networkApiFactory;
                apiClientBuilder.reporter = holder;
                apiClientBuilder.config = config;
                apiClientBuilder.name = serviceName;
                apiClientBuilder.authProvider = definition.provider(ClassReference5.of(AuthProvider.class));
                apiClientBuilder.retryPolicy = definition.provider(ClassReference5.of(RetryPolicy.class));
                // Two FileInfoApiFactory variants, bytes 0 and 1, each capture the half-built
                // builder. Wrapped in LazyFactory, they produce the backend and cache flows on
                // demand, after the builder is fully configured.
                FileInfoApiFactory fileInfoApiFactory = new FileInfoApiFactory((byte) 0);
                fileInfoApiFactory.captured = apiClientBuilder;
                Logger8.onCreated();
                apiClientBuilder.backendFlow = LazyFactory.create(fileInfoApiFactory);
                FileInfoApiFactory fileInfoApiFactory2 = new FileInfoApiFactory((byte) 1);
                fileInfoApiFactory2.captured = apiClientBuilder;
                Logger8.onCreated();
                apiClientBuilder.cacheFlow = LazyFactory.create(fileInfoApiFactory2);
                // The companion's getClass() is called only for its effect. The ids of every entry
                // in ItemRegistry.all are then collected in iteration order.
                ItemRegistry.companion.getClass();
                Iterable registryIterable = (Iterable) ItemRegistry.all;
                // Presizes the list through sizeOrDefault, with 10 as the fallback capacity.
                int capacity = CollectionsUtil.sizeOrDefault(registryIterable, 10);
                ArrayList idList = new ArrayList<>(capacity);
                for (ItemRegistry registryEntry : (Iterable<ItemRegistry>) registryIterable) {
                    idList.add(registryEntry.id);
                }
                apiClientBuilder.ids = idList;
                Logger8.onCreated();
                return apiClientBuilder;
            }
            case 9: {
                GradientSpec gradientSpec = (GradientSpec) first;
                ShaderHost shaderHost = (ShaderHost) second;
                DrawContext drawContext = (DrawContext) p1;
                // The size is packed into a long: the high 32 bits hold the width's float bits and
                // the low 32 bits hold the height's.
                long packedSize = drawContext.scope.size();
                float progress = shaderHost.progress();
                ArrayList colorStops = gradientSpec.stops;
                ShadowSpec shadowSpec = gradientSpec.shadow;
                double angleDegrees = gradientSpec.angle;
                ShaderResult gradientResult;
                // No gradient is built with fewer than two stops or a non-positive width or
                // height. gradientResult then stays null, and the draw callback still runs with
                // that null.
                if (colorStops.size() >= 2) {
                    int width = (int) (packedSize >> 32);
                    float widthFloat = Float.intBitsToFloat(width);
                    int height = (int) (packedSize & 0xffffffffL);
                    float heightFloat = Float.intBitsToFloat(height);
                    if (!(widthFloat <= 0.0f) && !(heightFloat <= 0.0f)) {
                        // Folds any angle into 0 to 359 without losing negatives. Example: -30
                        // gives (-30 + 360) % 360 = 330, and 725 gives 365 % 360 = 5.
                        int normalizedAngle = ((int) angleDegrees % 360 + 360) % 360;
                        // Each extent is the side length plus the other side scaled by the
                        // tangent. Example: at 0 degrees the slope is 0, so verticalExtent equals
                        // the height and horizontalExtent the width. At 45 degrees both become
                        // width + height.
                        float slope = Math.abs((float) Math.tan(Math.toRadians(angleDegrees)));
                        float verticalExtent = slope * widthFloat + heightFloat;
                        float horizontalExtent = slope * heightFloat + widthFloat;
                        float directionX;
                        float directionY;
                        int reversed;
                        // Four quadrants are chosen. The 45–134 and 225–314 ranges animate along Y
                        // with reversed set to 1. The 135–224 range and the wrap-around 315–44
                        // range animate along X with reversed set to 0. Each quadrant subtracts
                        // its base angle so the remaining rotation stays small.
                        if (45 <= normalizedAngle && normalizedAngle < 135) {
                            angleDegrees -= 90.0;
                            float negatedExtent = -verticalExtent;
                            // Negating twice means the call receives (verticalExtent,
                            // -verticalExtent, progress, -verticalExtent), the mirror of the
                            // 225–314 branch.
                            directionY = Interpolation.interpolate(-negatedExtent, negatedExtent, progress, negatedExtent);
                            directionX = 0.0f;
                            reversed = 1;
                        } else if (225 > normalizedAngle || normalizedAngle >= 315) {
                            if (135 <= normalizedAngle && normalizedAngle < 225) {
                                angleDegrees -= 180.0;
                                directionX = Interpolation.interpolate(-horizontalExtent, horizontalExtent, progress, horizontalExtent);
                            } else {
                                float negatedExtent = -horizontalExtent;
                                directionX = Interpolation.interpolate(-negatedExtent, negatedExtent, progress, negatedExtent);
                            }
                            directionY = 0.0f;
                            reversed = 0;
                        } else {
                            angleDegrees -= 270.0;
                            directionY = Interpolation.interpolate(-verticalExtent, verticalExtent, progress, verticalExtent);
                            directionX = 0.0f;
                            reversed = 1;
                        }
                        // The radians value passes through float before being stored as a double,
                        // so cos and sin see float precision.
                        double angleRad = (float) Math.toRadians(angleDegrees);
                        float angleCos = (float) Math.cos(angleRad);
                        float angleSin = (float) Math.sin(angleRad);
                        float halfWidth = widthFloat / 2.0f;
                        float halfHeight = heightFloat / 2.0f;
                        // The stops are copied into an array. Each Pair holds a Number position
                        // first and a ColorValue second, and both lists below keep that order.
                        Pair[] stopArray = (Pair[]) colorStops.toArray(new Pair[0]);
                        Pair[] arrayCopy = Arrays.copyOf(stopArray, stopArray.length);
                        long start = GeometryUtils.rotatedOffset(
                                directionX, directionY,
                                halfWidth, angleCos,
                                halfHeight, angleSin,
                                0.0f, 0.0f
                        );
                        // The end point differs from the start only in its last two arguments.
                        // Vertical quadrants use (0, height) and horizontal quadrants use (width,
                        // 0).
                        long end = GeometryUtils.rotatedOffset(
                                directionX, directionY,
                                halfWidth, angleCos,
                                halfHeight, angleSin,
                                reversed != 0 ? 0.0f : widthFloat,
                                reversed != 0 ? heightFloat : 0.0f
                        );
                        int colorCount = arrayCopy.length;
                        ArrayList colorList = new ArrayList<>(colorCount);
                        for (int index = 0; index < colorCount; index++) {
                            colorList.add(ColorValue.box(((ColorValue) arrayCopy[index].getSecond()).value));
                        }
                        int positionCount = arrayCopy.length;
                        ArrayList positionList = new ArrayList<>(positionCount);
                        for (int index = 0; index < positionCount; index++) {
                            positionList.add(Float.valueOf(((Number) arrayCopy[index].getFirst()).floatValue()));
                        }
                        GradientInfo gradientInfo = new GradientInfo(start, end, positionList, colorList);
                        ShaderHolder maskShader;
                        // The optional mask is a rounded rectangle covering the whole draw area.
                        // Its four corner values come packed as longs from the shadow spec.
                        if (shadowSpec == null) {
                            maskShader = null;
                        } else {
                            maskShader = PathUtils2.create();
                            float maskWidth = Float.intBitsToFloat(width);
                            float maskHeight = Float.intBitsToFloat(height);
                            long topLeft = shadowSpec.topLeft;
                            long topRight = shadowSpec.topRight;
                            long bottomRight = shadowSpec.bottomRight;
                            long bottomLeft = shadowSpec.bottomLeft;
                            BoundsSpec maskBounds = new BoundsSpec(
                                    0.0f, 0.0f,
                                    maskWidth, maskHeight,
                                    topLeft, topRight,
                                    bottomRight, bottomLeft
                            );
                            ShaderUtils.addRoundRect(maskShader, maskBounds);
                        }
                        gradientResult = new ShaderResult();
                        gradientResult.gradient = gradientInfo;
                        gradientResult.mask = maskShader;
                        Logger8.onCreated();
                    } else {
                        gradientResult = null;
                    }
                } else {
                    gradientResult = null;
                }
                // The result, which may be null, is captured by the initializer that the draw
                // callback runs, so drawing happens through drawWith whether or not a gradient was
                // built.
                ComponentInitializer gradientInitializer = new ComponentInitializer((byte) 1);
                gradientInitializer.captured = gradientResult;
                Logger8.onCreated();
                return drawContext.drawWith(new DrawCallback(gradientInitializer, (byte) 0));
            }
            case 10: {
                SuspendOwner suspendOwner = (SuspendOwner) first;
                CollectorState collectorState = (CollectorState) second;
                // The throwable is not inspected.
                Throwable throwable = (Throwable) p1;
                ((MutableStateCell) suspendOwner.state).compareAndSet(collectorState, null);
                return Unit.INSTANCE;
            }
            case 11: {
                SummaryController summaryController = (SummaryController) first;
                String summaryName = (String) second;
                ItemSet itemSet = (ItemSet) p1;
                Object entryIterable;
                // A null item set is treated as an empty list, so the loop below launches nothing
                // and an empty ItemSet is returned.
                if (itemSet != null) {
                    entryIterable = SetConverter.convert(itemSet);
                } else {
                    entryIterable = null;
                }
                // Being a Set, the result cannot hold duplicates, and the returned ItemSet wraps
                // this same set.
                Set entrySet = CollectionsKt.K0((Iterable) (entryIterable == null ? EmptyList.INSTANCE : entryIterable));
                ItemSet result = new ItemSet(entrySet);
                // One ItemTask per entry is launched in the controller's scope. The launches are
                // not awaited, so the set is returned before any task finishes.
                for (ItemEntry entryElement : (Set<ItemEntry>) entrySet) {
                    Coroutines.launch((TabCloseHelper) summaryController.scope, null, null,
                            new ItemTask(entryElement, summaryController, summaryName, null, (byte) 5),
                            3);
                }
                return result;
            }
            case 12: {
                ViewHolderState viewHolderState = (ViewHolderState) first;
                SlotKey slotKey = (SlotKey) second;
                SlotView slotView = (SlotView) p1;
                // getClass() here serves only to throw NullPointerException if the state holder is
                // null.
                viewHolderState.getClass();
                // Binds the slot view's value for the captured key, then clears pendingSlot so the
                // same pending binding is not applied twice.
                viewHolderState.bind(slotView.b(slotKey));
                viewHolderState.pendingSlot = null;
                return Unit.INSTANCE;
            }
            case 13: {
                CacheValue cacheValue = (CacheValue) first;
                ComponentInitializer initializer = (ComponentInitializer) second;
                CloseType closeType = (CloseType) p1;
                // A null close type is ignored entirely, leaving the cache intact.
                if (closeType == null) {
                    return Unit.INSTANCE;
                }
                // The cache is cleared before the initializer runs, so the initializer always
                // starts from an empty cache.
                cacheValue.cache.clear();
                initializer.invoke(closeType);
                return Unit.INSTANCE;
            }
            case 14: {
                List<CloseForDayHolder> forDayHolderList = (List<CloseForDayHolder>) first;
                SwitchLambda4 selfRef = (SwitchLambda4) second;
                // Unboxing fails with NullPointerException on a null index. The selected holder's
                // value is forwarded to the captured SwitchLambda4, and TRUE is returned
                // regardless of that call's result.
                int index = (Integer) p1;
                CloseForDayHolder selectedHolder = forDayHolderList.get(index);
                Object selectedValue = selectedHolder.getValue();
                selfRef.invoke(selectedValue);
                return Boolean.TRUE;
            }
            case 15: {
                Environment4 environment4 = (Environment4) first;
                String inputString = (String) second;
                ConfigRecord configRecord = (ConfigRecord) p1;
                // Each URL list is built from a one-element array whose value defaults to an empty
                // string when the option is missing. urlList turns it into the stored list.
                String[] detectorUrls = new String[1];
                ConfigSection detectorSection = ConfigSource.section;
                detectorUrls[0] = AppUtils2.getStringOption(detectorSection, "detectorUrl", "");
                configRecord.detectorUrls = Environment4.urlList(detectorUrls);
                // Each of the four image size and quality options falls back to -1 when it is
                // absent.
                configRecord.detectorJpegQuality = AppUtils2.getIntWithDefault(detectorSection, "detectorJpegQuality", -1);
                configRecord.detectorMaxImageSideSize = AppUtils2.getIntWithDefault(detectorSection, "detectorMaxImageSideSize", -1);
                configRecord.source = inputString;
                configRecord.uploadImageJpegQuality = AppUtils2.getIntWithDefault(detectorSection, "uploadImageJpegQuality", -1);
                configRecord.uploadMaxImageSideSize = AppUtils2.getIntWithDefault(detectorSection, "uploadMaxImageSideSize", -1);
                ModelHolder modelHolder = (ModelHolder) environment4.modelHolder;
                SecurityLevels secLevelInstance = SecurityLevel.companion;
                int securityLevelId = ((DeviceInfo) modelHolder.deviceInfo).getLevelId();
                secLevelInstance.getClass();
                SecurityLevel securityLevel = SecurityLevels.fromId(securityLevelId);
                int mappedLevel;
                // An unknown security level id maps to -1 and then to MODERATE. Mapped value 1
                // gives NONE, 2 or 3 give STRICT, and 4 gives MODERATE. Any other value reports
                // unreachable and returns null, leaving the record partly filled.
                if (securityLevel == null) {
                    mappedLevel = -1;
                } else {
                    mappedLevel = SafeSearchModeMapping.SECURITY_LEVEL_SWITCH[securityLevel.ordinal()];
                }
                SafeSearchMode safeSearchMode;
                if (mappedLevel != -1) {
                    if (mappedLevel == 1) {
                        safeSearchMode = SafeSearchMode.NONE;
                    } else if (mappedLevel == 2 || mappedLevel == 3) {
                        safeSearchMode = SafeSearchMode.STRICT;
                    } else {
                        if (mappedLevel != 4) {
                            ErrorReporter3.unreachable();
                            return null;
                        }
                        safeSearchMode = SafeSearchMode.MODERATE;
                    }
                } else {
                    safeSearchMode = SafeSearchMode.MODERATE;
                }
                configRecord.safeSearchMode = safeSearchMode;
                String[] ocrUrls = new String[1];
                String[] serpUrls = new String[1];
                FeatureConfig searchUrlConfig = SearchUrlConfig.section;
                serpUrls[0] = AppUtils2.getStringOption(searchUrlConfig, "serp_url", "");
                configRecord.serpUrls = Environment4.urlList(serpUrls);
                ocrUrls[0] = AppUtils2.getStringOption(searchUrlConfig, "ocr_url", "");
                configRecord.ocrUrls = Environment4.urlList(ocrUrls);
                configRecord.flagAEnabled = FlagHolderA.config.isEnabled();
                configRecord.flagBEnabled = FlagHolderB.config.isEnabled();
                String locale = LocaleUtils2.getCountry();
                // Countries are compared case-insensitively, so "ru" and "RU" both match.
                // cisRegion is true for any of the three codes, while russianRegion checks only
                // "RU" and calls getCountry again.
                configRecord.cisRegion = "RU".equalsIgnoreCase(locale) || "BY".equalsIgnoreCase(locale) || "KZ".equalsIgnoreCase(locale);
                configRecord.defaultOn = true;
                configRecord.russianRegion = "RU".equalsIgnoreCase(LocaleUtils2.getCountry());
                configRecord.rangeFlag = RangeFlag.value;
                configRecord.flagZEnabled = FlagHolderZ.config.isEnabled();
                configRecord.defaultOnSecond = true;
                configRecord.defaultOnThird = true;
                FeatureConfig navConfig = FlagHolderNav.config;
                boolean shouldShowBottomSheet = navConfig.isEnabled();
                boolean useBottomSheetFlow = AppUtils2.getBoolean(navConfig, "bottom_sheet_new_flow_enabled", true);
                String uploadEndpoint = AppUtils2.getStringOption(navConfig, "alice_upload_picture_endpoint", "");
                String deeplinkUrl = AppUtils2.getStringOption(navConfig, "alice_deeplink_url", "");
                boolean openHomeworkOnFailure = AppUtils2.getBoolean(navConfig, "open_homework_tab_on_failure", true);
                TabBehavior resultState;
                // When the back-press option is on, the configured BackTab is mapped by ordinal
                // onto the matching TabTarget, with Search as the default. Otherwise the record
                // gets NoTabState, and select_tab_on_resume is never read.
                if (AppUtils2.getBoolean(navConfig, "open_results_on_back_pressed", true)) {
                    TabTarget targetTab;
                    switch (((BackTab) AppUtils2.getEnum(navConfig, "tab_on_back_pressed", BackTab.Search, BackTab.values())).ordinal()) {
                        case 0:
                            targetTab = TabTarget.Search;
                            break;
                        case 1:
                            targetTab = TabTarget.Neuro;
                            break;
                        case 2:
                            targetTab = TabTarget.Products;
                            break;
                        case 3:
                            targetTab = TabTarget.Similar;
                            break;
                        case 4:
                            targetTab = TabTarget.Sites;
                            break;
                        case 5:
                            targetTab = TabTarget.Text;
                            break;
                        case 6:
                            targetTab = TabTarget.Homework;
                            break;
                        // An ordinal outside 0 to 6 reports unreachable and returns null before
                        // resultState or the later fields are set.
                        default:
                            ErrorReporter3.unreachable();
                            return null;
                    }
                    boolean selectOnResume = AppUtils2.getBoolean(navConfig, "select_tab_on_resume", true);
                    TabSelectionState tabSelectionState = new TabSelectionState();
                    resultState = tabSelectionState;
                    tabSelectionState.tab = targetTab;
                    tabSelectionState.selectOnResume = selectOnResume;
                    Logger8.onCreated();
                } else {
                    resultState = NoTabState.INSTANCE;
                }
                // Bundles the bottom-sheet flags, upload endpoint, deeplink URL, failure behaviour
                // and the chosen tab state into one ResultState.
                configRecord.resultState = new ResultState(shouldShowBottomSheet, useBottomSheetFlow, uploadEndpoint, deeplinkUrl, openHomeworkOnFailure, resultState);
                configRecord.searchState = new SearchState2(true, true);
                configRecord.flagUEnabled = FlagHolderU.config.isEnabled();
                ResultsHolder resultsHolderVal;
                // With TooltipParams active, the results holder uses a peek height read as a
                // dimension resource from the activity. Otherwise the shared DEFAULT holder is
                // used.
                if (TooltipParams.isActive()) {
                    int peekHeight = ((Activity) environment4.activity).getResources().getDimensionPixelSize(2131170070);
                    resultsHolderVal = new ResultsHolder((byte) 2, peekHeight);
                } else {
                    resultsHolderVal = ResultsHolder.DEFAULT;
                }
                configRecord.resultsHolder = resultsHolderVal;
                // This field stores the inverse of the flag, so an enabled FlagHolderW gives
                // false.
                configRecord.flagWDisabled = !FlagHolderW.config.isEnabled();
                return Unit.INSTANCE;
            }
            case 16: {
                Parcel parcel = (Parcel) first;
                ClassLoader classLoader = (ClassLoader) second;
                ((Number) p1).intValue();
                // Each call consumes the next value in the parcel, so calls must match the order
                // in which values were written.
                Object readedValue = parcel.readValue(classLoader);
                return readedValue;
            }
            case 17: {
                PanelState3 panelState = (PanelState3) first;
                PanelCallback panelCallback = (PanelCallback) second;
                PanelEvent panelEvent = (PanelEvent) p1;
                // The panel event is handled asynchronously in the panel's scope, and this call
                // returns as soon as the task is launched.
                Coroutines.launch(
                        (CoroutineScope5) panelState.scope, null, null,
                        new PanelTask(panelState, panelCallback, panelEvent, null, (byte) 26),
                        3);
                return Unit.INSTANCE;
            }
            case 18: {
                PanelState3 panelState = (PanelState3) first;
                LifecycleHook lifecycleHook = (LifecycleHook) second;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) p1;
                // A null owner, or an owner whose lifecycle is null, is a no-op, so no observer is
                // registered.
                Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
                if (lifecycle == null) {
                    return Unit.INSTANCE;
                }
                FragmentViewObserver fragmentViewObserver = new FragmentViewObserver((byte) 1);
                fragmentViewObserver.captured = panelState;
                fragmentViewObserver.capturedExtra = lifecycleHook;
                Logger8.onCreated();
                lifecycle.a(fragmentViewObserver);
                return Unit.INSTANCE;
            }
            case 19: {
                ComponentHolder componentHolder = (ComponentHolder) first;
                Function0 function0 = (Function0) second;
                Context context = (Context) p1;
                // Pulls every collaborator from the component state up front. A fresh MainScope is
                // shared by the binder, the callback holder, the view model and all collectors
                // launched below.
                ComponentState componentState = (ComponentState) componentHolder;
                SpeechSettings speechSettings = componentState.speechSettings;
                LocationProvider locationProvider = componentState.locationProvider;
                ReportingUtil config = componentState.reporting;
                RequestTracker requestTracker = componentState.requestTracker;
                ViewAnimator animator = componentState.viewAnimator;
                RequestTracker requestTracker2 = componentState.secondaryTracker;
                SystemStateSource systemStateSource = SystemStates.of(context.getApplicationContext());
                StateSource stateSource = componentState.stateSource;
                SpeechAdapter adapter = componentState.cacheHolder.adapter;
                NativeAdAdapter2 nativeAdAdapter = componentState.adAdapter;
                ItemViewBinder itemViewBinder = new ItemViewBinder();
                itemViewBinder.context = context;
                CoroutineScope5 scope = CoroutineScopeKt.MainScope();
                itemViewBinder.scope = scope;
                ApplicationUtils.stateOf(null);
                new ModuleInit((byte) 0).captured = itemViewBinder;
                Logger8.onCreated();
                Context appContext = context.getApplicationContext();
                // The callback holder gets the scope directly and the application context through
                // a lazy value, so the context factory runs only when first needed.
                CallbackHolder callbackHolder = new CallbackHolder((byte) 23);
                callbackHolder.captured = scope;
                AppContextFactory contextFactory = new AppContextFactory((byte) 22);
                contextFactory.captured = appContext;
                Logger8.onCreated();
                callbackHolder.capturedExtra = LazyFactory.create(contextFactory);
                Logger8.onCreated();
                ViewModelHolder viewModelHolder = new ViewModelHolder();
                viewModelHolder.context = context;
                viewModelHolder.speechSettings = speechSettings;
                viewModelHolder.scope = scope;
                viewModelHolder.locationProvider = locationProvider;
                viewModelHolder.locationProviderAlias = locationProvider;
                viewModelHolder.stateSource = stateSource;
                viewModelHolder.requestTracker = requestTracker;
                viewModelHolder.viewAnimator = animator;
                viewModelHolder.secondaryTracker = requestTracker2;
                viewModelHolder.reporting = config;
                viewModelHolder.callbackHolder = callbackHolder;
                viewModelHolder.adapter = adapter;
                viewModelHolder.adAdapter = nativeAdAdapter;
                viewModelHolder.mainHandler = new Handler(Looper.getMainLooper());
                // The view model starts with a fixed initial UiState. Every derived flow below
                // reads this one state cell, so all of them observe the same updates.
                MutableStateCell uiState = ApplicationUtils.stateOf(
                        new UiState(true, true, false, InitialStatus.INSTANCE, null, EmptyList.INSTANCE));
                viewModelHolder.uiState = uiState;
                new SuspendFlow(uiState);
                viewModelHolder.callbackRegistry = new CallbackRegistry();
                LevelHolder levelHolder = new LevelHolder();
                levelHolder.context = context.getApplicationContext();
                Float initialLevel = 0.0f;
                MutableStateCell levelState = levelHolder.level = ApplicationUtils.stateOf(initialLevel);
                SuspendFlow levelFlow = new SuspendFlow(levelState);
                Logger8.onCreated();
                viewModelHolder.levelHolder = levelHolder;
                PreviewHolder previewHolder = new PreviewHolder(0);
                previewHolder.context = context.getApplicationContext();
                MutableStateCell previewState = ApplicationUtils.stateOf(InitialPreview.INSTANCE);
                previewHolder.state = previewState;
                previewHolder.stateView = new SuspendFlow(previewState);
                Logger8.onCreated();
                viewModelHolder.previewHolder = previewHolder;
                // Events go through a shared flow created with arguments (0, 0, null, 7), and
                // three boolean states start false.
                viewModelHolder.events = AnnotationUtils.sharedFlow(0, 0, null, 7);
                Boolean initialFlag = Boolean.FALSE;
                MutableStateCell primaryFlag = viewModelHolder.primaryFlagState = ApplicationUtils.stateOf(initialFlag);
                MutableStateCell secondaryFlag = viewModelHolder.secondaryFlagState = ApplicationUtils.stateOf(initialFlag);
                MutableStateCell tertiaryFlag = viewModelHolder.tertiaryFlagState = ApplicationUtils.stateOf(initialFlag);
                new SuspendFlow(tertiaryFlag);
                // A new random UUID is generated per call, so each view built here has its own
                // session id.
                viewModelHolder.sessionId = UUID.randomUUID().toString();
                // Each FlowSource byte selects a different projection of uiState.
                // distinctUntilChanged drops repeated values so downstream collectors react only
                // to real changes.
                FlowSource flowSource1 = new FlowSource((byte) 5);
                flowSource1.captured = uiState;
                Logger8.onCreated();
                Flow2 flow2a = FlowKt.distinctUntilChanged(flowSource1);
                viewModelHolder.modeFlow = flow2a;
                FlowSource flowSource2 = new FlowSource((byte) 6);
                flowSource2.captured = uiState;
                Logger8.onCreated();
                FlowKt.distinctUntilChanged(flowSource2);
                FlowSource flowSource3 = new FlowSource((byte) 7);
                flowSource3.captured = uiState;
                Logger8.onCreated();
                Flow2 flow3 = FlowKt.distinctUntilChanged(flowSource3);
                FlowSource flowSource4 = new FlowSource((byte) 8);
                flowSource4.captured = uiState;
                Logger8.onCreated();
                Flow2 flow4b = viewModelHolder.activityFlow = FlowKt.distinctUntilChanged(flowSource4);
                // The combined flow merges the mode flow, the third projection and two flag states
                // through CombineLambda, again emitting only distinct results.
                viewModelHolder.combinedFlow = FlowKt.distinctUntilChanged(
                        FlowCombiners.combine4(flow2a, flow3, primaryFlag, secondaryFlag, new CombineLambda(5, null))
                );
                FlowSource flowSource5 = new FlowSource((byte) 9);
                flowSource5.captured = uiState;
                Logger8.onCreated();
                viewModelHolder.hintFlow = FlowKt.distinctUntilChanged(flowSource5);
                FlowMapper levelMapper = new FlowMapper((byte) 15);
                levelMapper.captured = flow2a;
                Logger8.onCreated();
                // The level state is derived from the mode flow and shared in the binder's scope,
                // starting at 0.0 until the mapper emits.
                viewModelHolder.levelState = kotlinx.coroutines.flow.FlowKt.stateIn(levelMapper, scope, SharingStarts.defaultStart, initialLevel);
                // Pairs mode changes with the level holder's flow. That pair drives the first
                // collector launched below.
                CombinedFlow pollResponse = FlowCombiners.combine2(flow2a, levelFlow, new PairLambda(3, null));
                PendingCallbacks pendingCallbacks = new PendingCallbacks();
                pendingCallbacks.viewModel = viewModelHolder;
                Logger8.onCreated();
                viewModelHolder.pendingCallbacks = pendingCallbacks;
                viewModelHolder.recordingCallback = new SpeechRecordingCallback(viewModelHolder);
                // Five collectors are launched in the shared scope: the mode/level pair, system
                // status, state source changes, a uiState projection and the activity flow. Each
                // is routed to its own StateCollector or EventCollector variant.
                Launcher2.launchIn(ApplicationUtils.onEach(
                        FlowKt.distinctUntilChanged(pollResponse),
                        new StateCollector(viewModelHolder, null, (byte) 0)
                ), scope);
                Launcher2.launchIn(ApplicationUtils.onEach(
                        FlowKt.distinctUntilChanged(systemStateSource.statusFlow()),
                        new StateCollector(viewModelHolder, null, (byte) 1)
                ), scope);
                Launcher2.launchIn(ApplicationUtils.onEach(
                        stateSource.changes(),
                        new StateCollector(viewModelHolder, null, (byte) 2)
                ), scope);
                FlowSource flowSource6 = new FlowSource((byte) 10);
                flowSource6.captured = uiState;
                Logger8.onCreated();
                Launcher2.launchIn(ApplicationUtils.onEach(
                        FlowKt.distinctUntilChanged(flowSource6),
                        new EventCollector(viewModelHolder, null, (byte) 0)
                ), scope);
                Launcher2.launchIn(ApplicationUtils.onEach(
                        flow4b,
                        new EventCollector(viewModelHolder, null, (byte) 1)
                ), scope);
                Logger8.onCreated();
                itemViewBinder.viewModel = viewModelHolder;
                itemViewBinder.counter = new Counter(0);
                // The voice cloning view model is created lazily through a dispatcher bound to the
                // binder's createVoiceCloningViewModel method, so it is built only on first
                // access.
                itemViewBinder.voiceCloningViewModel = LazyFactory.create(new CallbackDispatcher10(
                        0, itemViewBinder,
                        ItemViewBinder.class,
                        "createVoiceCloningViewModel",
                        "createVoiceCloningViewModel()Lcom/yandex/quark/speechmode/internal/view/voice/cloning/VoiceCloningViewModel;",
                        0,
                        (byte) 24
                ));
                new ModuleInit((byte) 1).captured = itemViewBinder;
                Logger8.onCreated();
                // Only this ModuleInit variant is wrapped in a lazy value. Reading it at the end
                // forces creation of the view that is returned.
                ModuleInit moduleInitB = new ModuleInit((byte) 2);
                moduleInitB.captured = itemViewBinder;
                Logger8.onCreated();
                LazyValue createdViewLazy = LazyFactory.create(moduleInitB);
                Logger8.onCreated();
                // The native bridge keeps the captured Function0 and is attached to the view model
                // before the view is created.
                NativeBridge3 nativeBridge2 = new NativeBridge3();
                nativeBridge2.callback = function0;
                Logger8.onCreated();
                viewModelHolder.nativeBridge = nativeBridge2;
                // getValue() runs ModuleInit byte 2 now, after the view model and binder are fully
                // wired, and the result is cast to View.
                return (View) createdViewLazy.getValue();
            }
            case 20: {
                CardHolder holder = (CardHolder) first;
                AnimationOwner targetAnimation = (AnimationOwner) second;
                // The exception itself is not passed on. The holder is only told which animation
                // failed.
                Exception ex = (Exception) p1;
                holder.onError(targetAnimation);
                return Unit.INSTANCE;
            }
            case 21: {
                SearchHolder searchHolder = (SearchHolder) first;
                ValueHolder7 valueHolderCallback = (ValueHolder7) second;
                String id = (String) p1;
                // Returns whatever the animator's play call returns, using the captured holder's
                // current value and the incoming id.
                return ((CardAnimator) searchHolder.animator).play(valueHolderCallback.value, id);
            }
            case 22: {
                Callback2 resultCallback = (Callback2) first;
                String idHolder = (String) second;
                ItemHolder viewHolder = (ItemHolder) p1;
                // Attaches the captured callback and id to whichever view holder is passed in,
                // overwriting any previous pair.
                viewHolder.callback = resultCallback;
                viewHolder.id = idHolder;
                return Unit.INSTANCE;
            }
            case 23: {
                Callback4 intentProvider = (Callback4) first;
                LaunchOptions launchOptions = (LaunchOptions) second;
                VoiceInteractionSession session = (VoiceInteractionSession) p1;
                // The intent is built from the session's context, and that same context is used to
                // start the activity with the captured options.
                BlendModeMapper.startActivity(session.getContext(), (Intent) intentProvider.invoke(session.getContext()), launchOptions);
                return Unit.INSTANCE;
            }
            case 24: {
                Lifecycle lifecycle = (Lifecycle) first;
                LifecycleObserverX observer = (LifecycleObserverX) second;
                ChangeEvent changeEvent = (ChangeEvent) p1;
                // Registers the observer immediately. The returned ObserverHolder captures both
                // the lifecycle and the observer, so the caller keeps them together.
                lifecycle.a(observer);
                ObserverHolder holder = new ObserverHolder((byte) 28);
                holder.capturedExtra = lifecycle;
                holder.captured = observer;
                Logger8.onCreated();
                return holder;
            }
            case 25: {
                LoadTask loadTask = (LoadTask) first;
                StreamSource2 streamSource = (StreamSource2) second;
                DataSource3 uriDataSource = (ChainedDataSource) p1;
                ServiceLocator3 starter = loadTask.tracker;
                // Locks the tracker so adding to the active set and starting the worker happen
                // atomically. The worker starts only when this task was not already in the set.
                synchronized (starter) {
                    if (((HashSet) starter.active).add(loadTask)) {
                        ((Starter) starter.worker).start();
                    }
                }
                UriBuilder builder = streamSource.newBuilder();
                Uri originalUri = streamSource.uri;
                Object resolved;
                // Resolution errors are captured as a failure result instead of propagating, so
                // the request can still proceed.
                try {
                    resolved = loadTask.resolver.resolve(loadTask.context, UriStrings.normalize(originalUri.toString()), null, -1);
                } catch (Throwable error) {
                    resolved = Results.failure(error);
                }
                Throwable failure = ResultHolder.exceptionOrNull(resolved);
                if (failure != null) {
                    // Reporting is best effort; a failure while reporting is swallowed.
                    try {
                        ErrorHandler errorHandler = loadTask.errorHandler;
                        // The cause is wrapped in an IllegalArgumentException whose message names
                        // the uri that could not be inflated.
                        String message = "failed to inflate uri " + originalUri;
                        IllegalArgumentException wrapped = new IllegalArgumentException(message, failure);
                        ((DefaultErrorHandler) errorHandler).onError(originalUri, wrapped);
                    } catch (Throwable reportError) {
                        Results.failure(reportError);
                    }
                }
                // Falls back to the original uri when it could not be resolved.
                builder.uri = Uri.parse((String) (ResultHolder.exceptionOrNull(resolved) != null ? originalUri.toString() : resolved));
                StreamSource2 rewritten = builder.build();
                // Timing restarts just before the rewritten request proceeds: elapsed is reset to
                // zero and startedAt is set from elapsedRealtime.
                loadTask.elapsed = 0L;
                loadTask.startedAt = SystemClock.elapsedRealtime();
                // Hands the rewritten source to the next data source in the chain and returns its
                // result.
                return uriDataSource.proceed(rewritten);
            }
            case 26: {
                BindingCallbackHolder bindingCallbackHolder = Globals.settings;
                String baseUrl = (String) first;
                OkHttpClient httpClient = (OkHttpClient) second;
                LogConfig logConfig = (LogConfig) p1;
                // The key list is presized from the regions collection, with 10 as the fallback,
                // and stays empty.
                int capacity = CollectionsUtil.sizeOrDefault((EmptyList) bindingCallbackHolder.regions, 10);
                ArrayList keyList = new ArrayList<>(capacity);
                EmptyIterator.INSTANCE.getClass();
                logConfig.extraKeys = keyList;
                logConfig.appName = "AndroidMusic";
                // Without a base URL, the log and perf URLs are left unset. Otherwise both use
                // https on that host, with paths /log and /perf.
                if (baseUrl != null) {
                    UrlBuilder logUrlBuilder = new UrlBuilder();
                    logUrlBuilder.scheme = "https";
                    logUrlBuilder.host = baseUrl;
                    logUrlBuilder.path = "/log";
                    Logger8.onCreated();
                    logConfig.logUrl = logUrlBuilder;
                    UrlBuilder perfUrlBuilder = new UrlBuilder();
                    perfUrlBuilder.scheme = "https";
                    perfUrlBuilder.host = baseUrl;
                    perfUrlBuilder.path = "/perf";
                    Logger8.onCreated();
                    logConfig.perfUrl = perfUrlBuilder;
                }
                // State and HTTP client are set whether or not a base URL was given.
                logConfig.state = new CardState(0);
                logConfig.httpClient = httpClient;
                return Unit.INSTANCE;
            }
            case 27: {
                Function1 onItemClick = (Function1) first;
                ItemListState itemListState = (ItemListState) second;
                int index = (Integer) p1;
                // The index is looked up in the current items list, and the item found is passed
                // to the click handler.
                onItemClick.invoke(itemListState.itemsState.items.get(index));
                return Unit.INSTANCE;
            }
            case 28: {
                ListenerHolder listenerHolder = (ListenerHolder) first;
                GURL gurl = (GURL) second;
                boolean booleanValue = (Boolean) p1;
                FeedLogger logger = listenerHolder.logger;
                // Logs the URL only when the flag is true and a logger is present. Otherwise
                // nothing happens.
                if (booleanValue && logger != null) {
                    logger.log(gurl);
                }
                return Unit.INSTANCE;
            }
            default: {
                SwitchLambda4 parent = (SwitchLambda4) first;
                StateHolder stateHolder = (StateHolder) second;
                Mode mode = (Mode) p1;
                // Mode ordinal 0 enables and ordinal 1 disables. Any other ordinal reports
                // unreachable and returns null without touching the parent or the pending state.
                int modeOrd = mode.ordinal();
                boolean enabled;
                switch (modeOrd) {
                    case 0:
                        enabled = true;
                        break;
                    case 1:
                        enabled = false;
                        break;
                    default:
                        ErrorReporter3.unreachable();
                        return null;
                }
                // The parent is invoked before pending is cleared, so the parent still sees the
                // old pending value.
                parent.invoke(enabled);
                stateHolder.pending = null;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves first and second null. They must be assigned before invoke for any branch that
     * dereferences them.
     */
    public SwitchLambda4(byte switchingField) {
        this.switchingField = switchingField;
    }

    /**
     * Stores the pair a branch reads as first and second. The byte must select the branch that
     * expects exactly these types.
     */
    public SwitchLambda4(Object first, Object second, byte switchingField) {
        this.switchingField = switchingField;
        this.first = first;
        this.second = second;
    }
}
