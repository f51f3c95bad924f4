/*
 * Groups loosely related helpers with one byte-tagged value type. The kind byte chosen at
 * construction selects what the instance methods return: the default value and accepted type for
 * kinds 0 to 3, the key text for kinds 9 and 10, and whether the device check can exclude the
 * instance. Static helpers build user-agent requests and tab session contexts, using bit masks
 * that reset optional arguments; they also copy an XML element into escaped text, resolve
 * welcome-tab deep links and wire up an accessibility object for a WebContents. Other instance
 * methods read a widget HTTP response and load cached weather values from preferences.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.autofill.AutofillManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import kotlin.text.CharsKt;

import org.chromium.base.TraceEvent;
import org.chromium.content.browser.accessibility.AccessibilityNodeInfoBuilder;
import org.chromium.content.browser.accessibility.FakeAndroidCache;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content.browser.accessibility.captioning.CaptioningController;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.UserAgentOverrideParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.accessibility.AccessibilityState;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ExtrasKey2
        implements ValueKind,
                Refreshable2,
                kotlinx.serialization.Serializable,
                Decodable,
                RolloutFactory,
                Snapshotable,
                Validatable,
                Describable {
    public final byte kind;

    public ExtrasKey2(byte b) {
        this.kind = b;
    }

    /**
     * Each set bit in mask discards the matching argument: 256 sets screenHeight to null and 4096
     * sets containerHeight to -1, so mask 4352 resets both. The product parts list holds two fixed
     * entries followed by clientName.
     */
    public static UserAgentRequest buildUserAgentRequest(
            String clientName,
            boolean forceDesktopFlag,
            Integer screenHeight,
            int containerHeight,
            int mask) {
        if ((mask & 256) != 0) {
            screenHeight = null;
        }
        if ((mask & 4096) != 0) {
            containerHeight = -1;
        }
        ArrayList productParts = new ArrayList();
        productParts.add("EX_APP");
        productParts.add("ExampleSearch");
        productParts.add(clientName);
        UserAgentOverrideParams params = new UserAgentOverrideParams(2, productParts);

        return new UserAgentRequest(
                params,
                false,
                false,
                false,
                null,
                screenHeight,
                null,
                false,
                forceDesktopFlag,
                containerHeight);
    }

    /**
     * Expects the parser to stand on a start tag, and writes that element, its attributes and its
     * content back out as markup, escaping attribute values and text with htmlEncode. Each nested
     * start tag recurses, and the recursive call consumes its own end tag, so this loop stops only
     * at this element's end tag or the end of the document; other event types are dropped.
     */
    public static void appendXmlElement(XmlPullParser parser, StringBuilder sb)
            throws IOException, XmlPullParserException {
        sb.append("<");
        sb.append(parser.getName());
        int attrCount = parser.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            sb.append(" ");
            sb.append(parser.getAttributeName(i));
            sb.append("=\"");
            sb.append(TextUtils.htmlEncode(parser.getAttributeValue(i)));
            sb.append("\"");
        }
        sb.append(">");
        boolean done = false;
        while (!done) {
            int eventType = parser.next();
            switch (eventType) {
                case 3: // END_TAG
                case 1: // END_DOCUMENT
                    done = true;
                    break;
                case 2: // START_TAG
                    appendXmlElement(parser, sb);
                    break;
                case 4: // TEXT
                    sb.append(TextUtils.htmlEncode(parser.getText()));
                    break;
            }
        }
        // After the loop the parser stands on the closing event, so getName supplies the closing
        // tag's name.
        sb.append("</");
        sb.append(parser.getName());
        sb.append(">");
    }

    /**
     * Logs message at info level under the "main" tag only when the settings flag read here is
     * true; the flag defaults to false.
     */
    public static void logToMetrica(String message) {
        if (AppUtils2.getBooleanWithDefault(
                AppSettings.settings, "log_to_metrica", false)) {
            Object config = MetricaConfig.config;
            LoggerFactory.forTag("main").info(message);
        }
    }

    /**
     * Returns null unless the intent carries data and passes the welcome-tab action check. A
     * nested action_url replaces the intent's data before the intent goes to the callback, so the
     * caller's intent is changed. The result always marks the link as handled, and wraps a nested
     * target_url, if present, as load parameters built with 0.
     */
    public static DeepLinkResult resolveDeepLink(
            DeepLinkHandler callback, Intent intent) {
        Uri uri = intent.getData();
        if (uri == null
                || !WidgetUtils.isWelcomeTabActionIntent(intent)) {
            return null;
        }
        Uri actionUrl =
                UrlSearchUtils.getNestedParamUriOrNull(uri, "action_url");
        if (actionUrl != null) {
            intent.setData(actionUrl);
            callback.handle(intent);
        }
        Uri targetUrl =
                UrlSearchUtils.getNestedParamUriOrNull(uri, "target_url");
        return new DeepLinkResult(
                true,
                targetUrl == null
                        ? null
                        : new LoadUrlParams(targetUrl.toString(), 0));
    }

    /**
     * Flag bits 4, 8 and 16 reset profileKey to ProfileKey.of(0), sourceInfo to null and sessionId
     * to null. Without an explicit session id, the id of the source's session is used; with no
     * source either, the id stays null.
     */
    public static UserAgentOverrideContext createTabSession(
            WebContents webContents,
            TabGroupId tabGroupId,
            ProfileKey profileKey,
            TabSessionSource sourceInfo,
            UUID sessionId,
            int flags) {
        if ((flags & 4) != 0) {
            profileKey = ProfileKey.of(0);
        }
        if ((flags & 8) != 0) {
            sourceInfo = null;
        }
        if ((flags & 16) != 0) {
            sessionId = null;
        }
        UUID resolvedSessionId = sessionId;
        if (resolvedSessionId == null) {
            if (sourceInfo != null) {
                resolvedSessionId = sourceInfo.getSession().getId();
            } else {
                resolvedSessionId = null;
            }
        }

        return new UserAgentOverrideContext(
                null,
                null,
                null,
                webContents,
                false,
                null,
                sourceInfo,
                profileKey,
                null,
                tabGroupId,
                null,
                null,
                resolvedSessionId,
                3382);
    }

    /**
     * Kinds 9 and 10 render as the hash code in base 16 followed by the full name of Application
     * or String in angle brackets; every other kind uses the inherited text.
     */
    public final String toString() {
        switch (this.kind) {
            case 9:
                return "CreationExtras.Key@"
                        + Integer.toString(this.hashCode(), CharsKt.checkRadix(16))
                        + "<"
                        + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class).getFullName()
                        + ">";
            case 10:
                return "CreationExtras.Key@"
                        + Integer.toString(this.hashCode(), CharsKt.checkRadix(16))
                        + "<"
                        + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class).getFullName()
                        + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Rethrows any throwable unchanged without a throws clause; the generic cast is erased at
     * runtime, so checked exceptions pass through as if unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean canHandleUri(Uri uri) {
        return true;
    }

    /**
     * Only status 200 is read. Any other status raises an HttpStatusException carrying that code,
     * and the outer catch rethrows it unchanged.
     */
    @Override
    public ResponseResult readResponse(
            BufferedByteSource source,
            int statusCode,
            ResolverFlags resolverFlags) {
        try {
            if (statusCode != 200) {
                HttpStatusException exception =
                        new HttpStatusException(
                                HashUtils.prefixedCode(
                                        statusCode,
                                        "Code: "));
                exception.statusCode = statusCode;
                Logger6.trace();
                throw exception;
            }
            ResponseWrapper wrapper;
            // Only a JSONException from reading or parsing the body becomes a logged error and a
            // null result; failures from WidgetResponse.parse and I/O errors propagate.
            try {
                InputStream stream = source.inputStream();
                String jsonText =
                        CursorCloser.readAll(stream);
                JSONObject rawJson = new JSONObject(jsonText);
                wrapper =
                        new ResponseWrapper(
                                rawJson, new ErrorReporter3((byte) 0));
            } catch (JSONException e) {
                Logger3.logError(e);
                return null;
            }
            WidgetResponse parsed = WidgetResponse.parse(wrapper);
            return new WidgetResponseResult(parsed);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object defaultValue() {
        // Kinds 0 to 3 give Boolean, Integer, Double and Long defaults, each the type that
        // isValidType accepts for the same kind; every other kind falls back to a String.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(false);
            case 1:
                return Integer.valueOf(-16777216);
            case 2:
                return Double.valueOf(0.0d);
            case 3:
                return Long.valueOf(0L);
            default:
                return "";
        }
    }

    @Override
    public boolean isValidType(Object value) {
        // Must stay in step with defaultValue so that each default passes this check for its own
        // kind.
        switch (this.kind) {
            case 0:
                return value instanceof Boolean;
            case 1:
                return value instanceof Integer;
            case 2:
                return value instanceof Double;
            case 3:
                return value instanceof Long;
            default:
                return value instanceof String;
        }
    }

    @Override
    public void onAttach(ComponentHost outerBundle) {
    }

    @Override
    public void configure(HashMap params) {
    }

    /**
     * Builds and wires a WebContentsAccessibilityImpl by hand. It sets the object's initial
     * fields, attaches a new AccessibilityCache with all three timestamps at -1, and registers the
     * object with the WebContents component registry, the view holder and the global
     * AccessibilityState listeners, all between matching TraceEvent begin and end calls.
     */
    @Override
    public Object createAccessibility(WebContentsImpl webContents) {
        SettingsHelper storeObj = new SettingsHelper();
        storeObj.store = webContents;
        DelegateHolder3 sourceHolder =
                new DelegateHolder3((byte) 10, false);
        sourceHolder.delegate = storeObj;
        Logger6.trace();
        storeObj.source = sourceHolder;
        Logger6.trace();
        WebContentsAccessibilityImpl accessibilityImpl =
                new WebContentsAccessibilityImpl((byte) 4);
        accessibilityImpl.o = -1;
        accessibilityImpl.B = -1;
        accessibilityImpl.D = -1;
        accessibilityImpl.K = new SparseArray();
        accessibilityImpl.L = new SparseArray();
        accessibilityImpl.Y =
                new TargetAction((byte) 12, accessibilityImpl);
        accessibilityImpl.V1 = new HashSet();
        TraceEvent.begin(
                "WebContentsAccessibilityImpl.ctor", null);
        accessibilityImpl.i = storeObj;
        accessibilityImpl.q = webContents.B1().b;
        accessibilityImpl.j =
                accessibilityImpl.q.getContext();
        accessibilityImpl.k = webContents.i;
        AccessibilityCache cache = new AccessibilityCache();
        cache.timestampA = -1L;
        cache.timestampB = -1L;
        cache.timestampC = -1L;
        accessibilityImpl.G = cache;
        // FakeAndroidCache is installed only when this feature is on, the accessibility state is
        // enabled and the platform is SDK 33 or newer; a state holder that is not yet initialised
        // first gets setEnabled(false).
        if (FeatureToggles.features.isEnabled(
                "AccessibilityRequestScopedContentChangedEvents")) {
            AccessibilityStateHolder stateHolder =
                    AccessibilityState.b;
            if (!stateHolder.initialized) {
                stateHolder.setEnabled(false);
            }
            if (stateHolder.config.enabled
                    && Build.VERSION.SDK_INT >= 33) {
                accessibilityImpl.y2 =
                        new FakeAndroidCache(
                                accessibilityImpl, cache);
            }
        }
        accessibilityImpl.w =
                (CaptioningController)
                        webContents.s3(
                                CaptioningController.class,
                                new Logger7((byte) 26));
        ComponentRegistration registration =
                (ComponentRegistration)
                        webContents.s3(
                                ComponentRegistration.class,
                                AuthCookieInserter.defaultInstance);
        registration.register(accessibilityImpl);
        webContents
                .B1()
                .d
                .a(accessibilityImpl);
        AccessibilityState.b.listeners.add(accessibilityImpl);
        DelegateHolder4 wrapper =
                new DelegateHolder4((byte) 12);
        wrapper.delegate = accessibilityImpl;
        Logger6.trace();
        AccessibilityNodeInfoBuilder builder =
                new AccessibilityNodeInfoBuilder();
        builder.a = wrapper;
        Logger6.trace();
        accessibilityImpl.y = builder;
        TypedHolder3 holder =
                new TypedHolder3((byte) 8);
        holder.value = accessibilityImpl;
        Logger6.trace();
        ReaderPageSession session =
                new ReaderPageSession((byte) 2);
        session.target = holder;
        ActionRunnable4 action =
                new ActionRunnable4((byte) 14);
        action.target = session;
        Logger6.trace();
        session.writer = action;
        Logger6.trace();
        accessibilityImpl.X1 = session;
        // The dispatcher gets per-type delays of 100 for types 4096 and 2048 and 50 for type 128,
        // marks 128 as throttled, and starts with empty pending, timing and active collections; it
        // calls back through the ViewDelegate.
        HashMap mHostsByAction = new HashMap();
        mHostsByAction.put(4096, 100);
        mHostsByAction.put(2048, 100);
        mHostsByAction.put(128, 50);
        HashSet mScrollingActions = new HashSet();
        mScrollingActions.add(128);
        ViewDelegate runnable =
                new ViewDelegate();
        runnable.delegate = accessibilityImpl;
        Logger6.trace();
        HashSet pendingActions = new HashSet();
        WidgetDataController dispatcher =
                new WidgetDataController();
        dispatcher.pendingByType = new HashMap();
        dispatcher.timesByType = new HashMap();
        dispatcher.client = runnable;
        dispatcher.delaysByType = mHostsByAction;
        dispatcher.throttledTypes = mScrollingActions;
        dispatcher.activeTypes = pendingActions;
        Logger6.trace();
        accessibilityImpl.M = dispatcher;
        // Any exception while querying the AutofillManager is logged and swallowed so construction
        // still finishes; W() runs only when autofill is enabled and has an enabled service.
        try {
            AutofillManager autofillManager =
                    (AutofillManager)
                            accessibilityImpl.j.getSystemService(
                                    AutofillManager.class);
            if (autofillManager != null
                    && autofillManager.isEnabled()) {
                boolean hasEnabledServices =
                        autofillManager.hasEnabledAutofillServices();
                if (hasEnabledServices) {
                    accessibilityImpl.W();
                }
            }
        } catch (Exception e) {
            Log.e("", "AutofillManager did not resolve before time limit.");
        }
        TraceEvent.end("WebContentsAccessibilityImpl.ctor", null);
        Logger6.trace();
        return accessibilityImpl;
    }

    /**
     * Kinds 14 and 15 are never excluded. Any other kind is excluded only when the current device
     * is not a tablet and its country and manufacturer match the fixed values here, compared
     * ignoring case.
     */
    @Override
    public boolean isExcluded() {
        byte b = this.kind;
        if (b != 14 && b != 15) {
            FilterState filters = DeviceFilters.current;
            String manufacturer = filters.manufacturer;
            if (!filters.isTablet
                    && "".equalsIgnoreCase(filters.country)
                    && ("".equalsIgnoreCase(manufacturer)
                    || "redmi".equalsIgnoreCase(manufacturer)
                    || "poco".equalsIgnoreCase(manufacturer))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public UriResult handleUri(Uri uri) {
        return UriResult.HANDLED;
    }

    /**
     * Rebuilds WeatherData from stored preferences, using sentinel numbers for absent values.
     */
    @Override
    public Identifiable loadWeather(PreferenceStore prefs) {
        Object iconKeys = WeatherData.iconKeys;
        WeatherSource source = WeatherPrefs.read(prefs);
        SharedPreferences sharedPrefs = prefs.prefs;
        // -274 marks a missing temperature: only stored values above it become a temperature, so a
        // stored -274 also yields null.
        int tempRaw = -274;
        if (sharedPrefs.contains("yandex_bar_weather_value")) {
            tempRaw = sharedPrefs.getInt("yandex_bar_weather_value", -274);
        }
        Integer temp = null;
        if (tempRaw > -274) {
            temp = tempRaw;
        }
        HashMap iconUris = null;
        // Only the first two icon keys are read; the map is created on the first hit, so it stays
        // null when neither icon URI is stored.
        for (int i = 0; i < 2; i++) {
            String key = WeatherData.iconKeys[i];
            String iconUri = sharedPrefs.getString("yandex_bar_weather_icon_content_uri_" + key, null);
            if (iconUri != null) {
                if (iconUris == null) {
                    iconUris = new HashMap(2);
                }
                iconUris.put(key, iconUri);
            }
        }
        String description = sharedPrefs.getString("yandex_bar_weather_description", null);
        String url = sharedPrefs.getString("yandex_bar_weather_url", null);
        WeatherData data = new WeatherData(temp, iconUris, description, url, source);
        // Integer.MIN_VALUE marks a missing region id, and any negative stored id also becomes
        // null, so 0 is the smallest id kept.
        int regionId = Integer.MIN_VALUE;
        if (sharedPrefs.contains("yandex_bar_weather_region_id")) {
            regionId = sharedPrefs.getInt("yandex_bar_weather_region_id", Integer.MIN_VALUE);
        }
        data.regionId = regionId >= 0 ? Integer.valueOf(regionId) : null;
        Logger6.trace();
        return data;
    }
}
