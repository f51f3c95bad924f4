/*
 * A single class implementing many small interfaces, where most methods give fixed answers
 * (no-ops, constant false, a shared list, or NoSuchElementException) and a few carry real logic.
 * Static helpers collect a JSON array's strings, hand out a cached or shared web-view session with
 * listeners attached, filter configured language codes against the supported options, and report
 * spotter events to the "main" logger. Instance methods parse a native-ad image from JSON,
 * evaluate a two-argument numeric min, open a URL through a VIEW intent, and serialize a payment
 * error to JSON. No instance state is kept; both constructors are empty.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserBridge2 implements DisplayCondition, JsonObjectParser, RequestInterceptor, LinkHandler, Cursor2, Destroyable, EventDispatcher6, PlaybackStatusProvider, SubscriptionSource, TextRecognizer {

    // Collects the array's strings, skipping entries that cannot be read as strings
    public static ItemList5 toStringListSkippingErrors(JSONArray jSONArray) {
        ItemList5 items = ListFactory.newBuilder();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            Object value;
            // Each read is wrapped so that a failing element becomes a failure value instead of
            // ending the loop, and the remaining elements are still read.
            try {
                value = jSONArray.getString(i);
            } catch (Throwable th) {
                value = kotlin.ResultKt.createFailure(th);
            }
            // A caught exception leaves a FailureMarker in value, so only successful reads reach
            // the String cast and the add.
            if (!(value instanceof FailureMarker)) {
                items.add((String) value);
            }
        }
        return ListFactory.build(items);
    }

    /**
     * Returns a session for the key, preferring one parked in the context's cache and falling back
     * to the shared instance, then registers the caller's listener and observer on it.
     */
    public static WebViewSession acquireWebViewSession(Context context, WebViewSessionKey sessionKey, SessionListener sessionListener, SessionObserver sessionObserver) throws SessionUnavailableException {
        // The cache is a weak map taken from the per-context holder; the entry is removed, not
        // just read, so a cached session is handed out at most once per key.
        WeakHashMap weakHashMap = (WeakHashMap) TypedHolder6.lock.forContext(context).cache;
        WebViewSession session = (WebViewSession) weakHashMap.remove(sessionKey);
        if (session == null) {
            // With nothing cached, the shared instance is used; if that is also null the call
            // fails with SessionUnavailableException and no listeners are added.
            session = CommonUtils3.getSharedInstance(context, new SessionOptions());
            if (session == null) {
                throw new SessionUnavailableException();
            }
        }
        ListenerRegistry registry = session.registry;
        // The listener goes into the primary set and the observer into both the secondary and
        // tertiary sets, on every call.
        registry.primaryListeners.add(sessionListener);
        registry.secondaryListeners.add(sessionObserver);
        registry.tertiaryListeners.add(sessionObserver);
        return session;
    }

    /**
     * Splits the "available_languages" option of the summarization config on '|' and keeps, in
     * config order, each code that matches a supported LanguageOption; e.g. "en|XX|RU" yields the
     * options for en and ru when both are supported, and XX is dropped. A code listed twice yields
     * its option twice.
     */
    public static ArrayList getAvailableLanguages(BrowserBridge2 bridge) {
        Iterable<String> languageCodes = StringsKt.l0(AppUtils2.getStringOption(SummarizationExperiment.config, "available_languages", ""), new char[]{'|'}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (String str : languageCodes) {
            Iterator it = LanguageOption.supported.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                // Both sides are lower-cased with Locale.ROOT, so the match does not depend on the
                // device locale's casing rules.
                if (((LanguageOption) match).code.toLowerCase(Locale.ROOT).equals(str.toLowerCase(Locale.ROOT))) {
                    break;
                }
            }
            LanguageOption languageOption = (LanguageOption) match;
            if (languageOption != null) {
                arrayList.add(languageOption);
            }
        }
        return arrayList;
    }

    /**
     * Starts from a map holding the phrase, adds the tab flag as its string form "true" or
     * "false", and sends it as a plain event.
     */
    public static void logTabSpotterPhrase(String str, boolean z) {
        HashMap mapH = com.appsflyer.internal.k.h("phrase", str);
        mapH.put("alice tab", String.valueOf(z));
        LoggerFactory.get("main").reportEvent("alice spotter", mapH);
    }

    /**
     * These three loggers send the enum constant's name as the "source" value; start and stop go
     * through the status-event calls, and the background stop request goes through a plain event.
     */
    public static void logSpotterStopInBackground(SettingsEvent SettingsEvent) {
        LoggerFactory.get("main").reportEventWithParam("alice spotter request stop in background", "source", SettingsEvent.name());
    }

    public static void logSpotterStart(SettingsEvent SettingsEvent) {
        HashMap map = new HashMap();
        map.put("source", SettingsEvent.name());
        LoggerFactory.get("main").reportStatusEvent("alice spotter start", map);
    }

    public static void logSpotterStop(SettingsEvent SettingsEvent) {
        LoggerFactory.get("main").reportStatusEventWithParam("alice spotter stop", "source", SettingsEvent.name());
    }

    /**
     * This cursor has no rows: next() is always false, and reading the offset or the size throws.
     */
    @Override
    public final long getOffset() {
        throw new NoSuchElementException();
    }

    /**
     * The argument is cast to List, so any other type throws ClassCastException.
     */
    @Override
    public final void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public final boolean isSupported(String str) {
        return false;
    }

    @Override
    public final RequestFlags wrapValue(RequestFlags v3RequestFlags) {
        return v3RequestFlags;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void onEvent(String str) {
    }

    /**
     * Returns a NativeAdImage, or null after logging when "value" or either of its "url" and
     * "size" fields is missing or JSON null.
     */
    @Override
    public final Object parseNativeAd(JSONObject jSONObject) throws JSONException {
        String str;
        String[] strArr = {"value"};
        // The loop runs over a one-element key array, so it only checks that "value" is present
        // and non-null; str stays null when it is not.
        int i = 0;
        while (true) {
            if (i >= 1) {
                str = null;
                break;
            }
            String str2 = strArr[i];
            if (!jSONObject.has(str2) || jSONObject.isNull(str2)) {
                i++;
            } else {
                str = str2;
                break;
            }
        }
        if (str == null) {
            Logger9.log("Native Ad json has not required attributes");
            return null;
        }
        // getJSONObject throws JSONException if "value" is present but is not an object.
        JSONObject jSONObject2 = jSONObject.getJSONObject("value");
        String[] strArr2 = {"url", "size"};
        // The first missing or null key logs the same message and returns null before any field is
        // read.
        for (int i2 = 0; i2 < 2; i2++) {
            String str3 = strArr2[i2];
            if (!jSONObject2.has(str3) || jSONObject2.isNull(str3)) {
                Logger9.log("Native Ad json has not required attributes");
                return null;
            }
        }
        String url = ResultCounter.readString("url", jSONObject2);
        // optInt coerces numeric strings and falls back to 0, e.g. "size":"12" gives 12 and
        // "size":"big" gives 0.
        int size = jSONObject2.optInt("size");
        NativeAdImage image = new NativeAdImage();
        image.url = url;
        image.size = size;
        Logger6.mark();
        return image;
    }

    @Override
    public final List getEmptyList(int i, int i2, byte[] bArr) {
        return EmptyResults.LIST;
    }

    @Override
    public final Pair getPair() {
        return new Pair(2132086790, 2132086789);
    }

    /**
     * Reads the "should_show_tab_manager_display_promo" preference, which defaults to false when
     * it is unset.
     */
    @Override
    public final boolean isActive() {
        return Prefs.getBoolPref("should_show_tab_manager_display_promo", false);
    }

    @Override
    public final long getSize() {
        throw new NoSuchElementException();
    }

    /**
     * The callback runs at once, on the caller's thread.
     */
    @Override
    public final void register(DoneCallback callback) {
        callback.invoke();
    }

    @Override
    public final void onEnter(WebTabState2 WebTabState2, String str) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final Object evaluateMin(EvaluationContext context, FunctionArguments args) {
        StringBuilder sb;
        // Exactly two arguments are accepted; any other count throws an error whose message
        // includes the count passed.
        int i = args.count;
        if (i == 2) {
            Object[] objArr = args.values;
            Object obj = objArr[0];
            Object obj2 = objArr[1];
            // A mixed Double and Long pair is widened to double and returns a Double; only Long
            // with Long stays a Long. For example, min(3L, 2.5) gives 2.5 and min(3L, 7L) gives
            // 3L, while other types such as strings or Integer throw an argument error naming both
            // values.
            if ((obj instanceof Double) && (obj2 instanceof Double)) {
                return Double.valueOf(Math.min(((Number) obj).doubleValue(), ((Number) obj2).doubleValue()));
            }
            if ((obj instanceof Double) && (obj2 instanceof Long)) {
                return Double.valueOf(Math.min(((Number) obj).doubleValue(), ((Number) obj2).longValue()));
            }
            if ((obj instanceof Long) && (obj2 instanceof Double)) {
                return Double.valueOf(Math.min(((Number) obj).longValue(), ((Number) obj2).doubleValue()));
            }
            if ((obj instanceof Long) && (obj2 instanceof Long)) {
                return Long.valueOf(Math.min(((Number) obj).longValue(), ((Number) obj2).longValue()));
            }
            throw AppUiUtils.argumentError("Function \"min\" is not defined for " + obj + " and " + obj2);
        }
        sb = new StringBuilder("Function \"min\" requires 2 argument but ");
        throw ErrorMessages.create(i, " arguments passed", sb);
    }

    @Override
    public final void onExit(WebTabState2 WebTabState2, String str) {
    }

    @Override
    public final void unregister(DoneCallback callback) {
        // All three preferences are written before the callback runs, so the callback sees them
        // already set to true.
        Prefs.putBoolPref("tab_manager_grid_enabled", true);
        Prefs.putBoolPref("default_tabs_order_enabled", true);
        Prefs.putBoolPref("should_sort_tabs_in_access_order", true);
        callback.invoke();
    }

    @Override
    public final void openUrlInBrowser(String str, View view) {
        Uri uri = Uri.parse(str);
        // https is added only when parsing finds no scheme; a URL with any scheme keeps it.
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = uri.buildUpon().scheme("https").build();
        }
        Context context = view.getContext();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The standard browser application-id extra is set to this app's package name.
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
        }
    }

    @Override
    public final JsonValue serialize(Object obj) {
        // The argument must be a PaymentError. errorCode is always written, while errorMessage and
        // paySdkErrorKind are added only for a PaymentSdkError.
        PaymentError error = (PaymentError) obj;
        HashMap map = new HashMap();
        map.put("errorCode", error.errorCode);
        if (error instanceof PaymentSdkError) {
            PaymentSdkError sdkError = (PaymentSdkError) error;
            map.put("errorMessage", sdkError.errorMessage);
            map.put("paySdkErrorKind", sdkError.errorKind);
        }
        AbstractJsonSerializer serializer = AbstractJsonSerializer.DEFAULT_JSON;
        JsonFormat format = JsonFormats.DEFAULT;
        ActionTypes valueSerializer;
        // The map is encoded with an entry serializer that uses ActionTypes.INSTANCE for both keys
        // and values, then unwrapped and turned into a JsonValue by the default serializer.
        return serializer.toJsonValue(JsonElements.unwrap(JsonEncoding.encodeToElement(format, map, new EntrySerializer(valueSerializer = ActionTypes.INSTANCE, valueSerializer))));
    }

    /**
     * Returns the shared EmptyResults.LIST whatever image is passed.
     */
    @Override
    public final List extractTexts(Image image) {
        return EmptyResults.LIST;
    }

    public BrowserBridge2() {
    }

    /**
     * The preferences store is accepted but not kept.
     */
    public BrowserBridge2(PreferencesStore preferencesStore) {
    }
}
