/*
 * Each constructor and method gives the five untyped fields a different type. They can hold
 * caption style values, cached scroll orientation helpers, stored location results, cookie values,
 * a boolean setting, edge controller parts or sync dispatch state. Every method casts the fields
 * to the types it needs, so an instance works only with the methods that match how its fields were
 * filled. The notify methods turn DataSync responses and exceptions into calls on each
 * WrappersObserver in a copy-on-write list, with debug log lines around each call.
 * findClosestResult calls loadResults itself before it reads the cached result list.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Window;
import android.view.accessibility.CaptioningManager;

import com.yandex.datasync.ErrorType;
import com.yandex.datasync.WrappersObserver;
import com.yandex.datasync.YDSContext;
import com.yandex.datasync.internal.model.response.RecordDto;
import com.yandex.datasync.internal.model.response.RecordsDto;
import com.yandex.datasync.internal.model.response.SnapshotResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class DataSyncNotifier implements DataSyncListener, SettingsSource {

    /**
     * Cast per role: the caption background color, a Window, the DataSyncLogger for the notify
     * methods, a ClientConfig for loadResults, the cookie domain String for writeCookies, or the
     * StickyRecyclerView for createOperation.
     */
    public Object Polaris;
    /**
     * Cast per role: the caption edge color, the first ActionHolder3, a SharedStateHolder for the
     * boolean setting, the ArrayList of WidgetEntry results, the CopyOnWriteArrayList of
     * WrappersObserver, an EdgeHost, or the "ys" CookieValue.
     */
    public Object time_until_next_bridge;
    /**
     * Cast per role: the caption foreground color, the wrapped window, the cached vertical
     * AxisOrientationHelper, the DatabaseManager, a ScreenPresenterBinder, or the "yandex_gid"
     * CookieValue.
     */
    public Object location_cache;
    /**
     * Cast per role: the caption Typeface, the cached horizontal AxisOrientationHelper, the
     * ErrorMapper, the WallClock, or the ActionContext passed to EdgeController.
     */
    public Object settings_store;
    /**
     * Cast per role: the caption edge type, the second ActionHolder3, the ItemList6 of settings
     * observers, the OperationExecutor, a ControllerStyle, or the "yp" ExpiringCookieValue.
     */
    public Object session_store;

    /**
     * The argument order does not match the field order. num3 (the edge type, from
     * fromCaptionStyle) goes to session_store, and num4 (the foreground color) goes to
     * location_cache.
     */
    public DataSyncNotifier(Integer num, Integer num2, Integer num3, Integer num4, Typeface typeface) {
        this.Polaris = num;
        this.time_until_next_bridge = num2;
        this.session_store = num3;
        this.location_cache = num4;
        this.settings_store = typeface;
    }

    /**
     * location_cache is derived from the same window through Utils.wrapWindow, so both forms of
     * the window are held together.
     */
    public DataSyncNotifier(Window window, ActionHolder3 actionHolder3, ActionHolder3 actionHolder32) {
        this.Polaris = window;
        this.time_until_next_bridge = actionHolder3;
        this.session_store = actionHolder32;
        this.location_cache = Utils.wrapWindow(window);
    }

    /**
     * Leaves every field null, so the caller must assign the fields for the role it needs before
     * calling any method that casts them.
     */
    public DataSyncNotifier() {
    }

    /**
     * Adds to the ItemList6 in session_store. The settings key is not used here or in detach.
     */
    @Override
    public final void attach(SettingsObserver observer) {
        ((ItemList6) this.session_store).add(observer);
    }

    /**
     * Skips the write when the stored value already equals obj. Otherwise obj is cast to Boolean,
     * so it must be a non-null Boolean. The key str is ignored because only one setting is backed.
     */
    @Override
    public final void setValue(Object obj, String str) {
        SharedStateHolder sharedStateHolder = (SharedStateHolder) this.time_until_next_bridge;
        if (Boolean.valueOf(((BooleanSetting) sharedStateHolder.delegate).get()).equals(obj)) {
            return;
        }
        ((BooleanSetting) sharedStateHolder.delegate).set(((Boolean) obj).booleanValue());
    }

    /**
     * Reports every key as available, whatever its name.
     */
    @Override
    public final boolean isAvailable(String str) {
        return true;
    }

    /**
     * Keeps one helper per axis and rebuilds it only when the layout manager instance changes. A
     * manager that scrolls both ways gets the horizontal helper, because that axis is checked
     * first.
     */
    public final RecyclerOrientationHelper getScrollHelper(androidx.recyclerview.widget.f layoutManager) {
        if (layoutManager.canScrollHorizontally()) {
            RecyclerOrientationHelper horizontalHelper = (AxisOrientationHelper) this.settings_store;
            // The check compares by identity, so a different manager object always replaces the
            // cached helper, even if it is equivalent.
            if (horizontalHelper != null && horizontalHelper.helper == layoutManager) {
                return horizontalHelper;
            }
            AxisOrientationHelper axisOrientationHelper = new AxisOrientationHelper(layoutManager, (byte) 0);
            this.settings_store = axisOrientationHelper;
            return axisOrientationHelper;
        }
        if (layoutManager.canScrollVertically()) {
            RecyclerOrientationHelper verticalHelper = (AxisOrientationHelper) this.location_cache;
            if (verticalHelper != null && verticalHelper.helper == layoutManager) {
                return verticalHelper;
            }
            AxisOrientationHelper axisOrientationHelper2 = new AxisOrientationHelper(layoutManager, (byte) 1);
            this.location_cache = axisOrientationHelper2;
            return axisOrientationHelper2;
        }
        // A layout manager that scrolls on neither axis gets no helper.
        return null;
    }

    /**
     * Among entries whose mode code is at least the requested one and whose elapsed time is at
     * least j, only the last two matches in list order are kept. Of those two, the result with the
     * earlier timestamp wins. For example, if the matches are A(ts 100), B(ts 50) and C(ts 70),
     * then widgetEntry is C and widgetEntry2 is B. Since 70 < 50 is false, B's result is returned.
     */
    public final LocationResult findClosestResult(long j, ModeType modeType) {
        loadResults();
        int mapEnumToCode = WidgetUtils.mapEnumToCode(modeType);
        Iterator it = ((ArrayList) this.time_until_next_bridge).iterator();
        WidgetEntry widgetEntry = null;
        WidgetEntry widgetEntry2 = null;
        while (it.hasNext()) {
            WidgetEntry widgetEntry3 = (WidgetEntry) it.next();
            // Each match shifts the previous latest match into widgetEntry2, so the two always
            // hold the last and second-to-last matches.
            if (WidgetUtils.mapEnumToCode(widgetEntry3.mode) >= mapEnumToCode && widgetEntry3.elapsedTime >= j) {
                widgetEntry2 = widgetEntry;
                widgetEntry = widgetEntry3;
            }
        }
        // When both timestamps are equal, the earlier match in list order (widgetEntry2) is
        // returned.
        if (widgetEntry2 != null) {
            LocationResult locationResult = widgetEntry.result;
            long j2 = locationResult.timestamp;
            LocationResult locationResult2 = widgetEntry2.result;
            if (j2 < locationResult2.timestamp) {
                return locationResult;
            }
            return locationResult2;
        }
        // No match at all gives null. A single match returns its own result.
        if (widgetEntry == null) {
            return null;
        }
        return widgetEntry.result;
    }

    /**
     * Builds an EdgeController from this instance's fields (recycler view, host, presenter binder,
     * style, action context) plus freshly wired filters, comparator, tab data, transform and
     * provider. Both filters use this object as their source.
     */
    public final EdgeController createOperation(EdgePosition position, Function0 function0) {
        ScrollEdgeFilter scrollEdgeFilter;
        EdgeComparator edgeComparator;
        EdgeTransform edgeTransform;
        EdgeProvider edgeProvider;
        ControllerStyle controllerStyle = (ControllerStyle) this.session_store;
        ScreenPresenterBinder screenPresenterBinder = (ScreenPresenterBinder) this.location_cache;
        EdgeHost edgeHost = (EdgeHost) this.time_until_next_bridge;
        StickyRecyclerView stickyRecyclerView = (StickyRecyclerView) this.Polaris;
        // Ordinal 0 targets EdgePosition.END and ordinal 1 targets START. Each ordinal uses its
        // own fixed byte codes for the filters, comparator, TabData, transform and provider.
        int ordinal = position.ordinal();
        if (ordinal == 0) {
            scrollEdgeFilter = new ScrollEdgeFilter((byte) 0);
            scrollEdgeFilter.source = this;
            Logger6.mark();
            AppSyncGateway appSyncGateway = new AppSyncGateway(scrollEdgeFilter);
            edgeComparator = new EdgeComparator((byte) 0);
            TabData tabData = new TabData((byte) 1, false);
            tabData.comparator = edgeComparator;
            tabData.position = -1;
            Logger6.mark();
            EdgePosition targetPosition = EdgePosition.END;
            edgeTransform = new EdgeTransform((byte) 20);
            edgeProvider = new EdgeProvider((byte) 0);
            edgeProvider.gateway = appSyncGateway;
            Logger6.mark();
            ScrollEdgeFilter scrollEdgeFilter2 = new ScrollEdgeFilter((byte) 1);
            scrollEdgeFilter2.source = this;
            Logger6.mark();
            BrowserEventHandler browserEventHandler = new BrowserEventHandler(scrollEdgeFilter2);
            ActionContext actionContext = (ActionContext) this.settings_store;
            return new EdgeController(stickyRecyclerView, edgeHost, appSyncGateway, tabData, targetPosition, edgeTransform, function0, edgeProvider, screenPresenterBinder, browserEventHandler, controllerStyle, actionContext);
        }
        if (ordinal == 1) {
            scrollEdgeFilter = new ScrollEdgeFilter((byte) 2);
            scrollEdgeFilter.source = this;
            Logger6.mark();
            AppSyncGateway appSyncGateway2 = new AppSyncGateway(scrollEdgeFilter);
            edgeComparator = new EdgeComparator((byte) 1);
            TabData tabData2 = new TabData((byte) 11, false);
            tabData2.comparator = edgeComparator;
            tabData2.position = -1;
            Logger6.mark();
            EdgePosition targetPosition2 = EdgePosition.START;
            edgeTransform = new EdgeTransform((byte) 21);
            edgeProvider = new EdgeProvider((byte) 1);
            edgeProvider.gateway = appSyncGateway2;
            Logger6.mark();
            ScrollEdgeFilter scrollEdgeFilter22 = new ScrollEdgeFilter((byte) 3);
            scrollEdgeFilter22.source = this;
            Logger6.mark();
            BrowserEventHandler browserEventHandler2 = new BrowserEventHandler(scrollEdgeFilter22);
            ActionContext actionContext2 = (ActionContext) this.settings_store;
            return new EdgeController(stickyRecyclerView, edgeHost, appSyncGateway2, tabData2, targetPosition2, edgeTransform, function0, edgeProvider, screenPresenterBinder, browserEventHandler2, controllerStyle, actionContext2);
        }
        // Any other ordinal reports through ErrorReporter3.unexpectedValue and produces no
        // controller.
        ErrorReporter3.unexpectedValue();
        return null;
    }

    /**
     * Removes from the same ItemList6 that attach adds to. The key str plays no part.
     */
    @Override
    public final void detach(String str, SettingsObserver observer) {
        ((ItemList6) this.session_store).remove(observer);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Groups every record by collection id and then by record id before looking up the requested
     * collection. The start and end of the method are logged with the elapsed milliseconds.
     */
    public final void notifyCollectionRetrieved(YDSContext context, String databaseId, String collectionId, SnapshotResponse response) {
        long nanoTime = System.nanoTime();
        DataSyncLogger dataSyncLogger = (DataSyncLogger) this.Polaris;
        dataSyncLogger.debug("started notifyCollectionRetrieved()");
        // Records grouped by collection id, then by record id
        HashMap map = new HashMap<>();
        RecordsDto records = response.getRecords();
        if (records != null) {
            for (RecordDto dto : records.getItems()) {
                String recordCollectionId = dto.getCollectionId();
                String recordId = dto.getRecordId();
                // A later record with the same collection and record id replaces the earlier one
                // in the inner map.
                if (!map.containsKey(recordCollectionId)) {
                    map.put(recordCollectionId, new HashMap<>());
                }
                ((Map) map.get(recordCollectionId)).put(recordId, dto);
            }
        }
        // A missing collection, including the case where the response has no records, throws
        // before any observer is visited.
        if (!map.containsKey(collectionId)) {
            throw new Resources.NotFoundException();
        }
        Map collection = (Map) map.get(collectionId);
        // Iterating a CopyOnWriteArrayList walks a snapshot, so observers added or removed during
        // the loop do not change this pass.
        Iterator it = ((CopyOnWriteArrayList) this.time_until_next_bridge).iterator();
        while (it.hasNext()) {
            ((WrappersObserver) it.next()).getClass();
        }
        dataSyncLogger.debug("ended notifyCollectionRetrieved() (" + JobFactory.elapsedMillis(nanoTime) + "ms)");
    }

    /**
     * Turns a SyncException into a SyncError with a mapped ErrorType and the exception's message,
     * then hands it to each observer in registration order.
     */
    public final void notifyError(SyncException syncException) {
        long nanoTime = System.nanoTime();
        DataSyncLogger dataSyncLogger = (DataSyncLogger) this.Polaris;
        dataSyncLogger.debug("started notifyError()");
        ((ErrorMapper) this.settings_store).getClass();
        String message = syncException.getMessage();
        // The lookup uses the exception's runtime class. An exception class without an entry is
        // reported as ErrorType.UNKNOWN.
        ErrorType errorType = (ErrorType) ErrorMapper.ERROR_TYPES.get(syncException.getClass());
        if (errorType == null) {
            errorType = ErrorType.UNKNOWN;
        }
        SyncError syncError = new SyncError();
        syncError.type = errorType;
        syncError.message = message;
        Logger6.mark();
        Iterator it = ((CopyOnWriteArrayList) this.time_until_next_bridge).iterator();
        while (it.hasNext()) {
            ((WrappersObserver) it.next()).notifyError(syncError);
        }
        dataSyncLogger.debug("ended notifyError() (" + JobFactory.elapsedMillis(nanoTime) + "ms)");
    }

    /**
     * Visits each observer between two timed debug log lines and passes nothing to them.
     */
    public final void notifyFullSyncSuccess(YDSContext context) {
        long nanoTime = System.nanoTime();
        DataSyncLogger dataSyncLogger = (DataSyncLogger) this.Polaris;
        dataSyncLogger.debug("started notifyFullSyncSuccess()");
        Iterator it = ((CopyOnWriteArrayList) this.time_until_next_bridge).iterator();
        while (it.hasNext()) {
            ((WrappersObserver) it.next()).getClass();
        }
        dataSyncLogger.debug("ended notifyFullSyncSuccess() (" + JobFactory.elapsedMillis(nanoTime) + "ms)");
    }

    /**
     * Packs the database manager, context, database id, executor, grouped records and revision
     * into one SnapshotData. Each observer then receives that object together with the revision.
     */
    public final void notifySnapshotRetrieved(YDSContext context, String databaseId, SnapshotResponse response) {
        long nanoTime = System.nanoTime();
        DataSyncLogger dataSyncLogger = (DataSyncLogger) this.Polaris;
        dataSyncLogger.debug("started notifySnapshotRetrieved()");
        DatabaseManager databaseManager = (DatabaseManager) this.location_cache;
        OperationExecutor operationExecutor = (OperationExecutor) this.session_store;
        SnapshotData snapshot = new SnapshotData();
        snapshot.database = databaseManager;
        snapshot.context = context;
        snapshot.databaseId = databaseId;
        snapshot.executor = operationExecutor;
        HashMap map = new HashMap<>();
        snapshot.records = map;
        RecordsDto records = response.getRecords();
        if (records != null) {
            for (RecordDto dto : records.getItems()) {
                String collectionId = dto.getCollectionId();
                String recordId = dto.getRecordId();
                if (!map.containsKey(collectionId)) {
                    map.put(collectionId, new HashMap<>());
                }
                ((Map) map.get(collectionId)).put(recordId, dto);
            }
        }
        // The revision is read into the snapshot and again as a separate argument, so observers
        // get it both ways.
        snapshot.revision = response.getRevision();
        Logger6.mark();
        long revision = response.getRevision();
        Iterator it = ((CopyOnWriteArrayList) this.time_until_next_bridge).iterator();
        while (it.hasNext()) {
            ((WrappersObserver) it.next()).notifySnapshotRetrieved(snapshot, revision);
        }
        dataSyncLogger.debug("ended notifySnapshotRetrieved() (" + JobFactory.elapsedMillis(nanoTime) + "ms)");
    }

    /**
     * Returns 0 only when both mode codes and elapsed times match. Otherwise it returns -1 if the
     * second entry has a higher mode code or a later elapsed time, and 1 if not. For example, a
     * first entry (code 0, time 5) against a second (code 0, time 7) gives -1.
     */
    public static int compareRecords(WidgetEntry widgetEntry, WidgetEntry widgetEntry2) {
        long j = widgetEntry2.elapsedTime;
        long j2 = widgetEntry.elapsedTime;
        int mapEnumToCode = WidgetUtils.mapEnumToCode(widgetEntry2.mode);
        int mapEnumToCode2 = WidgetUtils.mapEnumToCode(widgetEntry.mode);
        return mapEnumToCode == mapEnumToCode2 && j == j2 ? 0 : (mapEnumToCode > mapEnumToCode2 || j > j2) ? -1 : 1;
    }

    /**
     * Parses the stored results once into an ArrayList of WidgetEntry kept in
     * time_until_next_bridge. A missing, malformed or partly bad stored string leaves an empty
     * list.
     */
    public final void loadResults() {
        // Only the first call reads preferences. Later calls return at once, even when the list
        // ended up empty.
        if (((ArrayList) this.time_until_next_bridge) == null) {
            SharedPreferences preferences = ((CookieStorage2) ((ClientConfig) this.Polaris).get()).store.preferences;
            ArrayList arrayList = null;
            String string = preferences.getString("location_all_results_state", null);
            WallClock wallClock = (WallClock) this.settings_store;
            if (string != null) {
                // "V1" followed by (wall clock time, mode code, serialized result) triples
                String[] split = string.split("#");
                // The stored form is "V1" followed by triples, so the token count must be 3n+1.
                // For example, "V1#a#b#c#d#e#f" splits into 7 tokens, and 7 % 3 == 1 gives two
                // triples.
                if (split.length % 3 == 1) {
                    if ("V1".equals(split[0])) {
                        ArrayList arrayList2 = new ArrayList(split.length / 3);
                        int i2 = 1;
                        while (true) {
                            if (i2 >= split.length) {
                                arrayList = arrayList2;
                                break;
                            }
                            ModeType modeType = null;
                            WidgetEntry widgetEntry = null;
                            try {
                                long parseLong = Long.parseLong(split[i2]);
                                wallClock.getClass();
                                // Moves the stored wall-clock time onto the elapsedRealtime scale.
                                // A result stored 1000 ms before now gets elapsedRealtime() -
                                // 1000, so later comparisons with elapsed times work across clock
                                // changes.
                                long elapsedRealtime = (parseLong - System.currentTimeMillis()) + SystemClock.elapsedRealtime();
                                int parseInt = Integer.parseInt(split[i2 + 1]);
                                // Mode code 0 means LOW and 1 means HIGH. Any other code leaves
                                // modeType null, so no entry is built for that triple.
                                if (parseInt != 0) {
                                    if (parseInt == 1) {
                                        modeType = ModeType.HIGH;
                                    }
                                } else {
                                    modeType = ModeType.LOW;
                                }
                                if (modeType != null) {
                                    LocationResult locationResult = MediaTypeParser.parse(split[i2 + 2], wallClock);
                                    if (locationResult != null) {
                                        WidgetEntry widgetEntry2 = new WidgetEntry(locationResult, elapsedRealtime, modeType);
                                        widgetEntry2.serialized = split[i2 + 2];
                                        widgetEntry = widgetEntry2;
                                    }
                                }
                            } catch (IllegalArgumentException unused) {
                                // NumberFormatException is an IllegalArgumentException, so a
                                // non-numeric time or mode lands here too and leaves widgetEntry
                                // null.
                                Objects.toString(Arrays.asList(split).subList(i2, i2 + 3));
                            }
                            // A single bad triple stops the loop before arrayList is set. Every
                            // entry parsed so far is then dropped, not just the bad one.
                            if (widgetEntry == null) {
                                break;
                            }
                            arrayList2.add(widgetEntry);
                            i2 += 3;
                        }
                    }
                }
            }
            // A small empty list replaces the null, so later readers never see null after this
            // call.
            if (arrayList == null) {
                arrayList = new ArrayList(2);
            }
            // Storing the list here makes later loadResults calls skip parsing.
            this.time_until_next_bridge = arrayList;
        }
    }

    /**
     * Writes each cookie only when its value has no preset. Each cookie is set for an https URI
     * built from the domain in Polaris, with that same domain and the options attribute of that
     * cookie.
     */
    public final void writeCookies(CookieWriter cookieWriter) {
        ExpiringCookieValue persistentCookie = (ExpiringCookieValue) this.session_store;
        CookieValue geoCookie = (CookieValue) this.location_cache;
        String domain = (String) this.Polaris;
        // Only the host part is set, so the URI is the bare https origin of the domain.
        Uri uri = new Uri.Builder().scheme("https").authority(domain).build();
        CookieValue sessionCookie = (CookieValue) this.time_until_next_bridge;
        // A preset value means the cookie is already provided elsewhere, so generation is skipped.
        if ((String) sessionCookie.presetValue == null) {
            cookieWriter.setCookie(uri, "ys", sessionCookie.generate(), (String) this.Polaris, null, sessionCookie.options.attribute, false);
        }
        if ((String) geoCookie.presetValue == null) {
            cookieWriter.setCookie(uri, "yandex_gid", geoCookie.generate(), (String) this.Polaris, null, geoCookie.options.attribute, true);
        }
        if ((String) persistentCookie.presetValue == null) {
            String value = persistentCookie.generate();
            Calendar instance = Calendar.getInstance();
            ((WallClock) this.settings_store).getClass();
            instance.setTimeInMillis(System.currentTimeMillis());
            // The "yp" cookie gets an explicit expiry 68 years after the current wall-clock time.
            // The "ys" and "yandex_gid" cookies are passed a null expiry instead.
            instance.add(Calendar.YEAR, 68);
            // Locale.US keeps the day and month names in English whatever the device locale is.
            // The GMT zone gives the zone text expected in a cookie expires date.
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String expires = format.format(instance.getTime());
            cookieWriter.setCookie(uri, "yp", value, (String) this.Polaris, expires, persistentCookie.options.attribute, true);
        }
    }

    /**
     * Works exactly like setValue on the same SharedStateHolder setting: the write is skipped when
     * unchanged, and otherwise obj must be a non-null Boolean.
     */
    @Override
    public final void setFlag(Object obj, String str) {
        SharedStateHolder sharedStateHolder = (SharedStateHolder) this.time_until_next_bridge;
        if (Boolean.valueOf(((BooleanSetting) sharedStateHolder.delegate).get()).equals(obj)) {
            return;
        }
        ((BooleanSetting) sharedStateHolder.delegate).set(((Boolean) obj).booleanValue());
    }

    /**
     * Returns the single backed boolean, boxed, whatever key is asked for.
     */
    @Override
    public final Object getValue(String str) {
        return ((BooleanSetting) ((SharedStateHolder) this.time_until_next_bridge).delegate).get();
    }

    /**
     * Removal is not supported. The call goes to AudioLogger.unsupported, and nothing is cleared.
     */
    @Override
    public final void remove(String str) {
        AudioLogger.unsupported();
    }

    /**
     * Copies each caption property only when the style reports it as set, and uses null otherwise.
     * The values go through the five-argument constructor, which stores them in its own field
     * order.
     */
    public static DataSyncNotifier fromCaptionStyle(CaptioningManager.CaptionStyle style) {
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        Integer valueOf4;
        // Without a style, every caption value, including the typeface, is null.
        if (style == null) {
            return new DataSyncNotifier(null, null, null, null, null);
        }
        if (style.hasBackgroundColor()) {
            valueOf = Integer.valueOf(style.backgroundColor);
        } else {
            valueOf = null;
        }
        if (style.hasEdgeColor()) {
            valueOf2 = Integer.valueOf(style.edgeColor);
        } else {
            valueOf2 = null;
        }
        if (style.hasEdgeType()) {
            valueOf3 = Integer.valueOf(style.edgeType);
        } else {
            valueOf3 = null;
        }
        if (style.hasForegroundColor()) {
            valueOf4 = Integer.valueOf(style.foregroundColor);
        } else {
            valueOf4 = null;
        }
        style.hasWindowColor();
        // The typeface is copied without any has-check, unlike the colors and the edge type.
        return new DataSyncNotifier(valueOf, valueOf2, valueOf3, valueOf4, style.getTypeface());
    }
}
