/*
 * RequestBuilder3 keeps one untyped delegate, and each method casts it to the type that method
 * expects. The instance therefore acts as a different adapter depending on how it was built: a
 * connectivity manager, collection item info, an ActivityHolder, a set or deque, or any object
 * passed in. Through that delegate it forwards list updates to a RecyclerAdapterRef, fills request
 * parameters from an AdConfig, sets bits on a RequestContext3, stores bidder tokens and buffers
 * log entries. A method called on an instance whose delegate has another type fails with a
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.monetization.ads.utils.logger.collectors.MobileAdsLogsCollector;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.WebContents;
import org.json.JSONException;

public class RequestBuilder3 implements EventSink, ListUpdateListener, RequestParamsSource, StateProvider, BidderTokenLoadListener {
    public static final RequestHelper helper = new RequestHelper();
    public static final Object instanceLock = new Object();
    /**
     * Static, so one lock covers the log buffers of every instance that logEvent touches.
     */
    public static final Object logLock = new Object();
    public static RequestBuilder3 instance;
    /**
     * Set once by a constructor or factory, and cleared only by releaseCallbacks.
     */
    public Object delegate;

    public RequestBuilder3(Activity activity) {
        // The Activity is wrapped with type byte 0 rather than stored directly.
        this.delegate = new ActivityHolder((byte) 0, activity);
    }

    public RequestBuilder3() {
    }

    public static RequestBuilder3 ofConnectivity(Context context) {
        // Uses the platform's connectivity service name and returns null when the system provides
        // no such service, so callers must check the result.
        ConnectivityManager service = (ConnectivityManager) context.getSystemService("connectivity");
        if (service == null) {
            return null;
        }
        RequestBuilder3 instance = new RequestBuilder3();
        instance.delegate = service;
        Logger6.log();
        return instance;
    }

    public static RequestBuilder3 ofCollectionItem(int rowIndex, int columnIndex, int rowSpan, int colSpan, boolean heading) {
        // Selected is always passed as false and only heading is taken from the caller; the
        // resulting info becomes the delegate through the Object constructor.
        AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, colSpan, false, heading);
        return new RequestBuilder3(info);
    }

    /**
     * Mask bits 2, 4 and 8 drop map, exception and url respectively, so callers can pass
     * placeholders; for example, mask 6 clears map and exception but keeps url, and bit 1 is never
     * tested.
     */
    public static void logWebAliceError(RequestBuilder3 builder, String event, Map map, JSONException exception, String url, int mask) {
        if ((mask & 2) != 0) {
            map = null;
        }
        if ((mask & 4) != 0) {
            exception = null;
        }
        if ((mask & 8) != 0) {
            url = null;
        }
        if ((mask & 16) != 0) {
            builder.getClass();
            if (!AudioLogger.isEnabled()) {
                Objects.toString(map);
            }
        }
        // The delegate must be an EventLogger2; the event string becomes the message logged under
        // the web_alice_error key.
        EventLogger2 eventLogger = (EventLogger2) builder.delegate;
        LogPayload payload = new LogPayload(map, exception, url, (byte) 1);
        eventLogger.getClass();
        AdLogger.log("web_alice", "web_alice_error", event, null, payload);
    }

    public RequestBuilder3(byte type) {
        // Type 16 yields a LinkedHashSet delegate. Any other value yields a kotlin.collections.ArrayDeque, which
        // logEvent requires.
        switch (type) {
            case 16:
                this.delegate = new LinkedHashSet();
                break;
            default:
                this.delegate = new kotlin.collections.ArrayDeque();
                break;
        }
    }

    public RequestBuilder3(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Always reports enabled, and the two event callbacks below discard what they receive.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onEvent(Event event) {
    }

    @Override
    public void onNamedEvent(String eventType, Event type) {
    }

    /**
     * Each list change callback hands its arguments unchanged to the RecyclerAdapterRef delegate.
     */
    @Override
    public void onRangeChanged(int positionStart, int itemCount, Object payload) {
        ((RecyclerAdapterRef) this.delegate).notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onRangeInserted(int positionStart, int itemCount) {
        ((RecyclerAdapterRef) this.delegate).notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onRangeRemoved(int positionStart, int itemCount) {
        ((RecyclerAdapterRef) this.delegate).notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onRangeMoved(int fromPosition, int toPosition) {
        ((RecyclerAdapterRef) this.delegate).notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Always writes app_id and start_app "0", but writes api_key only when the key is non-null and
     * non-empty.
     */
    @Override
    public void setCallback(HostAdapter res) {
        AdConfig config = (AdConfig) this.delegate;
        res.put("app_id", config.appId);
        String key = config.apiKey;
        if (key != null) {
            // An empty key is turned into null so that it is skipped exactly like a missing one;
            // apiKey "" produces no api_key entry.
            if (key.length() == 0) {
                key = null;
            }
            if (key != null) {
                res.put("api_key", key);
            }
        }
        res.put("start_app", "0");
    }

    public RequestContext3 getState() {
        return (RequestContext3) this.delegate;
    }

    @Override
    public Settings getSettings() {
        return Settings.DEFAULT;
    }

    /**
     * Reports every scheme as contained, and the remove, put and discard methods ignore their
     * arguments.
     */
    @Override
    public boolean contains(String scheme) {
        return true;
    }

    @Override
    public void remove(String t) {
    }

    @Override
    public void put(Object browserType, String value) {
    }

    public void discard(String params) {
    }

    /**
     * Records the name in the SettingsStorage delegate before reading the value from the shared
     * prefService.
     */
    @Override
    public Object getPref(String prefName) {
        ((SettingsStorage) this.delegate).remember(prefName);
        return PrefsHolderWrapper.prefService.a(prefName);
    }

    @Override
    public void setPref(Object data, String url) {
        // The value must be a Boolean, or the cast throws.
        Boolean prefValue = (Boolean) data;
        PrefService prefService = PrefsHolderWrapper.prefService;
        prefService.b(url, prefValue);
        // Each write also sets this fixed preference to true, whatever value was stored under url.
        prefService.b("translate_never_offer_autotranslate", true);
    }

    /**
     * These setters reach the flags in two ways: the setFlagN forms go through addFlag, while
     * setFlagsBit1, setFlagsBit2 and setFlag8 OR the bit straight into flags. Every one of them
     * returns this so calls can chain.
     */
    public RequestBuilder3 setFlag1() {
        ((RequestContext3) this.delegate).addFlag(1);
        return this;
    }

    public RequestBuilder3 setFlagsBit1() {
        ((RequestContext3) this.delegate).flags |= 1;
        return this;
    }

    public RequestBuilder3 setFlag2() {
        ((RequestContext3) this.delegate).addFlag(2);
        return this;
    }

    public RequestBuilder3 setFlagsBit2() {
        ((RequestContext3) this.delegate).flags |= 2;
        return this;
    }

    public RequestBuilder3 setFlag4() {
        ((RequestContext3) this.delegate).addFlag(4);
        return this;
    }

    public RequestBuilder3 setFlag8() {
        ((RequestContext3) this.delegate).flags |= 8;
        return this;
    }

    public RequestBuilder3 setFlag16() {
        ((RequestContext3) this.delegate).addFlag(16);
        return this;
    }

    public RequestBuilder3 setFlag128() {
        ((RequestContext3) this.delegate).addFlag(128);
        return this;
    }

    public RequestBuilder3 setFlag256() {
        ((RequestContext3) this.delegate).addFlag(256);
        return this;
    }

    public RequestBuilder3 setFlag1024() {
        ((RequestContext3) this.delegate).addFlag(1024);
        return this;
    }

    public RequestBuilder3 setFlag4096() {
        ((RequestContext3) this.delegate).addFlag(4096);
        return this;
    }

    public RequestBuilder3 setFlag8192() {
        ((RequestContext3) this.delegate).addFlag(8192);
        return this;
    }

    public RequestBuilder3 setFlag16384() {
        ((RequestContext3) this.delegate).addFlag(16384);
        return this;
    }

    public RequestBuilder3 setFlag32768() {
        ((RequestContext3) this.delegate).addFlag(32768);
        return this;
    }

    public RequestBuilder3 addUrls(List list) {
        UrlType type = UrlType.GENERAL_URL;
        RequestContext3 ctx = (RequestContext3) this.delegate;
        // 15 sets bits 1, 2, 4 and 8 together before any URL is added.
        ctx.flags |= 15;
        ctx.configMask |= ConfigurationMapper.DEFAULT_MASK;
        // Every element must be an ImageRef and is registered as a GENERAL_URL.
        for (ImageRef ref : (List<ImageRef>) list) {
            addUrl(ref, type);
        }
        return this;
    }

    /**
     * Refs are grouped by key in a list created on first use, so two refs with the same key end up
     * in one two-element list. The type stored for a key is overwritten by the latest call and is
     * also recorded by the key's id.
     */
    public void addUrl(ImageRef ref, UrlType is) {
        RequestContext3 ctx = (RequestContext3) this.delegate;
        NodeKey key = ref.key;
        HashMap hashMap = ctx.urlsByKey;
        Object v = hashMap.get(key);
        if (v == null) {
            v = new ArrayList();
            hashMap.put(key, v);
        }
        List list = (List) v;
        list.add(ref);
        ctx.typesByKey.put(key, is);
        ctx.putType(key.id, is);
    }

    /**
     * Starts from ConfigHolder's defaults with the ClientConfig delegate, always follows redirects
     * and keeps debug off; only the two SSL switches come from the caller.
     */
    public OkHttpClient createHttpClient(boolean trustAll, boolean strictSsl) {
        RequestFlags debug = new RequestFlags();
        debug.config = ConfigHolder.instance.defaults();
        debug.client = (ClientConfig) this.delegate;
        debug.followRedirects = true;
        debug.trustAll = trustAll;
        debug.strictSsl = strictSsl;
        debug.debug = false;
        return new OkHttpClient(debug);
    }

    public void attachWebContents(WebContents pWebContents, boolean set) {
        ((WebContentsTracker) this.delegate).updateVisibility(pWebContents, set);
    }

    @Override
    public void onBidderTokenLoaded(String bidderToken) {
        // Caches the token first, then records the save time in milliseconds under the
        // morda_bidder_token_saved_at preference.
        BidderTokenInitializer initializer = (BidderTokenInitializer) this.delegate;
        TokenStore store = initializer.tokenStore;
        store.cache.put(bidderToken);
        PreferencesStore preferences = store.prefs;
        long currentTimeMillis = System.currentTimeMillis();
        preferences.getClass();
        ApplicationUtils.putLongPref(currentTimeMillis, "morda_bidder_token_saved_at");
    }

    @Override
    public void onBidderTokenFailedToLoad(String error) {
        // A failure only logs the error text; no token or timestamp is stored.
        AdLogger.log("morda", "morda_feed_ads_error", "Bidder token loading failed", null, new ErrorDetails((byte) 0, error));
    }

    /**
     * Returns null when there is no offline page or the page has no UUID.
     */
    @Override
    public String getId() {
        UUID uuid;
        ValueProvider valueProvider = (ValueProvider) this.delegate;
        OfflinePage offlinePage = valueProvider.getValue();
        if (offlinePage != null && (uuid = offlinePage.getUuid()) != null) {
            return uuid.toString();
        }
        return null;
    }

    /**
     * Callbacks are unregistered only when the view's application context is an Application. The
     * delegate is cleared in every case, so a second call finds null and does nothing.
     */
    public void releaseCallbacks(ViewGroup it) {
        CallbackHolder callbackHolder = (CallbackHolder) this.delegate;
        if (callbackHolder != null) {
            Context applicationContext = null;
            if (it != null) {
                Context context = it.getContext();
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                }
            }
            if (applicationContext instanceof Application) {
                ((Application) applicationContext).unregisterComponentCallbacks(callbackHolder);
            }
            this.delegate = null;
        }
    }

    /**
     * Nothing is recorded while log collection is disabled. Each entry stores the current time and
     * the level's name, and the delegate must be the ArrayDeque built by the byte constructor.
     */
    public void logEvent(LogLevel level, String str, String str2) {
        MobileAdsLogsCollector mobileAdsLogsCollector = MobileAdsLogsCollector.INSTANCE;
        if (mobileAdsLogsCollector.getLogsCollectingEnabled()) {
            long currentTimeMillis = System.currentTimeMillis();
            LogEntry logEntry = new LogEntry(currentTimeMillis, level.name(), str, str2);
            synchronized (logLock) {
                // The oldest entry is dropped only once the size exceeds 5000, so the buffer
                // settles at 5001 entries: at 5000 an append gives 5001, and at 5001 one removal
                // followed by the append keeps it at 5001.
                if (((kotlin.collections.ArrayDeque) this.delegate).size() > 5000) {
                    ((kotlin.collections.ArrayDeque) this.delegate).remove(0);
                }
                ((kotlin.collections.ArrayDeque) this.delegate).addLast(logEntry);
            }
        }
    }
}
