/*
 * Combines several unrelated jobs in one class: each constructor fixes the byte kind and fills
 * four untyped slots (data, extra, state, host), and each method casts those slots to the types
 * its job needs. The jobs are building "ad_request", "ad_response" and "activity_action" analytics
 * events, checking native ad asset visibility, deriving XMSS parameters from a config and key
 * bytes, drawing rounded indicators, refreshing a cache entry through a coroutine Job, reading a
 * synced value, creating a sliding panel controller, committing a keyboard suggestion, and
 * recoloring a sheet by theme. A method only works on an instance whose slots were filled for its
 * job; otherwise it fails at the first cast or null access. getInstance keeps one lazily built
 * scheduler in a static field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yandex.alicekit.core.slideup.SlidingBehavior;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.datasync.internal.model.ValueDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlinx.coroutines.Job;

import org.chromium.content_public.browser.WebContents;

/**
 * The overridden methods from the three interfaces sit side by side. Which of them are usable
 * depends on how the four slots were filled, not on the interface through which the object is
 * reached.
 */
public final class AdComponent implements AdRequestFactory, WebContentsAware, ViewBuilder {

    /**
     * Holds the scheduler built by getInstance. It is null until the first call and is never reset
     * here.
     */
    public static AdComponent instance;
    /**
     * Set once by each constructor. Only toString branches on it (kind 14), so the methods
     * themselves never check that the instance was built for them.
     */
    public final byte kind;
    /**
     * Main input of each job, for example the XmssConfig, the asset list, the activity, the cache
     * client, the AnalyticsParams, the scheduler's PriorityQueue, the view given to
     * createSlidingController, or the keyboard session.
     */
    public Object data;
    /**
     * Second input, for example a root key, a ProbeGuard, a theme source, the fill Paint, the
     * ErrorCollector, the main-looper Handler, the cache key or the record id.
     */
    public Object extra;
    /**
     * Mutable per-job state, for example the running refresh Job, the name of the last failing
     * asset, the stroke Paint, a saved Bundle or the frame source.
     */
    public Object state;
    /**
     * Collaborator or extra input, for example an asset resolver, a public key, a ValueDto,
     * WebContents, a reusable RectF or a CacheRefresher.
     */
    public Object host;

    /**
     * Kind 17. The other three slots are nulled, so createXmssParams takes its no-public-key path
     * and uses zero-filled root and seed unless extra, state or host are set afterwards.
     */
    public AdComponent(XmssConfig config) {
        kind = 17;
        extra = null;
        state = null;
        host = null;
        this.data = config;
    }

    /**
     * Stores the four slots and the kind exactly as given. The caller must put the types that the
     * intended methods cast to into the matching slots.
     */
    public AdComponent(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.data = obj;
        this.extra = obj2;
        this.state = obj3;
        this.host = obj4;
    }

    /**
     * Only the kind is set; all four slots start null. getInstance uses this with kind 12 and
     * fills the slots afterwards.
     */
    public AdComponent(byte b) {
        kind = b;
    }

    /**
     * Kind 22 for asset validation. host (the resolver) and state start null, so
     * checkAssetVisibility returns false until a resolver is put into host.
     */
    public AdComponent(List assets, ProbeGuard guard) {
        kind = 22;
        this.data = assets;
        this.extra = guard;
    }

    /**
     * Kind 13: the activity, theme source, sheet view holder and action holder are stored before
     * anything reads them.
     */
    public AdComponent(YandexBrowserMainActivity activity, ThemeSource themeSource, SheetViewHolder viewHolder, ActionHolder actionHolder) {
        kind = 13;
        this.data = activity;
        this.extra = themeSource;
        this.state = viewHolder;
        this.host = actionHolder;
        // applyColors reads all four slots, so it must run after the assignments. The observer is
        // registered only after this first paint, and it holds this instance as its owner.
        applyColors();
        ObserverAdapter observer = new ObserverAdapter((byte) 1);
        observer.owner = this;
        Logger6.publish();
        themeSource.addObserver(observer);
    }

    /**
     * Kind 11. The panel goes to extra and the controller goes to host, unlike the parameter
     * order.
     */
    public AdComponent(YandexBrowserMainActivity activity, BrowserController controller, PanelController panel) {
        kind = 11;
        this.data = activity;
        this.host = controller;
        this.extra = panel;
        // Looks up the activity's content root once at construction, so the activity's content
        // must already be in place for this to find it.
        state = activity.findViewById(android.R.id.content);
    }

    /**
     * Kind 9: keeps one cache key refreshed through a coroutine.
     */
    public AdComponent(CacheRefresher refresher, CacheClient client, String key) {
        kind = 9;
        this.host = refresher;
        this.data = client;
        this.extra = key;
        // launchRefresh reads host and passes this instance to the task, so host, data and extra
        // must be assigned first. The returned Job lives in state, where refresh and cancelJob
        // replace or cancel it.
        state = launchRefresh();
    }

    /**
     * Draws into the caller's rect without insetting it, unlike drawIndicator. The fill Paint
     * (extra) and stroke Paint (state) are recolored on every call, so they are shared mutable
     * objects.
     */
    @Override
    public void draw(Canvas canvas, RectF rect) {
        Paint strokePaint = (Paint) this.state;
        IndicatorStyle style = (IndicatorStyle) ((StyleHolder) this.data).style;
        float strokeWidth = style.strokeWidth;
        RoundRectShape shape = style.shape;
        Paint fillPaint = (Paint) this.extra;
        fillPaint.setColor(style.color);
        float cornerRadius = shape.cornerRadius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        int strokeColor = style.strokeColor;
        // The outline is drawn only when both the stroke color and the width are nonzero. For
        // example, color 0 with width 2 gives a fill only.
        if (strokeColor != 0 && strokeWidth != 0.0F) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
    }

    /**
     * Kind 20: wires the analytics helpers. The RequestParamsBuilder is reached later through
     * ErrorCollector.source and then ContextDelegate.delegate, which is the path createAdResponse
     * follows.
     */
    public AdComponent() {
        kind = 20;
        RequestParamsBuilder paramsBuilder = new RequestParamsBuilder((byte) 22);
        ContextDelegate delegate = new ContextDelegate(0);
        delegate.delegate = paramsBuilder;
        Logger6.publish();
        ResponseStatusMapper statusMapper = new ResponseStatusMapper((byte) 26);
        ErrorDescriptionMapper errorMapper = new ErrorDescriptionMapper((byte) 26);
        data = new AnalyticsParams();
        ErrorCollector collector = new ErrorCollector(0);
        collector.source = delegate;
        Logger6.publish();
        extra = collector;
        state = statusMapper;
        host = errorMapper;
    }

    /**
     * Returns the cached scheduler, or builds one on the first call. Its slots hold the
     * PriorityQueue ordered by PriorityComparator (data), a Handler on the main looper (extra) and
     * a frame source (state) whose callback points back at the scheduler.
     */
    public static AdComponent getInstance() {
        AdComponent scheduler = AdComponent.instance;
        if (scheduler == null) {
            scheduler = new AdComponent((byte) 12);
            PriorityComparator comparator = new PriorityComparator((byte) 8);
            scheduler.data = new PriorityQueue<>(comparator);
            Looper mainLooper = Looper.getMainLooper();
            scheduler.extra = new Handler(mainLooper);
            // Below API level 30 the frame source is an AdRuntimeHelper driven by a Handler; from
            // 30 on it is a FrameScheduler wrapping the same kind of SchedulerCallback.
            if (Build.VERSION.SDK_INT < 30) {
                SchedulerCallback callback = new SchedulerCallback((byte) 0);
                callback.scheduler = scheduler;
                Logger6.publish();
                AdRuntimeHelper frameSource = new AdRuntimeHelper(0);
                // A no-argument Handler binds to the calling thread's Looper, so a first call on
                // API level 29 or lower must come from a thread that has one.
                frameSource.handler = new Handler();
                frameSource.callback = callback;
                Logger6.publish();
                scheduler.state = frameSource;
            } else {
                SchedulerCallback callback = new SchedulerCallback((byte) 0);
                callback.scheduler = scheduler;
                Logger6.publish();
                FrameScheduler frameScheduler = new FrameScheduler(0);
                frameScheduler.frameCallback = new FrameCallbackWrapper(frameScheduler, callback);
                Logger6.publish();
                scheduler.state = frameScheduler;
            }
            Logger6.publish();
            AdComponent.instance = scheduler;
        }
        return scheduler;
    }

    /**
     * Builds the "ad_request" event from a TemplateStore. Parameters are written into a
     * SettingsHelper, which starts from an empty map or from the merged analytics extras, and the
     * event gets its own copy of the resulting store.
     */
    @Override
    public AdEvent createAdRequest(Object obj) {
        TemplateStore templateStore = (TemplateStore) obj;
        HashMap map = new HashMap<>();
        SettingsHelper settingsHelper = new SettingsHelper(map, 2);
        ExtraContainer extraContainer = templateStore.extra;
        SlotInfo slotInfo = templateStore.slot;
        // When extras exist, the analytics conversion is merged into the helper, which then
        // replaces the empty-map helper; otherwise the event starts with no extra keys.
        if (extraContainer != null) {
            settingsHelper = PlayerUtils.mergeMaps(settingsHelper, ((AnalyticsParams) this.data).convert(extraContainer));
        }
        LinkedHashMap linkedHashMap = (LinkedHashMap) settingsHelper.store;
        // putValue takes the value first and the key second.
        settingsHelper.putValue(slotInfo.unit.unitId, "ad_unit_id");
        settingsHelper.putValue(templateStore.adType.value, "ad_type");
        SizeSpec spec = (SizeSpec) slotInfo.size.spec;
        // Size keys appear only when the slot has a size spec; without one, width, height and
        // size_type are absent.
        if (spec != null) {
            SizeInfo sizeInfo = (SizeInfo) spec;
            settingsHelper.putValue(sizeInfo.sizeType.value, "size_type");
            settingsHelper.putValue(sizeInfo.width, "width");
            settingsHelper.putValue(sizeInfo.height, "height");
        }
        settingsHelper.putValue(templateStore.kind == AdKind.PASSBACK, "is_passback");
        settingsHelper.putValue(templateStore.loadImages, "image_loading_automatically");
        Collection collection = ImageSizes.SIZES;
        // The image_sizes key is added only when the shared size collection is non-empty.
        if (!collection.isEmpty()) {
            settingsHelper.putValue(collection, "image_sizes");
        }
        ResultKind resultKind = ResultKind.AD_LOADING_RESULT;
        EventOrigin origin = (EventOrigin) settingsHelper.source;
        // The store is copied into a new LinkedHashMap, so later writes to the helper do not
        // change the event, and key insertion order is kept.
        LinkedHashMap eventParams = new LinkedHashMap<>(linkedHashMap);
        return new AdEvent("ad_request", eventParams, origin);
    }

    /**
     * Runs the visibility checks in a fixed order. A failure of the kind 3 check or a too-small
     * visible area returns an AssetError at once. The sponsored, required and consistency checks
     * instead collect issues into an AssetResult. force skips only the first and the sponsored and
     * required failures; the consistency issue is still recorded.
     */
    public AssetValidation validateAssets(boolean force) {
        List assets = (List) this.data;
        AssetVisibilityConstraint allVisibleCheck = new AssetVisibilityConstraint((byte) 3);
        allVisibleCheck.owner = this;
        Logger6.publish();
        // The kind 3 check leaves the name of the first failing required asset in state, which
        // becomes the error's asset name.
        if (!checkAssetVisibility(allVisibleCheck) && !force) {
            String failedAsset = (String) this.state;
            return new AssetError(AssetErrorType.REQUIRED_ASSET_CAN_NOT_BE_VISIBLE, failedAsset, null);
        }
        AssetResolver assetResolver = (AssetResolver) this.host;
        AssetError assetError;
        // A break to sizeCheck jumps past the null assignment and keeps the error; a normal exit
        // from the loop, or a plain break, reaches the null assignment and means no size error.
        sizeCheck: {
            if (assetResolver != null) {
                for (ItemWrapper2 itemWrapper : (List<ItemWrapper2>) assets) {
                    SizeRange sizeRange = itemWrapper.sizeRange;
                    String name = itemWrapper.name;
                    if (sizeRange == null) {
                        continue;
                    }
                    AssetState assetState = assetResolver.resolve(itemWrapper);
                    if (assetState == null) {
                        continue;
                    }
                    VisibleRect visibleRect = assetState.getVisibleRect();
                    if (visibleRect == null) {
                        continue;
                    }
                    View view = ((ViewSource) assetResolver.viewSource).getView();
                    if (view == null) {
                        // If the view, its resources or its display metrics are missing, the scan
                        // stops with no size error, and the later checks still run.
                        break;
                    }
                    Resources resources = view.getResources();
                    if (resources == null) {
                        break;
                    }
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics == null) {
                        break;
                    }
                    float density = displayMetrics.density;
                    Integer minWidth = sizeRange.minWidth;
                    Integer minHeight = sizeRange.minHeight;
                    // Minimum sizes are in dp and converted with the truncated product. For
                    // example, minWidth 100 at density 2.75 needs 275 px, so a visible width of
                    // 274 fails with VISIBLE_AREA_TOO_SMALL.
                    if (minWidth != null && visibleRect.width < (int) (minWidth.intValue() * density)) {
                        assetError = new AssetError(AssetErrorType.VISIBLE_AREA_TOO_SMALL, name, null);
                        break sizeCheck;
                    }
                    if (minHeight != null && visibleRect.height < (int) (minHeight.intValue() * density)) {
                        assetError = new AssetError(AssetErrorType.VISIBLE_AREA_TOO_SMALL, name, null);
                        break sizeCheck;
                    }
                }
            }
            assetError = null;
        }
        if (assetError != null) {
            return assetError;
        }
        ItemList5 issues = ListUtils.newList();
        AssetVisibilityConstraint sponsoredCheck = new AssetVisibilityConstraint((byte) 1);
        sponsoredCheck.owner = this;
        Logger6.publish();
        // Adds NO_VISIBLE_SPONSORED_ASSET when a required asset named "sponsored" exists but is
        // not visible.
        if (!checkAssetVisibility(sponsoredCheck) && !force) {
            issues.add(AssetIssue.NO_VISIBLE_SPONSORED_ASSET);
        }
        int requiredCount;
        // Counts required assets. An empty list short-circuits to zero.
        if (assets instanceof Collection && assets.isEmpty()) {
            requiredCount = 0;
        } else {
            Iterator iterator = assets.iterator();
            requiredCount = 0;
            while (iterator.hasNext()) {
                // The count is guarded against int overflow: a wrap to a negative value calls
                // throwOverflow instead of continuing.
                if (((ItemWrapper2) iterator.next()).required && ++requiredCount < 0) {
                    ListUtils2.throwOverflow();
                    throw null;
                }
            }
        }
        // The "any required asset visible" check runs only with two or more required assets. With
        // zero or one, NO_VISIBLE_REQUIRED_ASSETS is never added.
        if (requiredCount >= 2) {
            AssetVisibilityConstraint requiredCheck = new AssetVisibilityConstraint((byte) 0);
            requiredCheck.owner = this;
            Logger6.publish();
            if (!checkAssetVisibility(requiredCheck) && !force) {
                issues.add(AssetIssue.NO_VISIBLE_REQUIRED_ASSETS);
            }
        }
        AssetVisibilityConstraint consistencyCheck = new AssetVisibilityConstraint((byte) 2);
        consistencyCheck.owner = this;
        Logger6.publish();
        if (!checkAssetVisibility(consistencyCheck)) {
            issues.add(AssetIssue.INCONSISTENT_ASSET_VALUE);
        }
        // The collected issues are wrapped unmodifiable, and an empty list means every check
        // passed.
        ItemList5 result = ListUtils.unmodifiable(issues);
        return new AssetResult(result);
    }

    /**
     * Assembles a WebComponent from the host config, delegate and listener in data, extra and
     * state, and the WebContents in host. setWebContents must run first, or webContents is null.
     */
    @Override
    public BuiltComponent build() {
        HostConfig hostConfig = (HostConfig) this.data;
        HostDelegate hostDelegate = (HostDelegate) this.extra;
        HostListener hostListener = (HostListener) this.state;
        WebContents webContents = (WebContents) this.host;
        WebComponent component = new WebComponent((byte) 1);
        // Settings are snapshotted at build time, so later changes in SettingsProvider do not
        // reach this component.
        component.settings = SettingsProvider.INSTANCE.snapshot();
        component.hostConfig = hostConfig;
        component.hostDelegate = hostDelegate;
        component.hostListener = hostListener;
        component.webContents = webContents;
        Logger6.publish();
        return component;
    }

    /**
     * Builds the "ad_response" event. It starts from request parameters derived from the payload's
     * request type, adds size keys, server header values when there is no payload, the code,
     * response_type, status and an optional error_description. It returns null after reportError
     * when the payload or error type is unknown.
     */
    @Override
    public AdEvent createAdResponse(ResponseWrapper response, int code, Object obj, NetworkError error) {
        TemplateStore store = (TemplateStore) obj;
        ContextDelegate delegate = (ContextDelegate) ((ErrorCollector) this.extra).source;
        String errorDescription = null;
        ResponsePayload payload = response != null ? (ResponsePayload) response.payload : null;
        RequestParamsBuilder paramsBuilder = (RequestParamsBuilder) delegate.delegate;
        RequestType defaultType = RequestType.DEFAULT;
        SettingsHelper settingsHelper = paramsBuilder.buildRequestParams(store, MediaUtils.toRequestType(payload));
        SlotInfo slotInfo = store.slot;
        Map linkedHashMap = (LinkedHashMap) settingsHelper.store;
        SizeSpec spec = (SizeSpec) slotInfo.size.spec;
        if (spec != null) {
            SizeInfo sizeInfo = (SizeInfo) spec;
            settingsHelper.putValue(sizeInfo.sizeType.value, "size_type");
            settingsHelper.putValue(sizeInfo.width, "width");
            settingsHelper.putValue(sizeInfo.height, "height");
        }
        Map headers;
        // Headers are read only when the response has no payload. They come from the explicit
        // error if one was given, else from response.error, and then from that error's details.
        if ((response != null ? (ResponsePayload) response.payload : null) == null) {
            NetworkError networkError;
            if (error == null) {
                if (response != null) {
                    networkError = response.error;
                } else {
                    networkError = null;
                }
            } else {
                networkError = error;
            }
            if (networkError != null) {
                ErrorDetails details = networkError.details;
                if (details != null) {
                    headers = details.params;
                } else {
                    headers = null;
                }
            } else {
                headers = null;
            }
        } else {
            headers = null;
        }
        if (headers != null) {
            // ad_type_format and product_type are copied only when the mediation header is false.
            // The source, design, server log id, experiments and analytics parameters are copied
            // either way.
            if (!HeaderParser.getBoolean(headers, HeaderKey.AD_MEDIATION)) {
                String adTypeFormat = HeaderParser.getString(headers, HeaderKey.AD_TYPE_FORMAT);
                if (adTypeFormat != null) {
                    linkedHashMap.put("ad_type_format", adTypeFormat);
                }
                String productType = HeaderParser.getString(headers, HeaderKey.AD_PRODUCT_TYPE);
                if (productType != null) {
                    linkedHashMap.put("product_type", productType);
                }
            }
            String adSource = HeaderParser.getString(headers, HeaderKey.AD_SOURCE);
            if (adSource != null) {
                linkedHashMap.put("ad_source", adSource);
            }
            String design = HeaderParser.getString(headers, HeaderKey.AD_DESIGN);
            if (design != null) {
                linkedHashMap.put("design", design);
            }
            String serverLogId = HeaderParser.getString(headers, HeaderKey.AD_SERVER_LOG_ID);
            if (serverLogId != null) {
                linkedHashMap.put("server_log_id", serverLogId);
            }
            settingsHelper.putList("active_experiments", HeaderParser.getList(headers, HeaderKey.AD_EXPERIMENTS));
            String analyticsParameters = HeaderParser.getString(headers, HeaderKey.AD_ANALYTICS_PARAMETERS);
            if (analyticsParameters != null) {
                // Parsed analytics parameters are put last, so a parsed key that matches an
                // earlier one overwrites it.
                linkedHashMap.putAll(AnalyticsParams.parse(analyticsParameters));
            }
            settingsHelper.source = UiUtils3.parseAbConfig(headers);
        } else if (response != null) {
            ResponsePayload responsePayload = (ResponsePayload) response.payload;
            settingsHelper.source = responsePayload != null ? responsePayload.source : null;
        }
        // A code of -1 is stored under "error_code"; any other code, including 0, goes under
        // "code".
        String keyName = code == -1 ? "error_code" : "code";
        settingsHelper.putValue(code, keyName);
        ResponsePayload typedPayload;
        if (response != null) {
            typedPayload = (ResponsePayload) response.payload;
        } else {
            typedPayload = null;
        }
        ResponseType responseType;
        // A null payload counts as EMPTY. A payload of any type other than mediation, ad or empty
        // ends the method with null.
        if (typedPayload instanceof MediationResponse) {
            responseType = ResponseType.MEDIATION;
        } else if (typedPayload instanceof AdResponse) {
            responseType = ResponseType.AD;
        } else {
            if (!(typedPayload instanceof EmptyResponse) && typedPayload != null) {
                ErrorReporter3.reportError();
                return null;
            }
            responseType = ResponseType.EMPTY;
        }
        settingsHelper.putValue(responseType.value, "response_type");
        ResponsePayload statusPayload;
        if (response != null) {
            statusPayload = (ResponsePayload) response.payload;
        } else {
            statusPayload = null;
        }
        AdStatus adStatus;
        // 204 always means NO_ADS. 200 with an AdResponse takes the body's "status" value, 200
        // with an empty payload means ERROR, and 200 with a mediation payload adds no status.
        // Every other case, including 200 with no payload or code 500, means ERROR.
        if (204 == code) {
            adStatus = AdStatus.NO_ADS;
        } else if (statusPayload != null && code == 200) {
            if (statusPayload instanceof AdResponse) {
                adStatus = (AdStatus) ((AdResponse) statusPayload).body.values.get("status");
            } else if (statusPayload instanceof EmptyResponse) {
                adStatus = AdStatus.ERROR;
            } else {
                if (!(statusPayload instanceof MediationResponse)) {
                    ErrorReporter3.reportError();
                    return null;
                }
                adStatus = null;
            }
        } else {
            adStatus = AdStatus.ERROR;
        }
        if (adStatus != null) {
            settingsHelper.putValue(adStatus.value, "status");
        }
        if (error != null) {
            if (error instanceof TypedNetworkError) {
                ErrorMessage errorMessage;
                // The message is picked by the enum ordinal, so reordering the error type
                // constants changes which message each error gets. Ordinals 0 and 5 share a
                // message built from the ad unit id.
                switch (((TypedNetworkError) error).errorType.ordinal()) {
                    case 0:
                    case 5:
                        errorMessage = ErrorMessages.forAdUnit(slotInfo.unit.unitId);
                        break;
                    case 1:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_1;
                        break;
                    case 2:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_2;
                        break;
                    case 3:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_3;
                        break;
                    case 4:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_4;
                        break;
                    case 6:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_6;
                        break;
                    case 7:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_7;
                        break;
                    case 8:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_8;
                        break;
                    case 9:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_9;
                        break;
                    case 10:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_10;
                        break;
                    case 11:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_11;
                        break;
                    case 12:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_12;
                        break;
                    case 13:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_13;
                        break;
                    case 14:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_14;
                        break;
                    case 15:
                        errorMessage = ErrorMessages.MESSAGE_FOR_TYPE_15;
                        break;
                    default:
                        ErrorReporter3.reportError();
                        return null;
                }
                errorDescription = errorMessage.description;
            }
        }
        // Only typed network errors produce a description; other errors, or no error, leave the
        // key out.
        if (errorDescription != null) {
            linkedHashMap.put("error_description", errorDescription);
        }
        ResultKind resultKind = ResultKind.AD_LOADING_RESULT;
        EventOrigin origin = (EventOrigin) settingsHelper.source;
        LinkedHashMap eventParams = new LinkedHashMap<>(linkedHashMap);
        return new AdEvent("ad_response", eventParams, origin);
    }

    /**
     * Sends an "activity_action" event carrying the given activity name. The base parameters are
     * built from the template in extra and the request type of the payload in state, and the event
     * goes out through the NetworkSource in data.
     */
    public void reportActivityAction(String str) {
        AdRuntimeHelper runtimeHelper = (AdRuntimeHelper) this.host;
        RequestType defaultType = RequestType.DEFAULT;
        RequestType requestType = MediaUtils.toRequestType((ResponsePayload) state);
        SettingsHelper params = runtimeHelper.buildAdRequestData((TemplateStore) extra, requestType);
        LinkedHashMap store = (LinkedHashMap) params.store;
        PluginType value = (PluginType) PluginTypeHolder.current.getValue();
        Object pluginType;
        // A current plugin type maps ordinals 0 to 3 to fixed names. Any other ordinal reports an
        // error and sends nothing.
        if (value != null) {
            switch (value.ordinal()) {
                case 0:
                    pluginType = "flutter";
                    break;
                case 1:
                    pluginType = "react-native";
                    break;
                case 2:
                    pluginType = "unity";
                    break;
                case 3:
                    pluginType = "kmp";
                    break;
                default:
                    ErrorReporter3.reportError();
                    return;
            }
        } else {
            // Without a current plugin type, the value already in the base parameters is reused,
            // which may be null.
            pluginType = store.get("plugin_type");
        }
        ResultKind resultKind = ResultKind.AD_LOADING_RESULT;
        // activity_event and plugin_type are merged over the base parameters, and the event gets a
        // copy of the merged map.
        LinkedHashMap merged = MapUtils.merge(store, MapUtils.fromPairs(new Pair<>("activity_event", str), new Pair<>("plugin_type", pluginType)));
        EventOrigin origin = (EventOrigin) params.source;
        LinkedHashMap eventParams = new LinkedHashMap<>(merged);
        AdEvent event = new AdEvent("activity_action", eventParams, origin);
        ((NetworkSource) this.data).send(event);
    }

    /**
     * Kinds 2 to 4 store the name of the first failing required asset in the owner's state.
     */
    public boolean checkAssetVisibility(AssetVisibilityConstraint check) {
        // Returns false when no resolver is set. When the ProbeGuard in extra is disabled, every
        // check passes. Otherwise the switch on the check's kind decides, and a break from any
        // case means the check passed.
        AssetResolver assetResolver = (AssetResolver) this.host;
        boolean visible = false;
        if (assetResolver == null) {
            return false;
        }
        if (((ProbeGuard) extra).enabled) {
            byte checkKind = check.kind;
            Object match = null;
            switch (checkKind) {
                // Passes as soon as one required asset resolves to a visible state; fails if none
                // does.
                case 0:
                    {
                        Iterable assets = (List) check.owner.data;
                        ArrayList required = new ArrayList<>();
                        for (Object asset : assets) {
                            if (((ItemWrapper2) asset).required) {
                                required.add(asset);
                            }
                        }
                        // With no required assets this check fails. validateAssets runs it only
                        // when there are at least two.
                        if (required.isEmpty()) {
                            return visible;
                        }
                        int size = required.size();
                        int index = 0;
                        AssetState assetState;
                        do {
                            if (index >= size) {
                                return visible;
                            }
                            Object asset = required.get(index);
                            index++;
                            assetState = assetResolver.resolve((ItemWrapper2) asset);
                        } while (assetState == null || !assetState.isVisible());
                        break;
                    }
                // Finds the first required asset named "sponsored". The check passes if there is
                // none, or if it resolves and is visible.
                case 1:
                    {
                        Iterator iterator = ((List) check.owner.data).iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            ItemWrapper2 asset = (ItemWrapper2) next;
                            if (asset.required && asset.name.equals("sponsored")) {
                                match = next;
                                break;
                            }
                        }
                        ItemWrapper2 sponsored = (ItemWrapper2) match;
                        if (sponsored == null) {
                            break;
                        }
                        AssetState assetState = assetResolver.resolve(sponsored);
                        if (assetState != null && assetState.isVisible()) {
                            break;
                        }
                        return visible;
                    }
                // Every required asset must resolve to a state that matches its kind; the first
                // one that does not is the failure.
                case 2:
                    {
                        AdComponent owner = check.owner;
                        Iterable assets = (List) owner.data;
                        ArrayList required = new ArrayList<>();
                        for (Object asset : assets) {
                            if (((ItemWrapper2) asset).required) {
                                required.add(asset);
                            }
                        }
                        int size = required.size();
                        int index = 0;
                        Object candidate;
                        ItemWrapper2 asset;
                        AssetState assetState;
                        // The loop stops at the first required asset that fails to resolve or
                        // match. If it runs past the end, candidate is null, meaning all passed.
                        do {
                            if (index >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = required.get(index);
                            index++;
                            asset = (ItemWrapper2) candidate;
                            assetState = assetResolver.resolve(asset);
                            if (assetState == null) {
                                assetState = null;
                            }
                        } while (assetState != null && assetState.matchesKind(asset.kind));
                        ItemWrapper2 failed = (ItemWrapper2) candidate;
                        // match is only assigned in case 1, so when all assets pass here state is
                        // reset to null rather than keeping an old failure name.
                        owner.state = failed != null ? failed.name : match;
                        if (failed == null) {
                            break;
                        }
                        return visible;
                    }
                // Same scan as case 2, but each required asset must resolve and report isPlayable.
                case 3:
                    {
                        AdComponent owner = check.owner;
                        Iterable assets = (List) owner.data;
                        ArrayList required = new ArrayList<>();
                        for (Object asset : assets) {
                            if (((ItemWrapper2) asset).required) {
                                required.add(asset);
                            }
                        }
                        int size = required.size();
                        int index = 0;
                        Object candidate;
                        AssetState assetState;
                        do {
                            if (index >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = required.get(index);
                            index++;
                            assetState = assetResolver.resolve((ItemWrapper2) candidate);
                        } while (assetState != null && assetState.isPlayable());
                        ItemWrapper2 failed = (ItemWrapper2) candidate;
                        owner.state = failed != null ? failed.name : match;
                        if (failed == null) {
                            break;
                        }
                        return visible;
                    }
                // Kinds 4 and above use the same scan with isFullyVisible as the test.
                default:
                    {
                        AdComponent owner = check.owner;
                        Iterable assets = (List) owner.data;
                        ArrayList required = new ArrayList<>();
                        for (Object asset : assets) {
                            if (((ItemWrapper2) asset).required) {
                                required.add(asset);
                            }
                        }
                        int size = required.size();
                        int index = 0;
                        Object candidate;
                        AssetState assetState;
                        do {
                            if (index >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = required.get(index);
                            index++;
                            assetState = assetResolver.resolve((ItemWrapper2) candidate);
                        } while (assetState != null && assetState.isFullyVisible());
                        ItemWrapper2 failed = (ItemWrapper2) candidate;
                        owner.state = failed != null ? failed.name : match;
                        if (failed == null) {
                            break;
                        }
                        return visible;
                    }
            }
            return true;
        }
        return true;
    }

    /**
     * Builds XmssParams for the config's tree height. When a public key is in host, the index,
     * root and public seed are taken from it. Otherwise they come from the config's height and the
     * root and seed in extra and state, each defaulting to zero bytes. A wrong length warns and
     * returns null.
     */
    public XmssParams createXmssParams() {
        XmssConfig config;
        XmssParams params = new XmssParams((config = (XmssConfig) this.data).treeHeight);
        params.config = config;
        int digestLength = config.digestLength;
        byte[] publicKey = (byte[]) this.host;
        String str;
        if (publicKey != null) {
            // A key of two digests has no index. With a digest length of 32, a 64-byte key gives
            // index 0, a root from bytes 0 to 31 and a seed from bytes 32 to 63.
            if (publicKey.length == digestLength + digestLength) {
                params.index = 0;
                params.root = ByteUtils.copyRange(0, digestLength, publicKey);
                params.publicSeed = ByteUtils.copyRange(digestLength, digestLength, publicKey);
            } else {
                int length = publicKey.length;
                int seedOffset = digestLength + 4;
                // Any other length must be 4 + n + n. With n = 32 that is 68 bytes: a big-endian
                // index in bytes 0 to 3, the root in bytes 4 to 35 and the seed in bytes 36 to 67.
                if (length != seedOffset + digestLength) {
                    str = "public key has wrong size";
                    ErrorReporter3.warn(str);
                    return null;
                }
                params.index = BigEndian.toInt(0, publicKey);
                params.root = ByteUtils.copyRange(4, digestLength, publicKey);
                params.publicSeed = ByteUtils.copyRange(seedOffset, digestLength, publicKey);
            }
        } else {
            HeightSpec heightSpec = config.height;
            if (heightSpec != null) {
                // Without a public key, the index starts from the config's height value, or 0 when
                // there is none.
                params.index = heightSpec.value;
            } else {
                params.index = 0;
            }
            byte[] root = (byte[]) this.extra;
            if (root != null) {
                if (root.length != digestLength) {
                    str = "length of root must be equal to length of digest";
                    ErrorReporter3.warn(str);
                    return null;
                }
                params.root = root;
            } else {
                // A missing root becomes n zero bytes; a supplied one must be exactly n bytes
                // long.
                params.root = new byte[digestLength];
            }
            byte[] publicSeed = (byte[]) this.state;
            if (publicSeed == null) {
                params.publicSeed = new byte[digestLength];
            } else {
                if (publicSeed.length != digestLength) {
                    str = "length of publicSeed must be equal to length of digest";
                    ErrorReporter3.warn(str);
                    return null;
                }
                params.publicSeed = publicSeed;
            }
        }
        Logger6.publish();
        return params;
    }

    /**
     * Cancels the running refresh job, if any, and clears state, so a second call does nothing.
     */
    public void cancelJob() {
        Job job = (Job) this.state;
        if (job != null) {
            job.cancel(null);
        }
        this.state = null;
    }

    /**
     * Centers a rounded rectangle of the shape's size on the given point and draws the fill, then
     * the outline when a stroke color and width are set.
     */
    @Override
    public void drawIndicator(Canvas canvas, float centerX, float centerY, ShapeSpec spec, int color, float strokeWidth, int strokeColor) {
        Paint strokePaint = (Paint) this.state;
        RoundRectShape shape = (RoundRectShape) spec;
        float cornerRadius = shape.cornerRadius;
        Paint fillPaint = (Paint) this.extra;
        fillPaint.setColor(color);
        // The RectF in host is reused and overwritten on every call, so callers must not keep it.
        RectF bounds = (RectF) this.host;
        float halfWidth = shape.width / 2.0F;
        // For example, a 10 by 6 shape at center (20, 30) spans 15 to 25 by 27 to 33. A stroke of
        // 2 then shrinks it to 16 to 24 by 28 to 32.
        float left = bounds.left = centerX - halfWidth;
        float halfHeight = shape.height / 2.0F;
        float top = bounds.top = centerY - halfHeight;
        float right = bounds.right = halfWidth + centerX;
        float bottom = bounds.bottom = halfHeight + centerY;
        if (strokeWidth > 0.0F) {
            // Keeps the stroke inside the indicator bounds.
            float inset = strokeWidth / 2.0F;
            bounds.left = left + inset;
            bounds.top = top + inset;
            bounds.right = right - inset;
            bounds.bottom = bottom - inset;
        }
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        // The inset applies only to positive widths, but the outline is drawn for any nonzero
        // width with a nonzero color.
        if (strokeColor != 0 && strokeWidth != 0.0F) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        }
    }

    /**
     * Stores the WebContents that build reads and returns this instance for chaining.
     */
    @Override
    public WebContentsAware setWebContents(WebContents webContents) {
        this.host = webContents;
        return this;
    }

    /**
     * Starts a new refresh for the key in extra, unless the repository's current entry for it is a
     * timed entry that has not yet expired. Missing and untimed entries always refresh.
     */
    public void refresh() {
        CacheRepository repository = (CacheRepository) ((CacheRefresher) host).repository;
        String key = (String) this.extra;
        CacheEntry entry = (CacheEntry) ((Map) ((StateHolder) ((CacheStore) repository.store).state).getValue()).get(key);
        if (entry instanceof TimedCacheEntry) {
            // Compared against wall-clock time, so an entry is fresh only while the current
            // millisecond is strictly before expiresAt.
            if (System.currentTimeMillis() < ((TimedCacheEntry) entry).expiresAt) {
                return;
            }
        }
        // The previous job is cancelled before a new one is launched, so at most one refresh job
        // is referenced in state.
        Job job = (Job) this.state;
        if (job != null) {
            job.cancel(null);
        }
        this.state = launchRefresh();
    }

    /**
     * Reads the value through the ValueDto in host; the instance must have been built with one
     * there.
     */
    public boolean getBooleanValue() {
        return ((ValueDto) host).getBooleanValue();
    }

    /**
     * Parses the ValueDto's datetime string into a Date, or returns null when it is absent or
     * unparseable.
     */
    public Date getDateValue() {
        String datetimeValue = ((ValueDto) this.host).getDatetimeValue();
        if (datetimeValue == null) {
            return null;
        }
        FormatHolder format = DateFormats.ISO;
        try {
            // Trims the fraction to milliseconds and removes the colon from the zone offset.
            String normalized = datetimeValue.replace("Z", "+00:00").replaceAll("(?<!\\.)\\d{3}(?=\\+)", "");
            // For example, "2020-01-02T03:04:05.123456Z" becomes "...05.123456+00:00". The regex
            // drops "456", because it is followed by "+" and not preceded by ".", and cutting out
            // index 26 removes the colon, giving "2020-01-02T03:04:05.123+0000".
            String trimmed = normalized.substring(0, 26).concat(normalized.substring(27));
            return ((SimpleDateFormat) DateFormats.ISO.get()).parse(trimmed);
        } catch (ParseException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Returns the record id kept in extra, the same value that toString prints for kind 14.
     */
    public String getRecordId() {
        return (String) extra;
    }

    /**
     * Returns a no-op controller when the ProbeGuard in host is disabled. Otherwise it builds a
     * SlidingPanelController for the view in data, applies a one-time initial state, and attaches
     * a SlidingBehavior only when the view's layout params accept one.
     */
    public SlidingController createSlidingController() {
        if (!((ProbeGuard) this.host).enabled) {
            return new NoOpSlidingController();
        }
        View view = (View) this.data;
        SlidingPanelController controller = new SlidingPanelController();
        ListenerList listeners = controller.listeners = new ListenerList();
        controller.pendingState = null;
        Context context = controller.context = view.getContext();
        controller.view = view;
        BehaviorFactory factory = new BehaviorFactory((byte) 3);
        factory.target = controller;
        Logger6.publish();
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166838);
        Logger6.publish();
        // The initial state comes from the saved Bundle in state and defaults to 0.
        Bundle savedState = (Bundle) this.state;
        int initialState;
        if (savedState != null) {
            initialState = savedState.getInt("KEY_INITIAL_STATE");
            // The key is removed after reading, so a later controller built from the same Bundle
            // starts at 0.
            savedState.remove("KEY_INITIAL_STATE");
        } else {
            initialState = 0;
        }
        // Until a behavior exists, the initial state is parked in pendingState; it is applied and
        // cleared once a behavior is created below.
        SlidingBehavior behavior = controller.behavior;
        if (behavior != null) {
            if (behavior.q != null) {
                StateErrors.fail();
                return null;
            }
            behavior.d = initialState;
        } else {
            controller.pendingState = initialState;
        }
        StateListener stateListener = new StateListener();
        stateListener.owner = this;
        Logger6.publish();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only BehaviorLayoutParams get a behavior and the state listener. Otherwise any existing
        // behavior is detached, and the controller ends with none.
        if (layoutParams instanceof BehaviorLayoutParams) {
            BehaviorLayoutParams behaviorParams = (BehaviorLayoutParams) layoutParams;
            listeners.add(stateListener);
            SlidingBehavior created = (SlidingBehavior) factory.get();
            controller.behavior = created;
            created.r = view;
            created.w = dimensionPixelSize;
            ArrayList callbacks = created.o;
            if (!callbacks.contains(controller)) {
                callbacks.add(controller);
            }
            // Applies the state parked earlier and clears it, so it is never applied twice.
            Integer pendingState = controller.pendingState;
            if (pendingState != null) {
                SlidingBehavior current = controller.behavior;
                int pendingValue = pendingState;
                if (current.q != null) {
                    StateErrors.fail();
                    return null;
                }
                current.d = pendingValue;
                controller.pendingState = null;
            }
            behaviorParams.setBehavior(controller.behavior);
        } else {
            SlidingBehavior current = controller.behavior;
            if (current != null) {
                current.o.remove(controller);
                controller.behavior = null;
            }
        }
        SlidingBehavior current = controller.behavior;
        if (current != null) {
            current.j = 80;
        }
        return controller;
    }

    /**
     * Reads the string through the ValueDto in host.
     */
    public String getStringValue() {
        return ((ValueDto) host).getStringValue();
    }

    /**
     * Commits the chosen suggestion into the editor through the session's input logic. It learns
     * the words involved, logs the choice, decides on spacing inside one batch edit, commits by
     * suggestion type, and then updates the input view. Nothing happens if the session is closed.
     */
    public void commitSuggestion(Suggestion suggestion) {
        if (((KeyboardSession) this.data).isClosed()) {
            return;
        }
        InputLogic logic = ((KeyboardSession) this.data).inputLogic();
        LanguageContext language = ((LanguageProvider) this.extra).language;
        InputChecks.verify(((InputViewController) state).editorState());
        String text = suggestion.text;
        ComposingState composing = logic.composing;
        // With commit mode 1, the text still being composed is learned and remembered before the
        // composing state is reset below.
        if (composing.commitMode == 1) {
            logic.learnWord(composing.text);
            logic.rememberWord(logic.composing.text);
        }
        logic.composing.commitMode = 0;
        logic.composer.reset();
        logic.hasPendingInput = false;
        // Statistics, logging and word learning run only when the suggestion carries text.
        if (text != null) {
            String typed = logic.wordState.typedText.toString();
            boolean isPrediction = logic.wordState.isPrediction;
            SuggestionStats stats = logic.stats;
            if (isPrediction) {
                stats.onPredictionCommitted(text.length());
                logic.logCommit(language, 6, typed, suggestion);
            } else {
                stats.onSuggestionPicked(typed, text);
                logic.logCommit(language, 2, typed, suggestion);
            }
            if (suggestion.hasType(152)) {
                logic.stats.logEvent(TextAppend.append(text, "v"));
            }
            if (suggestion.hasType(0)) {
                logic.learnWord(text);
                logic.rememberWord(text);
            }
        }
        SystemClock.uptimeMillis();
        // Every branch of the commit below ends with endBatchEdit, so the begin and end stay
        // paired.
        logic.connection.beginBatchEdit();
        // An empty word clears the space state. Type 152 also clears it when the character before
        // the cursor is of type 19 or a symbol.
        if (logic.wordState.isEmpty()) {
            logic.spaceState = 0;
        } else if (suggestion.hasType(152)) {
            CharSequence textBeforeCursor = logic.connection.getTextBeforeCursor(1, 0);
            if (textBeforeCursor != null && textBeforeCursor.length() != 0) {
                char lastChar = textBeforeCursor.charAt(textBeforeCursor.length() - 1);
                if (Character.getType(lastChar) == 19 || SymbolChars.isSymbol(lastChar)) {
                    logic.spaceState = 0;
                }
            }
        }
        // With space state 4, a suggestion starting with a code point outside the language's
        // character set, or with a separator, first applies spacing.
        if (4 == logic.spaceState && text.length() > 0) {
            int codePoint = Character.codePointAt(text, 0);
            if (!((CharacterSet) language.charset).contains(codePoint) || language.isSeparator(codePoint)) {
                logic.applySpacing(language);
            }
        }
        // max is 1 on every path below, so the selection is always pushed to the input view
        // afterwards.
        int max;
        // Type 6 commits the suggestion's completion object instead of its text.
        if (suggestion.hasType(6)) {
            logic.composeMode = ComposeMode.IDLE;
            logic.suggestionStrip.clear();
            max = Math.max(0, 1);
            logic.finishComposing(true);
            logic.connection.commitCompletion(suggestion.completion);
            logic.connection.endBatchEdit();
        } else if (suggestion.hasType(11)) {
            logic.composeMode = ComposeMode.IDLE;
            logic.suggestionStrip.clear();
            max = Math.max(0, 1);
            logic.finishComposing(true);
            CharSequence textBeforeCursor = logic.connection.getTextBeforeCursor(1024, 0);
            InputConnection connection = logic.connection;
            int deleteLength;
            if (textBeforeCursor == null) {
                Pattern wordPattern = WordPatterns.TRAILING_WORD;
                deleteLength = 0;
            } else {
                Matcher matcher = WordPatterns.TRAILING_WORD.matcher(textBeforeCursor);
                if (matcher.find()) {
                    deleteLength = matcher.group().length();
                } else {
                    deleteLength = 0;
                }
            }
            connection.deleteSurroundingText(deleteLength, 0);
            logic.connection.commitText(text, 1);
            logic.connection.endBatchEdit();
        } else {
            // A space is appended only in unrestricted fields, when the word state is non-empty or
            // incomplete and the connection reports that a space is needed.
            int appendSpace;
            if (!FieldTypes.isRestricted((EditorState) logic.editorState.get()) && (!logic.wordState.isEmpty() || !logic.wordState.isComplete()) && logic.connection.needsSpaceAfter((CharacterSet) language.charset)) {
                appendSpace = 1;
            } else {
                appendSpace = 0;
            }
            logic.commitWithSpacing(language, appendSpace != 0 ? text + " " : text, 1, "", new CommitOptions());
            logic.connection.endBatchEdit();
            logic.composing.spacePending = false;
            // Without an appended space in an unrestricted field, state 4 is set for the next
            // commit; otherwise it is cleared.
            if (appendSpace == 0 && !FieldTypes.isRestricted((EditorState) logic.editorState.get())) {
                logic.spaceState = 4;
            } else {
                logic.spaceState = 0;
            }
            max = Math.max(0, 1);
            // The shift state is refreshed and set to mode 0 except for type 152 suggestions.
            if (!suggestion.hasType(152)) {
                logic.shiftState.refresh();
                logic.shiftState.setMode(0);
            }
        }
        KeyboardSession session = (KeyboardSession) this.data;
        SelectionState selection = (SelectionState) session.selectionState;
        InputViewController inputView = (InputViewController) session.inputView;
        PanelState panelState = (PanelState) session.panelState;
        if (max != 1) {
            if (max == 2) {
                panelState.reset();
            }
        } else {
            inputView.updateSelection(selection.start(), selection.end());
        }
        // The input view is invalidated on every path once the commit has gone through.
        inputView.invalidate();
    }

    /**
     * Launches a RefreshTask in the refresher's scope on the background dispatcher and returns its
     * Job. The task receives this instance so it can reach the client and key.
     */
    public Job launchRefresh() {
        CacheRefresher refresher = (CacheRefresher) this.host;
        Scope scope = (Scope) refresher.scope;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        return Coroutines.launch(scope, DispatcherHolder.BACKGROUND, null, new RefreshTask(refresher, this, null, (byte) 6), 2);
    }

    /**
     * Recolors the sheet for the current theme flag. It sets the right observer's color, the
     * header background, the background of both action buttons and the title text color, each
     * chosen by isEnabled.
     */
    public void applyColors() {
        Activity activity = (Activity) this.data;
        ThemeConfig themeConfig = (ThemeConfig) this.extra;
        // The header color and the right observer's color come from the same pair of resources, so
        // they always match.
        int color = ContextCompat.getColor(activity, themeConfig.isEnabled() ? 2131103900 : 2131103901);
        ((ActionHolder) host).rightObserver.applyColor(ContextCompat.getColor(activity, themeConfig.isEnabled() ? 2131103900 : 2131103901));
        ViewHolderBase viewHolderBase = (SheetViewHolder) this.state;
        ((ViewGroup) viewHolderBase.findView(R.id.players_sheet_header)).setBackgroundColor(color);
        // Both action buttons share one background resource chosen by the flag.
        int background;
        if (themeConfig.isEnabled()) {
            background = R.drawable.zen_new_feed_back_shedovra_button;
        } else {
            background = R.drawable.video_player_bg_watched_ripple;
        }
        ((ImageButton) viewHolderBase.findView(R.id.remove_from_watched_button)).setBackgroundResource(background);
        ((ImageButton) viewHolderBase.findView(R.id.watch_later_button)).setBackgroundResource(background);
        int titleColor = ContextCompat.getColor(activity, themeConfig.isEnabled() ? 2131103902 : 2131103903);
        ((TextView) viewHolderBase.findView(R.id.header_title)).setTextColor(titleColor);
    }

    /**
     * Only kind 14 prints its slots as a value record: collection id, record id, field id and the
     * ValueDto. Every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 14:
                return "Value{collectionId='" + (String) data + "', recordId='" + (String) extra + "', fieldId='" + (String) state
                        + "', value=" + (ValueDto) host + "}";
            default:
                return super.toString();
        }
    }
}
