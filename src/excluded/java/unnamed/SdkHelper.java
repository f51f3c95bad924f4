/*
 * Bundles several small, unrelated interface implementations and static helpers. The static
 * helpers decide whether installed theme textures need repair or have an update, build camera
 * feature requests, resolve a camera feature group from required and preferred features, and log
 * long page loads and agent-proxy connections to metrics. The instance methods supply a Double
 * option with a 0.0 default, resource ids and the "4x1" size for a widget, a swipe-progress
 * transform for a view, a one-argument "delete" evaluator, and widget creation. The instance
 * methods share no state, and the constructors ignore their arguments.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;

import com.yandex.browser.partnerproxy.PartnerProxyError;
import com.yandex.browser.pilot.PilotProxyConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SdkHelper implements OptionValue, PartnerProxyError, WidgetSpec, ValueApplier, ProgressListener, JsonFunction, WidgetFactory, Reporter, ServiceHandler {
    public SdkHelper(Component component) {
    }

    /**
     * Accepts only Double instances, so the 0.0 default from getDefaultValue always passes this
     * check.
     */
    @Override
    public final boolean accepts(Object obj) {
        return obj instanceof Double;
    }

    @Override
    public final Object getDefaultValue() {
        return Double.valueOf(0.0d);
    }

    public SdkHelper() {
    }

    /**
     * Media item states give their item's id directly; any other state goes through TypeCasts.cast
     * with the strategy constant instead.
     */
    public static ItemId getItemId(PlayerState2 playerState2) {
        if (playerState2 instanceof MediaItemState) {
            return ((MediaItemState) playerState2).getItem().getId();
        }
        return (ItemId) TypeCasts.cast(playerState2, TypedStrategy.SIXTEEN_INSTANCE);
    }

    /**
     * Checks run in a fixed order and the first failing one decides the result. A key outside set
     * is READY at once. A missing installed or available theme, a missing installed light or dark
     * texture, or an unusable key gives REPAIR_REQUIRED. Only after those checks are edge textures
     * compared for TEXTURE_UPDATE_AVAILABLE.
     */
    public static FeatureStatus getTextureStatus(String str, Set set, ThemedSources installed, ThemedSources available, Function1 function1) {
        if (!set.contains(str)) {
            return FeatureStatus.READY;
        }
        if (installed == null) {
            return FeatureStatus.REPAIR_REQUIRED;
        }
        ImageSource4 dark = installed.dark;
        ImageSource4 light = installed.light;
        if (available == null) {
            return FeatureStatus.REPAIR_REQUIRED;
        }
        Iterator it = ArrayUtils.listOf(light, dark).iterator();
        while (it.hasNext()) {
            if (((ImageSource4) it.next()).texture == null) {
                return FeatureStatus.REPAIR_REQUIRED;
            }
        }
        // Every key from the installed theme must pass function1; if function1 throws
        // IllegalArgumentException for a key, that key counts as unusable.
        Iterator it2 = AppHelpers3.collectAllKeys(installed).iterator();
        while (it2.hasNext()) {
            String key = (String) it2.next();
            boolean usable = false;
            try {
                usable = ((Boolean) function1.invoke(key)).booleanValue();
            } catch (IllegalArgumentException ignored) {
            }
            if (!usable) {
                return FeatureStatus.REPAIR_REQUIRED;
            }
        }
        ArrayList installedSources = ArrayUtils.listOf(light, dark);
        ArrayList availableSources = ArrayUtils.listOf(available.light, available.dark);
        if (installedSources.size() != availableSources.size()) {
            return FeatureStatus.TEXTURE_UPDATE_AVAILABLE;
        }
        // Pairs installed and available sources by position, light with light and dark with dark.
        Iterator it3 = CollectionsKt.M0(installedSources, availableSources).iterator();
        while (it3.hasNext()) {
            Pair pair = (Pair) it3.next();
            ImageSource4 installedSource = (ImageSource4) pair.a;
            ImageSource4 availableSource = (ImageSource4) pair.b;
            Background installedBackground = installedSource.layer.style.background;
            // Edges are listed top, right, bottom, left on both sides, so each installed edge is
            // compared with the matching available edge.
            Iterable installedEdges = (Iterable) CollectionUtils.asList(installedBackground.top, installedBackground.right, installedBackground.bottom, installedBackground.left);
            Background availableBackground = availableSource.layer.style.background;
            Iterator it4 = CollectionsKt.M0(installedEdges, (Iterable) CollectionUtils.asList(availableBackground.top, availableBackground.right, availableBackground.bottom, availableBackground.left)).iterator();
            while (it4.hasNext()) {
                Pair pair2 = (Pair) it4.next();
                // An update exists when the available edge has a texture the installed one lacks.
                if (((TextureKey) pair2.b).image.texture != null && ((TextureKey) pair2.a).image.texture == null) {
                    return FeatureStatus.TEXTURE_UPDATE_AVAILABLE;
                }
            }
        }
        // Reached only when no available edge adds a texture that the installed edge lacks.
        return FeatureStatus.READY;
    }

    /**
     * "translate" gives FeatureRequest("translate", null); any other name, such as "ocr", is
     * wrapped as FeatureRequest("smartcamera", "ocr").
     */
    public static FeatureRequest createFeatureRequest(String str) {
        if (str.equals("doc_scanner") || str.equals("translate")) {
            return new FeatureRequest(str, null);
        }
        return new FeatureRequest("smartcamera", str);
    }

    /**
     * Sends the same load data twice: once as string parameters to the "main" metrics log, and
     * once as a LongLoadEvent with the raw numeric codes.
     */
    public static void reportLongLoad(String url, boolean processAlive, int progress, long freezeTime, int preloadState, int connectionType, String operatorName, boolean cacheOnSd) {
        EventParams eventParams = new EventParams();
        eventParams.put("url", url);
        eventParams.put("process alive", String.valueOf(processAlive));
        eventParams.put("progress", String.valueOf(progress));
        eventParams.put("freeze time", String.valueOf(freezeTime));
        String connectionName = "none";
        // Preload state 0 maps to "none", 1 to "loading", 2 to "loaded", and any other value to an
        // empty string.
        eventParams.put("preload state", preloadState != 0 ? preloadState != 1 ? preloadState != 2 ? "" : "loaded" : "loading" : "none");
        // Case 6 keeps the initial "none"; unknown codes such as 9 log an empty string.
        switch (connectionType) {
            case 0:
                connectionName = "unknown";
                break;
            case 1:
                connectionName = "ethernet";
                break;
            case 2:
                connectionName = "wifi";
                break;
            case 3:
                connectionName = "2g";
                break;
            case 4:
                connectionName = "3g";
                break;
            case 5:
                connectionName = "4g";
                break;
            case 6:
                break;
            case 7:
                connectionName = "bluetooth";
                break;
            default:
                connectionName = "";
                break;
        }
        eventParams.put("connection type", connectionName);
        // String.valueOf turns a null operator name into the text "null" rather than failing.
        eventParams.put("operator name", String.valueOf(operatorName));
        eventParams.put("cache on sd", String.valueOf(cacheOnSd));
        MetricsConfig config = MetricsDefaults.config;
        Metrics.get("main").logEvent("long load", eventParams);
        LongLoadEvent event = new LongLoadEvent();
        event.url = url;
        event.processAlive = processAlive;
        event.progress = progress;
        event.freezeTime = freezeTime;
        event.preloadState = preloadState;
        event.connectionType = connectionType;
        event.operatorName = operatorName;
        event.cacheOnSd = cacheOnSd;
        Logger8.flush();
        AdLogger.log("browser", "page_long_load", "page_long_load", null, event);
    }

    /**
     * Returns null when there are no required or preferred features. It throws
     * IllegalArgumentException when a feature item has an UNDEFINED support level. Otherwise each
     * required feature is checked and the preferred features are filtered before the resolver
     * builds the group.
     */
    public static Wrapper resolveFeatureGroup(DialogState dialogState, LensFacing lensFacing) {
        MultiTypeHolder3 resolver = new MultiTypeHolder3((byte) 19);
        resolver.delegate = lensFacing;
        Logger8.flush();
        List preferredFeatures = (List) dialogState.preferredFeatures;
        Log.i("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + dialogState + ", lensFacing = " + lensFacing.getFacing());
        Set requiredFeatures = (Set) dialogState.requiredFeatures;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List featureItems = (List) dialogState.featureItems;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            ErrorReporter3.warn("Must have at least one required or preferred feature");
            return null;
        }

        Object result = null;
        // The first item with an UNDEFINED support level stops the scan, and later items are not
        // checked.
        Iterator it = featureItems.iterator();
        while (it.hasNext()) {
            FeatureItem item = (FeatureItem) it.next();
            if (FeatureItemSupport.levelOf(item) == SupportLevel.UNDEFINED) {
                UnsupportedFeature unsupported = new UnsupportedFeature();
                result = unsupported;
                unsupported.item = item;
                Logger8.flush();
                break;
            }
        }
        if (result == null) {
            // A required feature whose check returns a non-null FilterResult stops the resolution,
            // and that result is reported below.
            Iterator it2 = requiredFeatures.iterator();
            while (it2.hasNext()) {
                FilterResult missing = MultiTypeHolder3.buildCaptureArgs((Feature) it2.next(), featureItems);
                if (missing != null) {
                    result = missing;
                    break;
                }
            }
        }
        if (result == null) {
            // Preferred features that fail the same check are dropped and logged instead of
            // failing the call; only the survivors reach the resolver.
            Iterable iterable = (Iterable) preferredFeatures;
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                FilterResult filterResult = MultiTypeHolder3.buildCaptureArgs((Feature) next, featureItems);
                if (filterResult != null) {
                    Log.i("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + filterResult);
                } else {
                    arrayList.add(next);
                }
            }
            Log.i("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + arrayList);
            result = resolver.resolveFeatureGroup(dialogState, arrayList, 0, dhj.a);
        }

        // The outcome's type decides the return: ResolvedGroup returns its group, NoOpListener
        // warns and returns null, UnsupportedFeature throws, FilterResult goes to
        // throwIllegalArgumentWith, and any other value is reported and gives null.
        if (result instanceof ResolvedGroup) {
            Wrapper group = ((ResolvedGroup) result).group;
            Log.i("ResolvedFeatureGroup", "resolvedFeatureGroup = " + group);
            return group;
        }
        if (result instanceof NoOpListener) {
            ErrorReporter3.warn("Feature group is not supported");
            return null;
        } else if (result instanceof UnsupportedFeature) {
            throw new IllegalArgumentException(((UnsupportedFeature) result).item + " is not supported");
        } else if (result instanceof FilterResult) {
            TypedHelper.throwIllegalArgumentWith(" must be added for ", ((FilterResult) result).feature, ((FilterResult) result).reason);
            return null;
        } else {
            ErrorReporter3.report();
            return null;
        }
    }

    /**
     * Logs the connection label, the session id taken from the connection's b field, and the
     * global uid as attributes of "agent proxy".
     */
    public static void reportAgentProxy(PilotProxyConnection pilotProxyConnection, String str) {
        Metrics.get("main").logAttributes("agent proxy", MapUtils.mapOf(new Pair("connection", str), new Pair("session_id", pilotProxyConnection.b), new Pair("original_yandexuid", Ids.yandexUid)));
    }

    @Override
    public int getTitleResId() {
        return 2132092236;
    }

    @Override
    public int getSummaryResId() {
        return 2132092239;
    }

    @Override
    public String getSizeName() {
        return "4x1";
    }

    /**
     * Negative progress shrinks, shifts and dims the view; zero or positive progress resets it.
     * For example, f = -0.5 gives scale 0.95 and a translation of 0.325 times the width.
     */
    @Override
    public void applyProgress(View view, float f) {
        float scaleX = 1.0F;
        float translateX = 0.0F;
        if (f < 0.0F) {
            scaleX = ((1.0F - Math.abs(f)) * 0.100000024F) + 0.9F;
            translateX = ((float)view.getWidth()) * (-f) * 0.65F;
            // Alpha is 60 times the progress magnitude on black, so f = -0.5 gives alpha 30, and f
            // = -1 gives 60 out of 255.
            view.setForeground(new ColorDrawable((((int)Math.abs(f * 60.0F)) << 24)));
            // Value 4 hides the view and its descendants from accessibility while it is covered;
            // value 1 in the other branch restores it.
            view.setImportantForAccessibility(4);
        } else {
            view.setForeground(null);
            view.setImportantForAccessibility(1);
        }
        view.setTranslationX(translateX);
        view.setScaleX(scaleX);
        view.setScaleY(scaleX);
    }

    @Override
    public void apply(Object obj) {
        ((Holder) obj).getClass();
    }

    @Override
    public Object fromJson(JSONObject jSONObject) {
        return Unit.INSTANCE;
    }

    /**
     * Requires exactly one argument, which must be a List. The list is turned into a Path and
     * appended to the context stack, and the shared DpiDetector.crashHandler value is returned.
     */
    @Override
    public Object evalDelete(EvalContext evalContext, Call call) {
        if (call.argCount != 1) {
            StringBuilder builder = new StringBuilder("Function \"delete\" requires 1 argument but ");
            throw Errors.argumentCountError(call.argCount, " arguments passed", builder);
        }
        Object obj = call.args[0];
        System.nanoTime();
        if (obj instanceof List) {
            Path path = Assertions.toPath((List) obj);
            evalContext.stack = Lists.append(evalContext.stack, path);
            System.nanoTime();
            return DpiDetector.crashHandler;
        }
        throw Errors.typeError(obj, "Path should be list but actual value is ");
    }

    /**
     * The clid is passed only when the holder is promoted and the "been_promoted" flag is stored
     * as true; otherwise null is passed.
     */
    @Override
    public WidgetModel createWidget(ProcessEnvironment processEnvironment, WidgetContext widgetContext, int i, ActionHolder3 actionHolder3) {
        int widgetId = WidgetIds.id;
        String str = null;
        if (actionHolder3.isPromoted()) {
            Lazy provider = ((WidgetDependencies) actionHolder3.get()).provider;
            if (((ContextHolder) provider.getValue()).context.getSharedPreferences("WidgetPromoterPersistence", 0).getBoolean("been_promoted", false)) {
                str = ((ContextHolder) provider.getValue()).context.getSharedPreferences("WidgetPromoterPersistence", 0).getString("clid", null);
            }
        }
        return CompatUtils.buildWidgetUpdate(processEnvironment, widgetContext, i, "4x1", str);
    }

    @Override
    public int getLabelResId() {
        return 2132092237;
    }

    @Override
    public int getHintResId() {
        return 2132092238;
    }

    public SdkHelper(int i) {
    }
}
