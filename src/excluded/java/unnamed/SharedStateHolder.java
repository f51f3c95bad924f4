/*
 * SharedStateHolder keeps one untyped delegate object, set by whichever constructor or factory
 * built the instance, and each method casts it to the one type that method needs. Calling a method
 * whose expected type differs from what was stored fails with a ClassCastException. The methods
 * cover unrelated jobs: feature-flag checks, a disk image cache (downloadToCache saves an entry
 * and then reads it back through loadCachedImage), a preferences-backed event counter, view-model
 * lookup, listener registration on a list model, canvas-style transforms, a config prefetch
 * decision and a precomputed arc-motion table. The only static mutable state is the lazily created
 * singleton returned by getInstance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.chromium.base.ApplicationStatus;
import org.chromium.content.browser.ChildProcessLauncherHelperImpl;
import org.chromium.content.browser.LauncherThread;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

/**
 * The interfaces are only served correctly when the delegate has the type the matching method
 * casts to. For example, the listener callbacks need a ListModel and the controller getters need a
 * ControllerHolder.
 */
public class SharedStateHolder implements StateListenerHost, ControllerComponent, UriHandler, LifecycleListener2, ValueSource {

    /**
     * Starts out null and is filled in by the first call to getInstance. Later calls return the
     * same object.
     */
    public static SharedStateHolder instance;

    /**
     * The only instance field. Its runtime type decides which methods of this class can be called
     * without a ClassCastException.
     */
    public Object delegate;

    /**
     * Only the backoff becomes the delegate. putAllEntries and lookupValue later read and write
     * its entries map.
     */
    public SharedStateHolder(ExponentialBackoff exponentialBackoff, JitterConfig jitterConfig) {
        this.delegate = exponentialBackoff;
    }

    public SharedStateHolder(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Requires a FeatureFlags delegate. isFeatureS below works the same way with a different key.
     */
    public boolean isFeatureP() {
        return ((FeatureFlags) this.delegate).isEnabled(FeatureKeys.FEATURE_P);
    }

    public boolean isFeatureS() {
        return ((FeatureFlags) this.delegate).isEnabled(FeatureKeys.FEATURE_S);
    }

    /**
     * Shared fallback that getSparseItem returns for every key that has no supplier, so callers
     * never receive null from that method.
     */
    public static final EmptyItem emptyItem = new EmptyItem((byte) 0);

    @Override
    public TabState getSparseItem(int key) {
        // The delegate must be a SparseArray of suppliers keyed by int. The value comes from
        // calling the supplier at lookup time, not from a stored result.
        ValueSupplier supplier = (Provider6) ((SparseArray) this.delegate).get(key);
        if (supplier == null) {
            return emptyItem;
        }
        return (TabState) supplier.get();
    }

    /**
     * Maps raw codes to local error codes, and any code not listed returns -1. The early branches
     * return at the bottom: 1 gives 2, 2 gives 15, 42 gives 4 and 43 gives 5. The 2000xx codes
     * follow no single offset (200005 gives -5, 200008 gives -7), so each one must stay listed.
     */
    public static int toErrorCode(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code == 21) {
                    return 3;
                }
                if (code == 22) {
                    return 14;
                }
                if (code != 42) {
                    if (code != 43) {
                        // Codes 53 to 59 each have their own result, with no common offset; for
                        // example, 55 gives 13 and 59 gives 30.
                        switch (code) {
                            case 53:
                                return 8;
                            case 54:
                                return 9;
                            case 55:
                                return 13;
                            case 56:
                                return 18;
                            case 57:
                                return 25;
                            case 58:
                                return 29;
                            case 59:
                                return 30;
                            default:
                                // Code 221 is handled in the same group as 77 to 119. Results here
                                // are not in code order; for example, 91 gives 12 and 110 gives
                                // 27.
                                switch (code) {
                                    case 77:
                                        return 6;
                                    case 83:
                                        return 10;
                                    case 91:
                                        return 12;
                                    case 110:
                                        return 27;
                                    case 112:
                                        return 32;
                                    case 113:
                                        return 33;
                                    case 114:
                                        return 34;
                                    case 115:
                                        return 35;
                                    case 116:
                                        return 36;
                                    case 117:
                                        return 37;
                                    case 118:
                                        return 38;
                                    case 119:
                                        return 39;
                                    case 221:
                                        return 31;
                                    default:
                                        // Codes 102 to 107 form a run that maps to the code minus
                                        // 83; for example, 104 gives 21.
                                        switch (code) {
                                            case 102:
                                                return 19;
                                            case 103:
                                                return 20;
                                            case 104:
                                                return 21;
                                            case 105:
                                                return 22;
                                            case 106:
                                                return 23;
                                            case 107:
                                                return 24;
                                            default:
                                                switch (code) {
                                                    case 33656:
                                                        // Only 33656 and 71300 map to the non-negative
                                                        // results 0 and 1. All larger codes map to
                                                        // negatives.
                                                        return 0;
                                                    default:
                                                        switch (code) {
                                                            case 71300:
                                                                return 1;
                                                            default:
                                                                // For 200002 to 200006 the result is 200000 minus
                                                                // the code, so 200003 gives -3.
                                                                switch (code) {
                                                                    case 200002:
                                                                        return -2;
                                                                    case 200003:
                                                                        return -3;
                                                                    default:
                                                                        switch (code) {
                                                                            case 200005:
                                                                                return -5;
                                                                            case 200006:
                                                                                return -6;
                                                                            default:
                                                                                // From 200008 onward every listed code gives 200001
                                                                                // minus the code; for example, 200010 gives -9 and
                                                                                // 200033 gives -32.
                                                                                switch (code) {
                                                                                    case 200008:
                                                                                        return -7;
                                                                                    case 200009:
                                                                                        return -8;
                                                                                    case 200010:
                                                                                        return -9;
                                                                                    case 200011:
                                                                                        return -10;
                                                                                    case 200012:
                                                                                        return -11;
                                                                                    default:
                                                                                        switch (code) {
                                                                                            case 200021:
                                                                                                return -20;
                                                                                            case 200022:
                                                                                                return -21;
                                                                                            default:
                                                                                                switch (code) {
                                                                                                    case 200024:
                                                                                                        return -23;
                                                                                                    case 200025:
                                                                                                        return -24;
                                                                                                    default:
                                                                                                        switch (code) {
                                                                                                            case 200027:
                                                                                                                return -26;
                                                                                                            case 200028:
                                                                                                                return -27;
                                                                                                            default:
                                                                                                                switch (code) {
                                                                                                                    case 200031:
                                                                                                                        return -30;
                                                                                                                    case 200032:
                                                                                                                        return -31;
                                                                                                                    case 200033:
                                                                                                                        return -32;
                                                                                                                    case 200034:
                                                                                                                        return -33;
                                                                                                                    case 200035:
                                                                                                                        return -34;
                                                                                                                    case 200036:
                                                                                                                        return -35;
                                                                                                                    case 200037:
                                                                                                                        return -36;
                                                                                                                    default:
                                                                                                                        switch (code) {
                                                                                                                            case 200014:
                                                                                                                                return -13;
                                                                                                                            case 200015:
                                                                                                                                return -14;
                                                                                                                            case 200016:
                                                                                                                                return -15;
                                                                                                                            default:
                                                                                                                                // Gaps between the listed codes, such as 200004,
                                                                                                                                // 200007 or 200023, fall through to -1 like any
                                                                                                                                // other unknown code.
                                                                                                                                return -1;
                                                                                                                        }
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                    }
                    return 5;
                }
                return 4;
            }
            return 15;
        }
        return 2;
    }

    /**
     * Keeps one count string per name and id pair inside the "bts_cached_uma" string set, raising
     * the count by one per call. TemplateSegment does the parsing and the rendering back to a
     * string.
     */
    public static void cacheUmaEvent(int id, String name) {
        String found;
        SharedPreferences sharedPreferences = PrefsHolder.preferences;
        // A missing key yields an empty set, so the first call for any pair takes the "no match"
        // path below.
        Set<String> stringSet = sharedPreferences.getStringSet("bts_cached_uma", new HashSet());
        if (stringSet != null && stringSet.contains(null)) {
            stringSet.remove(null);
        }
        // The trailing colon keeps ids apart. For name "open" and id 3 the prefix is "open:3:",
        // which does not match an entry for id 31 ("open:31:").
        String prefix = name + ":" + id + ":";
        Iterator<String> it = stringSet.iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (found.startsWith(prefix)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        // Changes go into a new set, which is the one written back below.
        Set<String> mutableSet = new HashSet<>(stringSet);
        TemplateSegment segment = null;
        if (found != null) {
            // If the matching string cannot be parsed, a fresh segment with count 1 takes its
            // place, and the increment below raises it to 2.
            segment = TemplateSegment.parse(found);
            if (segment == null) {
                segment = new TemplateSegment(name, id, 1);
            }
            // Removing the old string before adding the new one means each call replaces the
            // matching entry instead of adding a second one for the same prefix.
            mutableSet.remove(found);
            segment.count++;
        }
        if (segment == null) {
            // First sighting of this name and id: the count starts at 1.
            segment = new TemplateSegment(name, id, 1);
        }
        mutableSet.add(segment.toString());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (mutableSet.contains(null)) {
            mutableSet.remove(null);
        }
        editor.putStringSet("bts_cached_uma", mutableSet);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The cache lives in an "imageCache" folder under the app cache directory. The folder is
     * created on first use, and every returned cache points at that same folder.
     */
    public static DiskImageCache createImageCache(Context context) {
        File file = new File(context.getCacheDir(), "imageCache");
        if (!file.exists()) {
            file.mkdirs();
        }
        DiskImageCache diskImageCache = new DiskImageCache();
        diskImageCache.directory = file;
        Logger6.trace();
        return diskImageCache;
    }

    public boolean isContentsUnavailable() {
        WebContents webContents = ((BrowserComponents) this.delegate).getWebContents();
        // Returns true straight away when the delegate has no WebContents. Otherwise the result
        // comes from the chained call on the contents object.
        return webContents == null || webContents.Z().o();
    }

    /**
     * Reports through exactly one callback call: onResult with the decoded value, or onError when
     * the key is missing or decoding runs out of memory. The finally block runs on every path.
     */
    public void loadCachedImage(String key, ResultCallback7 callback) {
        InputStream entry = null;
        try {
            entry = ((DiskImageCache) this.delegate).readEntry(key);
            if (entry != null) {
                try {
                    Object decoded = TemplateType.variantTwo.decodeBitmap(entry);
                    // When the decoder returns a stream, that stream replaces entry, so the
                    // finally block closes the returned stream rather than the one first read from
                    // the cache.
                    if (decoded instanceof InputStream) {
                        entry = (InputStream) decoded;
                    }
                    callback.onResult(decoded);
                    return;
                } catch (OutOfMemoryError e) {
                    callback.onError();
                    return;
                }
            }
            new CacheError("There is no entry with key=" + key + " in cache", false);
            callback.onError();
        } finally {
            StreamUtils.close(entry);
        }
    }

    public static SharedStateHolder getInstance() {
        SharedStateHolder holder = instance;
        if (holder == null) {
            // The new holder and its DownloadNotificationsController point at each other: the
            // controller's dependency is the holder, and the holder's delegate is the controller.
            // This is why the transform methods that cast to DownloadNotificationsController work
            // on the singleton.
            holder = new SharedStateHolder();
            Object packages = DownloadNotificationsController.systemPackages;
            ErrorReporter3 errorReporter3 = new ErrorReporter3((byte) 2);
            DownloadNotificationsController downloadNotificationsController = new DownloadNotificationsController(0);
            downloadNotificationsController.state = new HashMap();
            downloadNotificationsController.dependency = holder;
            downloadNotificationsController.holder = errorReporter3;
            Logger6.trace();
            holder.delegate = downloadNotificationsController;
            Logger6.trace();
            // Stored only after the delegate is wired, so later callers get a fully set-up holder.
            instance = holder;
        }
        return holder;
    }

    /**
     * Fetches the URL, stores the body in the DiskImageCache delegate with the URL as its key, and
     * then reads it back with loadCachedImage using the default callback. Without a connection the
     * method returns before any network access.
     */
    public void downloadToCache(Context context, String url) {
        DefaultResultCallback callback = ResultCallback7.DEFAULT;
        if (!MusicUtils.isOnline(context)) {
            new EncodingException2((byte) 2, "No internet connection");
            return;
        }
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            try {
                HttpURLConnection opened = (HttpURLConnection) new URL(url).openConnection();
                opened.connect();
                connection = opened;
                // Only an HTTP 200 response is saved. Any other status skips the cache and goes
                // straight to disconnecting.
                if (connection.getResponseCode() == 200) {
                    try {
                        inputStream = connection.getInputStream();
                        if (inputStream == null) {
                            new CacheError("PreLoadTransformer returned null", false);
                        } else if (((DiskImageCache) this.delegate).saveEntry(inputStream, url)) {
                            // Reading back under the same key right after a successful save means
                            // the default callback sees the decoded result of this download.
                            loadCachedImage(url, callback);
                        } else {
                            new CacheError("Error while saving in cache", false);
                        }
                        StreamUtils.close(inputStream);
                    } catch (Throwable th) {
                        StreamUtils.close(inputStream);
                        throw th;
                    }
                } else {
                    new EncodingException2((byte) 2, "Bad response code");
                }
                // Each exit path disconnects: here after a normal response, in the IOException
                // handler, and in the outer handler before any other Throwable is rethrown.
                connection.disconnect();
            } catch (IOException e) {
                new EncodingException2(e, (byte) 2);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
    }

    /**
     * Logs one event whose scenario and source are fixed strings. Only the action, the promo flag
     * and the page URL vary between calls.
     */
    public void reportFindCheaperTap(String action, boolean promoActive) {
        EventLogger logger = LoggerFactory.getLogger("main");
        WebContents webContents = ((TabHelper) this.delegate).getWebContents();
        GURL gurl;
        String pageUrl;
        // The URL entry is null when there is no WebContents or it has no current GURL. The key is
        // still placed in the map with a null value.
        if (webContents != null && (gurl = webContents.L()) != null) {
            pageUrl = gurl.f();
        } else {
            pageUrl = null;
        }
        logger.reportEvent("alice elements tbar", MapUtils.mapOf(new Pair("action", action), new Pair("scenario", "find_cheaper"), new Pair("source", "menu_tbar"), new Pair("is_promo_active", Boolean.valueOf(promoActive)), new Pair("url", pageUrl)));
    }

    /**
     * Marks the FeatureServiceHolder as ready, records the target, and hands it to every entry
     * that was waiting for it.
     */
    public void finishPending(FinishTarget newTarget) {
        FeatureServiceHolder featureServiceHolder = (FeatureServiceHolder) this.delegate;
        featureServiceHolder.ready = true;
        featureServiceHolder.pendingTarget = newTarget;
        // The loop runs over a copy, so if a callback changes pendingEntries, this iteration is
        // not disturbed.
        ArrayList arrayList = new ArrayList((HashSet) featureServiceHolder.pendingEntries);
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            PendingEntry pendingEntry = (PendingEntry) item;
            pendingEntry.target = newTarget;
            pendingEntry.resolved = true;
            Callback2 callback2 = pendingEntry.callback;
            // An entry with a callback is notified once; its callback is then cleared and resolved
            // is reset to false. An entry without a callback keeps resolved set to true along with
            // the target. Entries are never removed from the set here.
            if (callback2 != null) {
                callback2.onResolved(newTarget);
                pendingEntry.callback = null;
                pendingEntry.resolved = false;
            }
        }
    }

    /**
     * Packs the store, factory and extras, plus a fresh session source, into a SummaryController.
     * getOrCreateViewModel later uses that controller.
     */
    public SharedStateHolder(ViewModelStore viewModelStore, ViewModelProvider$Factory viewModelProvider$Factory, CreationExtras creationExtras) {
        SummaryController summaryController = new SummaryController((byte) 13);
        summaryController.firstValue = viewModelStore;
        summaryController.secondValue = viewModelProvider$Factory;
        summaryController.thirdValue = creationExtras;
        summaryController.fourthValue = new SessionSource3((byte) 26);
        Logger6.trace();
        this.delegate = summaryController;
    }

    /**
     * Copies every pair into the backoff's entries map, overwriting existing keys. Keys must be
     * Strings and values JsonContext, or the casts throw.
     */
    public void putAllEntries(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ExponentialBackoff exponentialBackoff = (ExponentialBackoff) this.delegate;
            String key = (String) entry.getKey();
            JsonContext jsonContext = (JsonContext) entry.getValue();
            Map entries = exponentialBackoff.entries;
            entries.put(key, jsonContext);
        }
    }

    public void reportDayUse(long dayUse, boolean barHidden, boolean hasIncompatibleApps, boolean notificationsEnabled, boolean channelEnabled, SearchLibInfo searchLibInfo, int appsCount, HashSet untrustedApps, String uuid, boolean trend, String starter, InfoCollector extra) {
        InfoReporter infoReporter = (InfoReporter) this.delegate;
        // The collector's values map receives the fixed keys first, then the extra collector is
        // merged in.
        InfoCollector collector = InfoReporter.newCollector(19);
        Map map = collector.values;
        map.put("dayuse", Long.valueOf(dayUse));
        map.put("bar_hidden", Boolean.valueOf(barHidden));
        map.put("has_incompatible_apps", Boolean.valueOf(hasIncompatibleApps));
        map.put("notifications_enabled", Boolean.valueOf(notificationsEnabled));
        map.put("bar_notifications_channel_enabled", Boolean.valueOf(channelEnabled));
        map.put("apps_count", Integer.valueOf(appsCount));
        // Joins the set with commas: {"a","b"} becomes "a,b" or "b,a", because HashSet iteration
        // order is not fixed.
        map.put("untrusted_apps", TextUtils.join(",", untrustedApps));
        map.put("searchlib_uuid", uuid);
        map.put("trend", Boolean.valueOf(trend));
        map.put("starter", starter);
        collector.merge(extra);
        // weather and traffic are put after the merge, so for these keys the map ends up holding
        // the searchLibInfo value.
        map.put("weather", searchLibInfo.get("weather"));
        map.put("traffic", searchLibInfo.get("traffic"));
        collector.put(searchLibInfo.get("currency"), "rates");
        infoReporter.report("searchlib_dayuse", collector);
    }

    // The pivot is packed as two floats: x in the high 32 bits, y in the low 32 bits.
    public void rotateAroundPivot(float degrees, long pivot) {
        PathBuilder settingsCache = ((DownloadNotificationsController) this.delegate).getSettingsCache();
        // Example: the pivot 0x3F80000040000000 gives pivotX = 1.0f (bits 0x3F800000) and pivotY =
        // 2.0f (bits 0x40000000). The mask keeps only the low 32 bits.
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        // Moving to the pivot, rotating and moving back makes the rotation turn around the pivot
        // rather than the origin. Swapping the order of these steps would change the result.
        settingsCache.translate(pivotX, pivotY);
        settingsCache.rotate(degrees);
        settingsCache.translate(-pivotX, -pivotY);
    }

    public void translateAroundPivot(float x, float y, long pivot) {
        PathBuilder settingsCache = ((DownloadNotificationsController) this.delegate).getSettingsCache();
        // Unpacks the pivot exactly as rotateAroundPivot does, then applies the shift between the
        // move to the pivot and the move back.
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        settingsCache.translate(pivotX, pivotY);
        settingsCache.shift(x, y);
        settingsCache.translate(-pivotX, -pivotY);
    }

    public void translate(float x, float y) {
        ((DownloadNotificationsController) this.delegate).getSettingsCache().translate(x, y);
    }

    /**
     * Writes value as a group: in protobuf wire format, types 3 and 4 are the start-group and
     * end-group markers. The same field number therefore brackets the nested bytes on both sides.
     */
    public void writeMessage(int fieldNumber, Object value, MessageWriter messageWriter) {
        ProtoWriter protoWriter = (ProtoWriter) this.delegate;
        Message8 message8 = (Message8) value;
        protoWriter.writeTag(fieldNumber, 3);
        messageWriter.writeTo(message8, protoWriter.buffer);
        protoWriter.writeTag(fieldNumber, 4);
    }

    @Override
    public void onStart(StateListener stateListener) {
        // Removes the listener and notifies only if it was actually registered, so repeated calls
        // cause no extra notifications.
        ListModel listModel = (ListModel) this.delegate;
        if (listModel.listeners.remove(stateListener)) {
            listModel.notifyChanged();
        }
    }

    @Override
    public void onStop(StateListener stateListener) {
        // Adds the listener only when absent, which keeps the list free of duplicates. A
        // notification goes out only when something was added.
        ListModel listModel = (ListModel) this.delegate;
        ArrayList listeners = listModel.listeners;
        if (listeners.contains(stateListener)) {
            return;
        }
        listeners.add(stateListener);
        listModel.notifyChanged();
    }

    public static final Sentinel sentinel = new Sentinel();

    @Override
    public boolean handleUri(Uri uri, UriMatch match) {
        ((ResultHolder) this.delegate).result = match.getResult();
        return false;
    }

    @Override
    public SearchWidgetController getStateHolder() {
        // getStateHolder, getLifecycleRegistry, getRootState and getDefaultViewModelStore all
        // return this same controller from the ControllerHolder delegate.
        return ((ControllerHolder) this.delegate).controller;
    }

    @Override
    public JsonContext get(String key) {
        // Needs an ExponentialBackoff delegate, like putAllEntries, because lookupValue reads its
        // entries map.
        return lookupValue(key);
    }

    @Override
    public void onUpdate(StateListener stateListener) {
        // Notifies only for a listener that is already registered. It never adds or removes one.
        ListModel listModel = (ListModel) this.delegate;
        if (listModel.listeners.contains(stateListener)) {
            listModel.notifyChanged();
        }
    }

    @Override
    public void resetState() {
        // Resets three pieces of state held behind the holder's references: the setting becomes
        // "no", the timer is handled, and the retry count returns to 0.
        ControllerHolder controllerHolder = (ControllerHolder) this.delegate;
        ((PrefValue) controllerHolder.settingsRef.get()).value = "no";
        TimerState timerState = (TimerState) controllerHolder.timerRef.get();
        PendingTimer task = timerState.task;
        // With no pending task the timer is only marked inactive. When a task exists, the call
        // goes to the task and active is left as it is.
        if (task == null) {
            timerState.active = false;
        } else {
            task.setCancelled(false);
        }
        ((CountHolder) controllerHolder.retryRef.get()).setValue(0);
    }

    public void clipRect(float left, float top, float right, float bottom, int op) {
        ((DownloadNotificationsController) this.delegate).getSettingsCache().clipRect(left, top, right, bottom, op);
    }

    public void ensureDelegate() {
        ((EmptyHandler) this.delegate).getClass();
    }

    @Override
    public ControllerComponent asStoreOwner() {
        // asStoreOwner and asLifecycleOwner both return this holder itself.
        return this;
    }

    public static final ExtrasKey2 defaultInstance = new ExtrasKey2((byte) 10);

    public BaseActivityState getOrCreateViewModel(KClassRef2 modelClass) {
        SummaryController summaryController = (SummaryController) this.delegate;
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the fixed prefix plus the qualified name. For example, a class
            // com.x.MyModel gives "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MyModel",
            // so every lookup for the same class uses the same key.
            return summaryController.getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        // Local and anonymous classes have no qualified name, so they cannot produce a key and are
        // rejected.
        ErrorReporter3.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public void onCleared() {
    }

    @Override
    public ControllerComponent asLifecycleOwner() {
        return this;
    }

    public BaseActivityState getViewModelForClass(Class cls) {
        // Converts the Java class to its Kotlin class reference and then follows the same key path
        // as getOrCreateViewModel.
        return getOrCreateViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }

    public ActivityResultLauncher registerForResult(PendingCallback pendingCallback) {
        // Needs a BrowserComponentHub delegate; the launcher it resolves is returned after a cast.
        return (ActivityResultLauncher) ((BrowserComponentHub) this.delegate).resolveActivityLauncher(pendingCallback);
    }

    @Override
    public ControllerComponent getLifecycleRegistry() {
        return ((ControllerHolder) this.delegate).controller;
    }

    @Override
    public SearchWidgetController getRootState() {
        return ((ControllerHolder) this.delegate).controller;
    }

    @Override
    public SearchWidgetController getDefaultViewModelStore() {
        return ((ControllerHolder) this.delegate).controller;
    }

    public SharedStateHolder(ViewModelStore viewModelStore, ViewModelProvider$Factory viewModelProvider$Factory, int flags) {
        // The int argument is not used. Extras are always EmptyExtras.INSTANCE.
        this(viewModelStore, viewModelProvider$Factory, EmptyExtras.INSTANCE);
    }

    public SharedStateHolder(ViewModelStoreProvider viewModelStoreProvider, ViewModelProvider$Factory viewModelProvider$Factory) {
        // Takes the store and default extras from the provider but keeps the given factory.
        this(viewModelStoreProvider.getViewModelStore(), viewModelProvider$Factory, StateFactory.defaultExtras(viewModelStoreProvider));
    }

    public SharedStateHolder(ViewModelStoreProvider viewModelStoreProvider) {
        // Takes the store, the factory and the extras all from the same provider.
        this(viewModelStoreProvider.getViewModelStore(), StateFactory.defaultFactory(viewModelStoreProvider), StateFactory.defaultExtras(viewModelStoreProvider));
    }

    public JsonContext lookupValue(String key) {
        // Returns null both for a missing key and for a key mapped to null.
        JsonContext jsonContext = (JsonContext) ((ExponentialBackoff) this.delegate).entries.get(key);
        if (jsonContext != null) {
            return jsonContext;
        }
        return null;
    }

    public Delegate attachConnection(ConnectionRequest connectionRequest, ConnectionListener connectionListener, int mode) {
        ChildProcessLauncherHelperImpl childProcessLauncherHelperImpl = (ChildProcessLauncherHelperImpl) this.delegate;
        // An entry is only taken from the launcher's static field when two boolean fields of the
        // launcher are both true. Otherwise the method returns null at once.
        LaunchEntry launchEntry = childProcessLauncherHelperImpl.e ? childProcessLauncherHelperImpl.c ? ChildProcessLauncherHelperImpl.p : null : null;
        if (launchEntry != null) {
            Delegate delegate = (Delegate) launchEntry.delegate;
            if (delegate != null) {
                ConnectionListener currentListener = (ConnectionListener) launchEntry.listener;
                // A listener attaches only if the entry has a delegate, has no listener yet, and
                // its owner is this very request, compared by reference. Any later call for the
                // same entry returns null.
                if (currentListener == null && ((ConnectionRequest) launchEntry.owner) == connectionRequest && currentListener == null) {
                    launchEntry.listener = connectionListener;
                    // For a started entry, mode 2 calls onSuccess and mode 4 calls onFailure. Any
                    // mode except 3 then drops one active count and releases, unless keepAlive is
                    // set. Mode 3 skips both the callback and the release.
                    if (launchEntry.started) {
                        if (mode != 3) {
                            if (mode == 4) {
                                delegate.onFailure();
                            } else if (mode == 2) {
                                delegate.onSuccess();
                            }
                            if (!delegate.config.keepAlive) {
                                delegate.activeCount--;
                                delegate.release();
                            }
                        }
                        // After handling the result, a release task is posted and the entry is
                        // cleared, so the entry cannot deliver twice.
                        ReleaseTask releaseTask = new ReleaseTask((byte) 5);
                        Logger6.trace();
                        LauncherThread.a(releaseTask);
                        launchEntry.delegate = null;
                        launchEntry.started = false;
                    } else {
                        // An entry that has not started only stores the mode. The delegate is
                        // still returned and stays attached to the entry.
                        launchEntry.pendingMode = mode;
                    }
                    return delegate;
                }
            }
        }
        return null;
    }

    /**
     * The checks run in order and the first match wins: a first launch (no stored fetch time, -1)
     * gives FETCH, a changed stored version gives FETCH, a config older than the obsolescence
     * limit gives FETCH, and a config older than the prefetch interval gives PREFETCH. Otherwise
     * the result is NONE.
     */
    public PrefetchDecision getPrefetchDecision() {
        CookieStorage2 cookieStorage2 = (CookieStorage2) this.delegate;
        long lastFetchTime = cookieStorage2.cache.preferences.getLong("last_experiment_config_fetch_time", -1L);
        BooleanFlag booleanFlag = FlagGroups.experiments;
        if (AppUtils2.getBoolean(booleanFlag, "use_sync_request_on_app_first_launch", true) && lastFetchTime < 0L) {
            return PrefetchDecision.FETCH;
        }
        if (AppUtils2.getBoolean(booleanFlag, "use_sync_request_on_app_update", true)) {
            int lastVersionCode = cookieStorage2.cache.preferences.getInt("last_experiment_config_fetch_version_code", -1);
            TypefaceLoader.prepare();
            // Compared against a fixed constant, so any other stored value, including the -1
            // default, returns FETCH.
            if (lastVersionCode != 26100404) {
                return PrefetchDecision.FETCH;
            }
        }
        boolean obsolescenceEnabled = AppUtils2.getBoolean(booleanFlag, "config_obsolescence_enabled", true);
        TimeUnit unit = TimeUnit.SECONDS;
        if (obsolescenceEnabled) {
            long obsolescenceMillis = unit.toMillis(AppUtils2.getInt(booleanFlag, "config_obsolescence_time", 172800));
            long lastFetch = cookieStorage2.cache.preferences.getLong("last_experiment_config_fetch_time", -1L);
            // The limit is held between 10 seconds and 48 hours. The default of 172800 seconds is
            // 172800000 ms, which is exactly that upper bound.
            long maxAge = Ranges.coerceIn(obsolescenceMillis, 10000L, 172800000L);
            // Math.abs counts the distance from the last fetch even if the clock has moved
            // backwards. A missing fetch time of -1 looks decades old, so it returns FETCH here
            // when this check is enabled.
            if (Math.abs(System.currentTimeMillis() - lastFetch) >= maxAge) {
                return PrefetchDecision.FETCH;
            }
        }
        int minIntervalSeconds;
        if (!ApplicationStatus.hasVisibleActivities()) {
            cookieStorage2.getClass();
            // In the background, the 24-hour default interval applies only if the last session
            // ended no later than the last fetch. A session that ended after the fetch uses the
            // 1-hour foreground default instead.
            if (PrefsStore.getLong("session_end_time", 0L) <= lastFetchTime) {
                minIntervalSeconds = AppUtils2.getInt(booleanFlag, "min_time_between_background_prefetches_seconds", 86400);
            } else {
                minIntervalSeconds = AppUtils2.getInt(booleanFlag, "min_time_between_foreground_prefetches_seconds", 3600);
            }
        } else {
            minIntervalSeconds = AppUtils2.getInt(booleanFlag, "min_time_between_foreground_prefetches_seconds", 3600);
        }
        long minInterval = Ranges.coerceIn(unit.toMillis(minIntervalSeconds), 10000L, 172800000L);
        // Example: with a visible activity and a fetch two hours ago, the 3600-second default
        // interval has passed, so the result is PREFETCH. A fetch thirty minutes ago gives NONE.
        if (Math.abs(System.currentTimeMillis() - lastFetchTime) >= minInterval) {
            return PrefetchDecision.PREFETCH;
        }
        return PrefetchDecision.NONE;
    }

    public void setSizeAndOffset(float left, float top, float right, float bottom) {
        DownloadNotificationsController downloadNotificationsController = (DownloadNotificationsController) this.delegate;
        PathBuilder settingsCache = downloadNotificationsController.getSettingsCache();
        // The expiry value packs width and height the same way as the pivot: width in the high 32
        // bits, height in the low. Example: a 100 by 50 size with left 10, top 5, right 10 and
        // bottom 5 gives 80 by 40.
        float width = Float.intBitsToFloat((int) (downloadNotificationsController.getExpiry() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (downloadNotificationsController.getExpiry() & 4294967295L)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        // The negated comparison also rejects NaN, because NaN >= 0 is false.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            Checks.fail("Width and height must be greater than or equal to zero");
            throw null;
        }
        downloadNotificationsController.setExpiry(size);
        // The new size is stored before the move to the left and top offsets, which places the
        // reduced area inside the insets.
        settingsCache.translate(left, top);
    }

    /**
     * Leaves delegate null; getInstance fills it in afterwards.
     */
    public SharedStateHolder() {
    }

    public SharedStateHolder(SearchRequest searchRequest, ScreenState screenState, DataSource dataSource, TabCloseHelper tabCloseHelper) {
        // The delegate is assigned before the coroutine is launched, so the UpdateAction that
        // receives this sees a set delegate.
        this.delegate = AliceUtils.createBinding(screenState.getState(), searchRequest.query, new SuspendMapLookup(3, null, (byte) 0));
        kotlinx.coroutines.BuildersKt.launch$default(tabCloseHelper, null, null, new UpdateAction(this, dataSource, null, (byte) 2), 3, null);
    }

    /**
     * Builds a table of CurveSegment rows, one row per time interval and one segment per x,y
     * point, and stores it as the delegate. Three time points give two intervals, so arcModes
     * needs at least two entries and values needs three rows.
     */
    public SharedStateHolder(int[] arcModes, float[] timePoints, float[][] values) {
        int segmentCount = timePoints.length - 1;
        CurveSegment[][] segments = new CurveSegment[segmentCount][];
        int arcDirection = 1;
        // mode is kept across intervals, so an arcModes value outside 0 to 5 reuses the previous
        // interval's mode.
        int mode = 1;
        int next;
        for (int index = 0; index < segmentCount; index = next) {
            int arcMode = arcModes[index];
            if (arcMode == 0) {
                mode = 3;
            } else if (arcMode == 1) {
                arcDirection = 1;
                mode = arcDirection;
            } else if (arcMode == 2) {
                arcDirection = 2;
                mode = arcDirection;
            } else if (arcMode == 3) {
                // Alternates the arc direction on each such segment.
                arcDirection = arcDirection != 1 ? 1 : 2;
                mode = arcDirection;
            } else if (arcMode == 4) {
                mode = 4;
            } else if (arcMode == 5) {
                mode = 5;
            }
            float[] startValues = values[index];
            next = index + 1;
            float[] endValues = values[next];
            float startTime = timePoints[index];
            float endTime = timePoints[next];
            // values hold x,y pairs, so a row of 4 floats gives 2 points.
            int pointCount = (startValues.length / 2) + (startValues.length % 2);
            CurveSegment[] row = new CurveSegment[pointCount];
            int point = 0;
            while (point < pointCount) {
                int xIndex = point * 2;
                float startX = startValues[xIndex];
                float startY = startValues[xIndex + 1];
                float endX = endValues[xIndex];
                float endY = endValues[xIndex + 1];
                CurveSegment curveSegment = new CurveSegment();
                curveSegment.startTime = startTime;
                curveSegment.endTime = endTime;
                curveSegment.startX = startX;
                curveSegment.startY = startY;
                curveSegment.endX = endX;
                curveSegment.endY = endY;
                float deltaX = endX - startX;
                float deltaY = endY - startY;
                int flipped;
                // Mode 1 always flips. Mode 4 flips when y increases and mode 5 when it decreases.
                // Mode 2 never flips, and mode 3 does not flip but is drawn as a straight line.
                if (mode == 1 || ((mode == 4 && deltaY > 0.0f) || (mode == 5 && deltaY < 0.0f))) {
                    flipped = 1;
                } else {
                    flipped = 0;
                }
                curveSegment.direction = flipped != 0 ? -1.0f : 1.0f;
                // The two time points must differ; equal times make this infinite.
                float inverseDuration = 1.0f / (endTime - startTime);
                curveSegment.inverseDuration = inverseDuration;
                float[] lut = new float[101];
                curveSegment.lut = lut;
                boolean linear = mode == 3;
                // A segment whose x or y change is under 0.001 is drawn as a straight line even if
                // an arc was requested. Example: (0,0) to (5,0.0005). The NaN radii mark it as
                // linear, and originX/originY then hold the speed per unit of time.
                if (linear || Math.abs(deltaX) < 0.001f || Math.abs(deltaY) < 0.001f) {
                    float length = (float) Math.hypot(deltaY, deltaX);
                    curveSegment.arcLength = length;
                    curveSegment.arcVelocity = length * inverseDuration;
                    curveSegment.originX = deltaX * inverseDuration;
                    curveSegment.originY = deltaY * inverseDuration;
                    curveSegment.radiusX = Float.NaN;
                    curveSegment.radiusY = Float.NaN;
                    linear = true;
                } else {
                    // For an arc the radii carry the direction's sign. The ellipse centre sits at
                    // the corner (endX, startY) when flipped, and at (startX, endY) otherwise.
                    curveSegment.radiusX = deltaX * curveSegment.direction;
                    curveSegment.radiusY = deltaY * -curveSegment.direction;
                    curveSegment.originX = flipped != 0 ? endX : startX;
                    curveSegment.originY = flipped != 0 ? startY : endY;
                    float height = startY - endY;
                    // A static array serves as scratch space: indices 1 to 90 are overwritten for
                    // each arc, so its contents always reflect the last arc computed.
                    float[] table = ActivityTitles.caseId;
                    float previousY = height;
                    float length = 0.0f;
                    float previousX = 0.0f;
                    int step = 1;
                    // Accumulates the arc length over 90 one-degree steps of a quarter ellipse.
                    while (true) {
                        // Converts step degrees to radians; for example, step 45 gives about
                        // 0.785. At the implicit step 0 the point is (0, height), which matches
                        // the starting previousX and previousY.
                        double angle = (float) (step * 90.0d / 90.0d * 0.017453292519943295d);
                        float sin = (float) Math.sin(angle);
                        float cos = (float) Math.cos(angle);
                        float x = deltaX * sin;
                        float stepX = x - previousX;
                        float y = cos * height;
                        previousX = x;
                        length += (float) Math.hypot(stepX, y - previousY);
                        table[step] = length;
                        if (step == 90) {
                            break;
                        }
                        step++;
                        previousY = y;
                    }
                    curveSegment.arcLength = length;
                    int normalizeIndex = 1;
                    while (true) {
                        // Dividing by the total length maps the table onto 0 to 1, so table[90]
                        // becomes 1.
                        table[normalizeIndex] = table[normalizeIndex] / length;
                        if (normalizeIndex == 90) {
                            break;
                        } else {
                            normalizeIndex++;
                        }
                    }
                    // Inverts the table: for each arc-length fraction in steps of 0.01, finds the
                    // matching angle as a fraction of 90 degrees. Example: if 0.5 lies between
                    // table[44] = 0.49 and table[45] = 0.51, the insertion point is 45, lower is
                    // table[44], and the entry is (0.5 + 44) / 90, about 0.494.
                    for (int lutIndex = 0; lutIndex < 101; lutIndex++) {
                        float fraction = lutIndex / 100.0f;
                        int found = Arrays.binarySearch(table, 0, 91, fraction);
                        if (found >= 0) {
                            lut[lutIndex] = found / 90.0f;
                        } else if (found != -1) {
                            int insertion = -found;
                            float lower = table[insertion - 2];
                            lut[lutIndex] = (((fraction - lower) / (table[insertion - 1] - lower)) + (insertion - 2)) / 90.0f;
                        } else {
                            lut[lutIndex] = 0.0f;
                        }
                    }
                    // Speed along the arc is the arc length divided by the interval's duration.
                    curveSegment.arcVelocity = curveSegment.arcLength * curveSegment.inverseDuration;
                }
                curveSegment.linear = linear;
                Logger6.trace();
                row[point] = curveSegment;
                point++;
            }
            segments[index] = row;
        }
        this.delegate = segments;
    }
}
