/*
 * Static helpers for unrelated jobs: array, byte and UUID conversions, SQLite foreign-key and
 * column checks, Android settings and permission queries, size buckets, and assembly of
 * configuration objects. The largest, updateInformers, asks each registered informer provider for
 * data over the network, caches and merges the answers under the notification helper's lock, then
 * passes the newest cache-file time to the preference store. createBridge builds a
 * CrashReporterBridge from a network monitor, an optional metrics reporter and a single-threaded
 * coroutine scope, and adds a sync registration to the process-wide FeedExtras registry. Apart
 * from those registries, the static methods keep no state between calls.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yandex.android.common.logger.Log;
import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Response;

import io.appmetrica.analytics.AppMetrica;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.TypedJsonAdapter;

public final class SearchBarHelper
{
    /**
     * Volatile, so a bridge written by one thread is seen by every other thread that reads this
     * field.
     */
    public static volatile CrashReporterBridge sharedInstance;
    public DialogCoordinator dialogCoordinator;
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final byte flags;
    
    public SearchBarHelper(final byte flags) {
        this.flags = flags;
    }
    
    /**
     * Clears array slots from fromIndex inclusive to toIndex exclusive; if fromIndex is not below
     * toIndex, nothing is written.
     */
    public static final void fillWithNulls(int fromIndex, final int toIndex, final Object[] array) {
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }
    
    /**
     * Each supported wrapper type holds its state in its own field, so each type needs its own
     * cast. Any other wrapper, including null (instanceof is false for null), reaches
     * Exceptions.throwNoWhenBranchMatched.
     */
    public static final WrappedState unwrap(final StateWrapper wrapper) {
        if (wrapper instanceof IdleStateWrapper) {
            return ((IdleStateWrapper) wrapper).state;
        }
        if (wrapper instanceof LoadingStateWrapper) {
            return ((LoadingStateWrapper) wrapper).state;
        }
        if (wrapper instanceof ContentStateWrapper) {
            return ((ContentStateWrapper) wrapper).state;
        }
        if (wrapper instanceof ErrorStateWrapper) {
            return ((ErrorStateWrapper) wrapper).state;
        }
        if (wrapper instanceof EmptyStateWrapper) {
            return ((EmptyStateWrapper) wrapper).state;
        }
        Exceptions.throwNoWhenBranchMatched();
        return null;
    }
    
    /**
     * Enables or disables a manifest component without killing the app. A RuntimeException from
     * the package manager, such as for a component that does not exist, is swallowed, so callers
     * get no failure signal.
     */
    public static void onCreate(final Context context, final ComponentName componentName, final boolean enabled) {
        if (Log.a()) {
            componentName.flattenToString();
        }
        // 1 = COMPONENT_ENABLED_STATE_ENABLED, 2 = COMPONENT_ENABLED_STATE_DISABLED
        final int state = enabled ? 1 : 2;
        final PackageManager packageManager = context.getPackageManager();
        try {
            // 1 = DONT_KILL_APP
            packageManager.setComponentEnabledSetting(componentName, state, 1);
        }
        catch (RuntimeException ex) {}
    }
    
    /**
     * Prints length elements starting at offset, e.g. [1, 2]. An element that is the list itself
     * is printed as a marker, because calling its toString would recurse back into this method
     * without end.
     */
    public static final String rangeToString(final Object[] array, final int offset, final int length, final ArrayBackedList self) {
        // Capacity guesses about three characters per element plus the two brackets; the builder
        // grows if that is too small.
        final StringBuilder sb = new StringBuilder(length * 3 + 2);
        sb.append("[");
        for (int i = 0; i < length; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object obj = array[offset + i];
            if (obj == self) {
                sb.append("(this Collection)");
            }
            else {
                sb.append(obj);
            }
        }
        return sb.append("]").toString();
    }
    
    /**
     * Narrowing cast that yields null instead of throwing when the device info is of another type.
     */
    public static final ScanItem asScanItem(final DeviceInfo deviceInfo) {
        if (deviceInfo instanceof ScanItem) {
            return (ScanItem) deviceInfo;
        }
        return null;
    }
    
    /**
     * Turns a multi-valued header map into one string per name in three passes: gather each name's
     * value list, convert each list to a string (a null list becomes ""), then drop every entry
     * whose string is empty. LinkedHashMap keeps the original header order throughout.
     */
    public static final LinkedHashMap flattenHeaders(final StringMultiMap headers) {
        final Iterable names = (Iterable) headers.keys();
        int capacity;
        // The first map gets a capacity of at least 16 whatever size the helpers compute.
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>((capacity = MapsUtil.mapCapacity(IterablesUtil.collectionSizeOrDefault(names, 10))) < 16 ? 16 : capacity);
        for (final Object next : names) {
            linkedHashMap.put(next, headers.get((String) next));
        }
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(MapsUtil.mapCapacity(linkedHashMap.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final Object key = entry.getKey();
            final List list = (List) entry.getValue();
            linkedHashMap2.put(key,
                    list != null ? CollectionsKt.Z((Iterable) list, ",", null, null, new TransformLambda((byte) 28), 30) : "");
        }
        final LinkedHashMap result = new LinkedHashMap<>();
        for (final Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            // Names with a null list reached this pass as "", so this filter removes them along
            // with any that convert to an empty string.
            if (((String) entry2.getValue()).length() > 0) {
                result.put(entry2.getKey(), entry2.getValue());
            }
        }
        return result;
    }
    
    /**
     * Requests fresh informer data for every registered provider, stores the results
     * and records the time of the latest cached response.
     */
    public static void updateInformers() {
        final int marker = SearchLibInit.marker;
        final SearchLibrary library = Environment2.getLibrary();
        final NotificationHelper helper = library.notificationHelper;
        final Application application = library.application;
        final InformersConfig config = (InformersConfig) library.configHolder.value;
        final Collection providers = helper.providers.getAll();
        if (!CollectionUtils.isNullOrEmpty(providers)) {
            for (final InformerProvider provider : (Collection<InformerProvider>) providers) {
                final ArrayList requestedIds = NotificationHelper.collectRequestedIds(provider, config);
                // Providers with no requested ids are skipped before any network work is done.
                if (CollectionUtils.isNullOrEmpty(requestedIds)) {
                    continue;
                }
                final TypedJsonAdapter adapter = provider.adapterFactory.getAdapter();
                final InformerSpec spec = provider.spec;
                HashSet ids;
                if (requestedIds.isEmpty()) {
                    ids = null;
                }
                else {
                    // Only ids the provider's spec supports are sent. If none remain, map stays
                    // null and the provider gets no request and no merge.
                    ids = new HashSet<>(requestedIds);
                    ids.retainAll((Set) spec.supportedIds);
                }
                Map map;
                if (CollectionUtils.isNullOrEmpty(ids)) {
                    map = null;
                }
                else {
                    // Cast without a type check: any provider that reaches this point with
                    // supported ids must be a NetworkInformerProvider, or a ClassCastException
                    // ends the whole update.
                    final NetworkInformerProvider networkProvider = (NetworkInformerProvider) provider;
                    final RequestConfig requestConfig = networkProvider.requestConfig;
                    final Context context = requestConfig.context;
                    final RequestParamsHelper requestParamsHelper = new RequestParamsHelper(context);
                    final Uri.Builder builder = new Uri.Builder();
                    requestParamsHelper.appendWifiScan(builder);
                    // Wi-Fi scan parameters are built separately and sent as the UTF-8 request
                    // body instead of in the URL; an empty query means the request has no body.
                    final String encodedQuery = builder.build().getEncodedQuery();
                    byte[] bytes;
                    if (!TextUtils.isEmpty(encodedQuery)) {
                        try {
                            bytes = encodedQuery.getBytes("UTF-8");
                        }
                        catch (UnsupportedEncodingException ex) {
                            bytes = null;
                        }
                    }
                    else {
                        bytes = null;
                    }
                    final ClidSource clidSource = (ClidSource) requestConfig.clidSource;
                    final QueryParamsAppender clidAppender = new ProviderParamsAppender((byte) 0, clidSource);
                    final LocationSource locationSource = (LocationSource) requestConfig.locationSource;
                    final TimeProvider timeProvider = TimeProvider.getDefault();
                    final QueryParamsAppender locationAppender = new LocationParamsAppender(locationSource, timeProvider);
                    final DeviceIdSource deviceIdSource = (DeviceIdSource) requestConfig.deviceIdSource;
                    final QueryParamsAppender deviceIdAppender = new ProviderParamsAppender((byte) 1, deviceIdSource);
                    final QueryParamsAppender commonAppender = new CommonParamsAppender();
                    Uri uri = (Uri) requestConfig.baseUri;
                    if (uri == null) {
                        // The configured base URI wins; the string resource is used only when none
                        // is set.
                        uri = Uri.parse(context.getString(2132092718));
                    }
                    final Uri.Builder buildUpon = uri.buildUpon().appendQueryParameter("os_version", Build.VERSION.RELEASE)
                            .appendQueryParameter("app_platform", "android")
                            .appendQueryParameter("app_id", context.getPackageName())
                            .appendQueryParameter("app_version", "6055000").build().buildUpon();
                    // Builds the lang value. Language "en" with country "US" gives "en-US". With
                    // no country, a default country for the language is looked up; if none is
                    // found, plain "en" is sent. An empty language gives null.
                    final Locale locale = LocaleUtils.getLocale(context);
                    String language = locale.getLanguage();
                    if (TextUtils.isEmpty(language)) {
                        language = null;
                    }
                    else {
                        String country = locale.getCountry();
                        if (TextUtils.isEmpty(country)) {
                            // fall back to the default country known for the language
                            country = (String) LocaleUtils.defaultCountries.get(language);
                            if (!TextUtils.isEmpty(country)) {
                                language = StringConcat.concat(language, "-", country);
                            }
                        }
                        else {
                            language = StringConcat.concat(language, "-", country);
                        }
                    }
                    final Uri.Builder appendQueryParameter = buildUpon.appendQueryParameter("lang", language);
                    final JsonAdapter wrappedAdapter = ((WrappingJsonAdapter) adapter).getWrappedAdapter();
                    HashMap blockNames;
                    // Block names exist only when the unwrapped adapter is keyed. The map is keyed
                    // by a value taken from each field adapter and holds that adapter's field key,
                    // so requested ids can be turned into block names.
                    if (!(wrappedAdapter instanceof KeyedJsonAdapter)) {
                        blockNames = null;
                    }
                    else {
                        final Map fieldAdapters = ((KeyedJsonAdapter) wrappedAdapter).getFieldAdapters();
                        final int size = fieldAdapters.size();
                        blockNames = new HashMap<>(size);
                        for (final Map.Entry entry : (Set<Map.Entry>) fieldAdapters.entrySet()) {
                            blockNames.put(((ru.yandex.searchlib.json.a) entry.getValue()).a(), (String) entry.getKey());
                        }
                    }
                    String join;
                    if (blockNames != null) {
                        Collection blocks = null;
                        // Ids with no matching block name are left out. Order follows HashSet
                        // iteration, so two matched ids named a and b may join as "a,b" or "b,a".
                        // When nothing matches, join stays null and no block parameter is added.
                        for (final String id : (HashSet<String>) ids) {
                            final String blockName = (String) blockNames.get(id);
                            if (blockName != null) {
                                if (blocks == null) {
                                    blocks = new ArrayList<>(Math.min(blockNames.size(), ids.size()));
                                }
                                blocks.add(blockName);
                            }
                        }
                        if (blocks != null) {
                            join = TextUtils.join(",", blocks);
                        }
                        else {
                            join = null;
                        }
                    }
                    else {
                        join = null;
                    }
                    if (!TextUtils.isEmpty(join)) {
                        appendQueryParameter.appendQueryParameter("block", join);
                    }
                    // Parameters are appended in a fixed order after the block list: clid,
                    // location, device id, common parameters, then cell id.
                    clidAppender.appendTo(appendQueryParameter);
                    locationAppender.appendTo(appendQueryParameter);
                    deviceIdAppender.appendTo(appendQueryParameter);
                    commonAppender.appendTo(appendQueryParameter);
                    requestParamsHelper.appendCellId(appendQueryParameter);
                    final Uri build = appendQueryParameter.build();
                    final InformersRequest request = new InformersRequest(build, bytes, adapter);
                    Response response;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        if (false) {
                            throw (InterruptedIOException) null;
                        }
                        if (false) {
                            throw (BadResponseCodeException) null;
                        }
                        if (false) {
                            throw (IncorrectResponseException) null;
                        }
                        response = networkProvider.execute(request);
                    }
                    catch (InterruptedException | InterruptedIOException ex) {
                        Thread.currentThread().interrupt();
                        response = null;
                    }
                    catch (IOException ex) {
                        new Exception(ex);
                        response = null;
                    }
                    catch (Throwable ex) {
                        response = null;
                    }
                    final InformersResponse informersResponse = (InformersResponse) response;
                    if (informersResponse == null) {
                        // Without a response, the provider builds a fallback map for the supported
                        // ids and nothing is written to the cache.
                        map = provider.buildFallback(ids);
                    }
                    else {
                        try {
                            // The response is cached before it is parsed. A cache write error or a
                            // listener exception is ignored, so parsing and merging still happen.
                            provider.cache.write(informersResponse);
                        }
                        catch (IOException ex) {}
                        try {
                            networkProvider.responseListener.onResponse(application, informersResponse);
                        }
                        catch (RuntimeException ex) {}
                        map = provider.parse(informersResponse, ids);
                    }
                }
                if (map != null) {
                    // Results are merged under helper.lock because other code shares
                    // helper.results.
                    synchronized (helper.lock) {
                        NotificationHelper.mergeResults(requestedIds, map, helper.results);
                    }
                }
            }
        }
        final ActivityHolder holder = helper.providers;
        Long lastUpdate;
        // The update time is the newest last-modified time among all providers' cache files,
        // including providers skipped above. Missing files and IO errors count as 0. For example,
        // files modified at 1000 and 2500 give 2500. With no providers, nothing is stored.
        if (CollectionUtils.isNullOrEmpty(holder.getAll())) {
            lastUpdate = null;
        }
        else {
            long max = 0L;
            for (final InformerProvider provider : (Collection<InformerProvider>) holder.getAll()) {
                final ResponseCache cache = provider.cache;
                final CacheFileProvider fileProvider = (CacheFileProvider) cache.fileProvider;
                final String fileName = (String) cache.fileName;
                long lastModified;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    final File file = fileProvider.getFile(fileName);
                    if (file.exists()) {
                        lastModified = file.lastModified();
                    }
                    else {
                        lastModified = 0L;
                    }
                }
                catch (IOException ex) {
                    lastModified = 0L;
                }
                max = Math.max(max, lastModified);
            }
            lastUpdate = max;
        }
        // A value is stored even when it is 0, which happens when no provider has a cache file.
        if (lastUpdate != null) {
            final PreferenceStore store = (PreferenceStore) helper.preferencesProvider.get().store;
            final long longValue = lastUpdate;
            com.appsflyer.internal.k.l(store.preferences, "yandex_bar_last_successful_update", longValue);
        }
    }
    
    /**
     * Does nothing unless the node is attached. Otherwise the block is handed to the next layout
     * coordinator, if one exists.
     */
    public static final void invokeOnCoordinator(final NodeHandle handle, final Function1 function1) {
        if (((NodeImpl) handle).caseId.isAttached) {
            final LayoutCoordinator coordinator = VoiceReaderSupport.requireCoordinator(handle, 2).next;
            if (coordinator != null) {
                coordinator.setLayerBlock(function1, true);
            }
        }
    }
    
    /**
     * ByteBuffer is big-endian by default. The first long fills bytes 0 to 7 and the second is
     * written at index 8, giving the 16-byte layout that toUuid reads back.
     */
    public static final byte[] longsToBytes(final long mostSignificant, final long leastSignificant) {
        final ByteBuffer allocate = ByteBuffer.allocate(16);
        allocate.putLong(mostSignificant);
        allocate.putLong(8, leastSignificant);
        return allocate.array();
    }
    
    /**
     * Returns null if either half is missing, so a partial pair never yields a 16-byte array.
     */
    public static final byte[] longsToBytesOrNull(final Long mostSignificant, final Long leastSignificant) {
        if (mostSignificant != null && leastSignificant != null) {
            final long leastValue = leastSignificant.longValue();
            return longsToBytes(mostSignificant.longValue(), leastValue);
        }
        return null;
    }
    
    /**
     * SQLite's foreign_key_check returns one row per violation, so a single row is enough to fail
     * the upgrade to the given version.
     */
    public static final void checkForeignKeys(final DbConnection connection, final int version) {
        final DbStatement statement = connection.prepare("PRAGMA main.foreign_key_check;");
        try {
            if (statement.step()) {
                throw new SQLException("Database upgrade to version " + version + " failed");
            }
        }
        catch (Throwable ex) {
            try {
                throw ex;
            }
            finally {
                KotlinHelpers.closeFinally(statement, ex);
            }
        }
        // Normal path: no violation row was found, so the statement is closed without a cause.
        KotlinHelpers.closeFinally(statement, null);
    }
    
    public static final RequestBuilder createBuilder(final RequestHolder holder, final String tag) {
        final RequestKey key = holder.key;
        final RequestBuilder builder = new RequestBuilder(key);
        builder.tag = tag;
        Logger6.mark();
        return builder;
    }
    
    /**
     * Every call builds a new bridge and a new network monitor. The monitor is shared by the
     * bridge and by the delegate holder of the sync registration, so both see the same network
     * state.
     */
    public static CrashReporterBridge createBridge(final Context context, final CrashOptions crashOptions, final SearchConfig searchConfig, final ReporterOptions reporterOptions, final com.yandex.passport.data.network.l3 networkStackProvider) {
        final NetworkStateProvider networkStateProvider = new NetworkStateProvider(context);
        final NetworkStateMonitor networkStateMonitor = new NetworkStateMonitor(networkStateProvider);
        final DelegateHolder4 delegateHolder = new DelegateHolder4((byte) 25);
        delegateHolder.delegate = networkStateMonitor;
        final ServiceHub cookieStore = YandexUidCookieSync.getCookieStore(context);
        // The API key depends on whether this is the primary process, so each process reports
        // under its own key.
        final String apiKey = StateFactory.isPrimaryProcess(context.getApplicationContext()) ? "YOUR_APPMETRICA_API_KEY_A"
                : "YOUR_APPMETRICA_API_KEY_B";
        final SearchAppCore primary = (SearchAppCore) cookieStore.primary;
        final boolean analyticsEnabled = primary.isAnalyticsEnabled();
        MetricaReporter metricaReporter;
        try {
            // A reporter is built only when analytics are on, and its creation is deferred through
            // a lazy value. When analytics are off, AppMetrica data sending is turned off as well.
            // Any failure here leaves the bridge without a reporter instead of failing the call.
            if (analyticsEnabled) {
                final SwitchLambda7 switchLambda7 = new SwitchLambda7((byte) 22);
                switchLambda7.firstArg = reporterOptions;
                switchLambda7.secondArg = cookieStore;
                switchLambda7.thirdArg = apiKey;
                Logger6.mark();
                final LazyValue lazyReporter = kotlin.LazyKt.lazy(switchLambda7);
                metricaReporter = new MetricaReporter();
                metricaReporter.core = primary;
                metricaReporter.lazyReporter = lazyReporter;
                Logger6.mark();
            }
            else {
                AppMetrica.setDataSendingEnabled(false);
                metricaReporter = null;
            }
        }
        catch (Throwable ex) {
            metricaReporter = null;
        }
        final MultiLambda multiLambda = new MultiLambda((byte) 22);
        multiLambda.arg = crashOptions;
        Logger6.mark();
        final LazyValue lazyConfig = kotlin.LazyKt.lazy(multiLambda);
        final boolean isBar = searchConfig.isBar;
        final ExceptionHandler exceptionHandler = new ExceptionHandler();
        final SupervisorJobRef job = SupervisorKt.SupervisorJob(null);
        final DispatcherRef defaultDispatcher = CoroutineContexts.defaultDispatcher;
        final CoroutineDefaults defaults = CoroutineDefaults.instance;
        // A supervisor job keeps one failed child from cancelling the others, the IO dispatcher
        // limited to parallelism 1 runs the scope's coroutines one at a time, and the handler
        // receives uncaught exceptions.
        final ScopeRef scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(job, CoroutineContexts.withDispatcher(DispatcherPool.io.limitedParallelism(1, null))).plus(exceptionHandler));
        final CrashReporterBridge bridge = new CrashReporterBridge();
        bridge.metricaReporter = metricaReporter;
        bridge.isBar = isBar;
        bridge.scope = scope;
        bridge.networkStateMonitor = networkStateMonitor;
        bridge.networkStackProvider = networkStackProvider;
        bridge.lazyConfig = lazyConfig;
        Logger6.mark();
        final AppSyncGateway appSyncGateway = new AppSyncGateway(context);
        final SyncRegistration registration = new SyncRegistration();
        registration.delegateHolder = delegateHolder;
        registration.gateway = appSyncGateway;
        Logger6.mark();
        FeedExtras registry = FeedExtras.instance;
        // Double-checked creation of the shared registry: the second check inside the lock keeps
        // two threads from each creating an instance.
        if (registry == null) {
            synchronized (FeedExtras.lock) {
                registry = FeedExtras.instance;
                if (registry == null) {
                    registry = new FeedExtras((byte) 0);
                    FeedExtras.instance = registry;
                }
            }
        }
        // The registry's map is used as a set with null values. The containsKey check under the
        // lock stops a registration equal to one already present from being added twice.
        synchronized (FeedExtras.lock) {
            if (!registry.registrations.containsKey(registration)) {
                registry.registrations.put(registration, null);
            }
        }
        return bridge;
    }
    
    public static final boolean hasInstallTime(final SearchConfig searchConfig) {
        return searchConfig.installTime != 0L;
    }
    
    /**
     * Reads the animator duration scale, treating a missing setting as 1.0. A scale of 0, which
     * turns animations off, returns false.
     */
    public static boolean animate(final Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) > 0.0f;
    }
    
    public static final String toInClause(final Set set) {
        return CollectionsKt.Z((Iterable) set, ",", "(", ")", null, 56);
    }
    
    /**
     * Runs the source's flow on the background dispatcher and shares it as a StateFlow in the
     * given scope. The StateFlow holds the source's initial value until the flow emits.
     */
    public static final StateFlowRef observeState(final StateSource source, final CoroutineScopeRef scope) {
        final FlowRef flow = KotlinHelpers.flow(new FlowBlock(source, null, (byte) 27));
        final DispatcherDefaults defaults = DispatcherDefaults.instance;
        return FlowKt.stateIn(FlowKt.flowOn(flow, BackgroundDispatcher.instance), scope, SharedConstants.startPolicy, source.initialValue());
    }
    
    /**
     * Requires the array sorted ascending. On a miss it returns -(insertion point + 1). For
     * example, searching [10, 20, 30] for 25 ends with low = 2 and returns -3.
     */
    public static final int binarySearch(final long[] array, final long value) {
        int high = array.length - 1;
        int low = 0;
        while (low <= high) {
            // The + is evaluated before >>>, and an unsigned shift gives a non-negative midpoint
            // even if low + high overflows int.
            final int mid = low + high >>> 1;
            final long midValue = array[mid];
            if (value > midValue) {
                low = mid + 1;
                continue;
            }
            if (value >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        return -low;
    }
    
    /**
     * Inverse of longsToBytes: the first 8 bytes become the most significant long and the last 8
     * the least significant. Any length other than 16 goes to the illegal-argument path.
     */
    public static final UUID toUuid(final byte[] array) {
        if (array.length == 16) {
            final ByteBuffer wrap = ByteBuffer.wrap(array, 0, 8);
            final ByteBuffer wrap2 = ByteBuffer.wrap(array, 8, 8);
            return new UUID(wrap.getLong(), wrap2.getLong());
        }
        Exceptions.throwIllegalArgument("Blob has to contain 16 bytes");
        return null;
    }
    
    /**
     * Rounds up to a whole number, e.g. 2.1 gives 3 and -2.7 gives -2.
     */
    public static final int ceilToInt(final float value) {
        return Math.round((float) Math.ceil(value));
    }
    
    /**
     * 0 is PackageManager.PERMISSION_GRANTED. A RuntimeException from the check counts as not
     * granted.
     */
    public static boolean permission(final Context context, final String permission) {
        try {
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                return true;
            }
        }
        catch (RuntimeException ex) {}
        return false;
    }
    
    /**
     * Snaps a size down to fixed breakpoints: width to 0, 600 or 840, and height to 0, 480 or 900.
     * For example, 700 by 500 gives (600, 480) and 1000 by 300 gives (840, 0).
     */
    public static SizeBucket clamp(final float width, final float height) {
        int heightBucket = 0;
        final int widthBucket = width >= 840.0f ? 840 : width >= 600.0f ? 600 : 0;
        if (height >= 900.0f) {
            heightBucket = 900;
        }
        else if (height >= 480.0f) {
            heightBucket = 480;
        }
        return new SizeBucket(widthBucket, heightBucket);
    }
    
    public static MutableStateRef newUnitState() {
        return androidx.compose.runtime.a.h(Unit.INSTANCE, SharedConstants.equalityPolicy);
    }
    
    /**
     * Pairs every width with every height, with widths in the outer loop. Widths [600, 840] and
     * heights [480] give (600, 480) then (840, 480). Values are truncated to int.
     */
    public static Set combine(final List widths, final List heights) {
        final Iterable widthValues = (Iterable) widths;
        final ArrayList result = new ArrayList<>();
        for (final Number width : (Iterable<Number>) widthValues) {
            final int widthValue = width.intValue();
            final Iterable heightValues = (Iterable) heights;
            final ArrayList pairs = new ArrayList<>(IterablesUtil.collectionSizeOrDefault(heightValues, 10));
            for (final Number height : (Iterable<Number>) heightValues) {
                final int heightValue = height.intValue();
                pairs.add(new SizeBucket(widthValue, heightValue));
            }
            CollectionsUtil.appendAll(pairs, result);
        }
        return CollectionsKt.K0(result);
    }
    
    public static final PairHolder pairOf(final Object first, final PairValue second) {
        final PairHolder holder = new PairHolder(0);
        holder.first = first;
        holder.second = second;
        Logger6.mark();
        return holder;
    }
    
    /**
     * When the column is missing, the error message lists every column name the statement has, to
     * help find a misspelled name.
     */
    public static final int getColumnIndexOrThrow(final DbStatement statement, final String name) {
        final int index = ColumnIndexes.indexOf(statement, name);
        if (index >= 0) {
            return index;
        }
        final int columnCount = statement.getColumnCount();
        final ArrayList list = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; ++i) {
            list.add(statement.getColumnName(i));
        }
        Exceptions.throwIllegalArgument(MessageConcat.concat("Column '", name, "' does not exist. Available columns: [",
                CollectionsKt.Z(list, null, null, null, null, 63), "]"));
        return 0;
    }
    
    /**
     * Groups violating row ids by foreign-key id. Rows without a rowid or fkid are skipped, and
     * each LinkedHashSet keeps first-seen order while dropping a repeated row id.
     */
    public static final LinkedHashMap readForeignKeyViolations(final DbConnection connection, final String table) {
        final LinkedHashMap violations = new LinkedHashMap<>();
        final DbStatement statement = connection.prepare("PRAGMA main.foreign_key_check(" + table + ");");
        try {
            final RowReader reader = RowReaders.of(statement);
            while (statement.step()) {
                final Long rowId = reader.getLong("rowid");
                if (rowId != null) {
                    final Long foreignKeyId = reader.getLong("fkid");
                    if (foreignKeyId != null) {
                        Object value = violations.get(foreignKeyId);
                        if (value == null) {
                            value = new LinkedHashSet<>();
                            violations.put(foreignKeyId, value);
                        }
                        ((Set) value).add(rowId);
                    }
                }
            }
        }
        catch (Throwable ex) {
            // The statement is closed with the failure attached before the failure is rethrown; on
            // success it is closed after the loop.
            try {
                throw ex;
            }
            finally {
                KotlinHelpers.closeFinally(statement, ex);
            }
        }
        KotlinHelpers.closeFinally(statement, null);
        return violations;
    }
    
    public static final void destroyView(final NodeHandle handle) {
        VoiceReaderSupport.requireCoordinator(handle, 2).invalidateLayer();
    }
    
    public static final void disposeNode(final NodeHandle handle) {
        VoiceReaderSupport.requireLayoutNode(handle).invalidateMeasurements();
    }
    
    public static final boolean isKindTwoScanItem(final DeviceInfo deviceInfo) {
        return deviceInfo instanceof ScanItem && ((ScanItem) deviceInfo).kind == 2;
    }
    
    public static final boolean isExactMeasureSpec(final int measureSpec) {
        // 1073741824 == View.MeasureSpec.EXACTLY
        return View.MeasureSpec.getMode(measureSpec) == 1073741824;
    }
    
    /**
     * True for signed bytes from -64 to 127, i.e. for every byte except unsigned 0x80 to 0xBF.
     */
    public static boolean errorDuringPartial(final byte b) {
        return b > -65;
    }
    
    /**
     * Assembles a MapStyleConfig from the inputs, read together with the zoom feature flag and the
     * debug build state. A null trafficSource fails at once with NullPointerException. Extras are
     * null when the action holder has no value.
     */
    public static MapStyleConfig getDefaultZoom(final TrafficSource trafficSource, final ComponentLambdaFactory componentLambdaFactory, final StyleConfig zoom, final ClientConfig userServer, final ClientConfig serverZoom, final ActionHolder3 actionHolder3) {
        final StyleConfig userStyle = new StyleConfig();
        userStyle.factory = componentLambdaFactory;
        Logger6.mark();
        Objects.requireNonNull(trafficSource);
        final TrafficConfig showTraffic = new TrafficConfig();
        showTraffic.source = trafficSource;
        Logger6.mark();
        final DefaultActions actions = new DefaultActions((byte) 26);
        final ProvidersFactory serverConfig = new ProvidersFactory((byte) 18);
        serverConfig.source = userStyle;
        Logger6.mark();
        final boolean featureEnabled = ZoomFeature.flag.isEnabled();
        final boolean debug = BuildFlags.isDebug();
        final ActionExtras extras = actionHolder3.isPresent() ? (ActionExtras) actionHolder3.get() : null;
        final MapStyleConfig config = new MapStyleConfig();
        config.serverZoom = serverZoom;
        config.traffic = showTraffic;
        config.actions = actions;
        config.providers = serverConfig;
        config.zoom = zoom;
        config.userServer = userServer;
        config.extras = extras;
        config.featureEnabled = featureEnabled;
        config.debug = debug;
        Logger6.mark();
        return config;
    }
    
    /**
     * Sums the sizes of all regular files under a directory, recursing into subdirectories and
     * adding one CachedFile with size and modification time per file to list. A missing path, or
     * one that listFiles cannot list (a plain file or an unreadable directory), returns 0 and adds
     * nothing.
     */
    public static long getFileSize(final File file, final ArrayList list) {
        long n = 0L;
        if (file.exists()) {
            file.isDirectory();
            final File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (final File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        n = getFileSize(file2, list) + n;
                    }
                    else {
                        final long length = file2.length();
                        list.add(new CachedFile(file2, length, file2.lastModified()));
                        n += length;
                    }
                }
                return n;
            }
        }
        return 0L;
    }
    
    public final void noOp() {
    }
    
    public final void idle() {
    }
    
    public final void ignore() {
    }
}
