/*
 * Bundles many unrelated component roles into one class whose four untyped slots, host, state,
 * delegate and registry, are filled by the chosen constructor or factory and then cast by most
 * methods to whatever their role expects. The roles shown include a preferences-backed cache for
 * uuid, device id and clid values, an event-parameter builder, render and load timers keyed by
 * request id, a keyset primitive collector, an activity-lifecycle forwarder, pointer interop
 * dispatch, tab-swipe handling, master-password application and notification posting. A method
 * only works on an instance built for its role; on any other instance its casts throw or read
 * null. Several methods fill a slot on first use, so later calls depend on that cached value.
 */
package unnamed

import J.N
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.yandex.android.common.logger.Log
import com.yandex.auth.browser.api.PassportAccountsCacheParams
import com.yandex.auth.browser.api.PassportAccountsProvider
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.impl.InternalPassportEnvironmentProvider
import com.yandex.browser.passman.MasterPasswordApplier
import com.yandex.browser.passman.MasterPasswordController
import com.yandex.browser.resumption.notifications.ResumptionNotificationsClosedBroadcastReceiver
import com.yandex.datasync.YDSContext
import com.yandex.datasync.internal.model.DatabaseChangeType
import com.yandex.suggest.richview.view.SuggestViewContainerConfiguration
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.chromium.base.Callback
import org.chromium.base.TraceEvent

/**
 * Shared implementation behind several browser components. The role an instance plays
 * depends on the constructor used; the four slots hold that role's dependencies and state.
 */
class BrowserComponentHub()
    : ActivityEventsDelegate,
    BottomBarLayoutProvider,
    MetricaIdsCache,
    FlexRenderListener,
    ActivityLifecycleDelegate,
    SuggestConfigProvider,
    BackgroundTask {
    /**
     * First slot, holding the role's main dependency, such as a preferences-backed config, an
     * analytics logger, a task queue, pointer layout coordinates, a fragment manager or an
     * application.
     */
    @JvmField
    var host: Any? = null

    /**
     * Second slot; by role it is a cached uuid, a render-timing map, a keyset primitive map, a
     * dispatch state, an event name, a saved tab or a dialog coordinator, and several methods
     * overwrite it.
     */
    @JvmField
    var state: Any? = null

    /**
     * Third slot; often filled lazily, for example the cached device id, the event values map
     * created by getParams, the load-timing map, the primary primitive entry or the
     * ActivityController created in onCreate.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Fourth slot, holding the cached clid map, the event groups, a view-type adapter table, a
     * pending-request map, an interop filter or a swipe host, depending on role.
     */
    @JvmField
    var registry: Any? = null

    /**
     * Fills all four slots positionally; the snapshot constructor goes through here.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) : this() {
        host = first
        state = second
        delegate = third
        registry = fourth
    }

    /**
     * Only host and state are set; delegate and registry stay null.
     */
    constructor(catalog: ResourceCatalog, observer: CatalogObserver) : this() {
        host = catalog
        state = observer
    }

    constructor(
        application: Application,
        providerRef: ConfigRef,
        environmentProvider: InternalPassportEnvironmentProvider
    ) : this() {
        host = application
        state = providerRef
        delegate = environmentProvider
        // Starts as an empty list; loadImage appends each request it starts.
        registry = ArrayList<Any?>()
    }

    /**
     * The ComponentHost put in registry is later handed to the ActivityController built in
     * onCreate. Until onCreate runs, delegate is null, so the forwarding lifecycle callbacks fail
     * their cast if called earlier.
     */
    constructor(taskQueue: TaskQueue, coordinator: DialogCoordinator) : this() {
        val componentHost = ComponentHost()
        componentHost.owner = this
        DebugChecks.verify()
        registry = componentHost
        host = taskQueue
        state = coordinator
    }

    /**
     * Copies each snapshot map into a fresh HashMap, so puts on this hub do not change the
     * snapshot; toSnapshot makes the reverse copy.
     */
    constructor(snapshot: ParamsSnapshot)
            : this(
        HashMap(snapshot.primary),
        HashMap(snapshot.secondary),
        HashMap(snapshot.values),
        HashMap(snapshot.groups)
    )

    /**
     * Both delegate and registry become Kotlin lazy values backed by HubLazyInitializer instances
     * tagged 0 and 1, each owned by this hub. With the default synchronized lazy mode, neither
     * initializer runs until a caller first reads that slot's value, and each runs at most once.
     */
    constructor(application: Application, dependencies: HubDependencies) : this() {
        host = application
        state = dependencies
        val firstInitializer = HubLazyInitializer(0.toByte())
        firstInitializer.owner = this
        DebugChecks.verify()
        delegate = lazy(firstInitializer)
        val secondInitializer = HubLazyInitializer(1.toByte())
        secondInitializer.owner = this
        DebugChecks.verify()
        registry = lazy(secondInitializer)
    }

    companion object {
        // Entries are stored as "key:value"; a malformed entry rejects the whole set.
        @JvmStatic
        fun parseClidEntries(entries: Set<String>): Map<String, String>? {
            // Splits on the first colon only, so "a:b:c" gives key "a" and value "b:c". For "a:b"
            // the separator is at index 1, giving "a" and "b"; ":b" (index 0), "a:" (index equal
            // to length minus 1) and "noColon" (index -1) are all malformed. A repeated key keeps
            // the later value, and insertion order follows the set's iteration order.
            return buildMap {
                for (entry in entries) {
                    val separator = entry.indexOf(':')
                    if (separator > 0 && separator < entry.length - 1) {
                        val key = entry.substring(0, separator)
                        put(key, entry.substring(separator + 1))
                        continue
                    }
                    // readClids catches IllegalArgumentException around this call and erases the
                    // stored set; the return null only runs if raise returns normally.
                    ArgumentErrors.raise("Invalid clid entry: $entry")
                    return null
                }
            }
        }

        /**
         * Event-logging role: host is the logger and state the event name used by logEvent and
         * logError. delegate and registry start null, so buildParams yields null until a put
         * method runs.
         */
        @JvmStatic
        fun create(logger: AnalyticsLogger, name: String): BrowserComponentHub {
            val hub = BrowserComponentHub()
            TextUtils.isEmpty(name)
            hub.host = logger
            hub.state = name
            DebugChecks.verify()
            return hub
        }

        @JvmStatic
        fun requireHost(activity: Activity): PasswordUiHost {
            // The failure message names the activity class; only PasswordUiHostOwner activities
            // can supply the host cast below.
            HubUtils.check("Unsupported activity " + activity.javaClass.toString(), activity is PasswordUiHostOwner)
            return (activity as PasswordUiHostOwner).getPasswordUiHost()
        }

        /**
         * Takes a nested URI out of the given one, splits it into a mode name and item names, and
         * parses each item in order.
         */
        @JvmStatic
        fun parseModeAndItems(uri: Uri): Pair<ResumptionMode, List<Any?>> {
            val nested = UriParsers.extractNestedUri(uri)
            if (nested != null) {
                val nestedUri = Uri.parse(nested)
                if (nestedUri != null) {
                    val pair = ResumptionUris.split(nestedUri)
                    val modeName = pair.first as String
                    val itemNames = pair.second as List<String>
                    val items = itemNames.map { ResumptionUris.parseItem(it) }
                    val mode = ResumptionUris.parseMode(modeName)
                    return Pair(mode, items)
                }
            }
            // Without a nested URI the result is SINGLE mode with an empty item list.
            val mode = ResumptionMode.SINGLE
            return Pair(mode, emptyList())
        }

        @JvmStatic
        fun createDivRegistry(config: DivConfig): DivRegistry {
            // Every config entry stores its factory under the same "div2" key, so with several
            // entries the factory of the last entry is the one kept.
            val divRegistry = DivRegistry()
            val map = ArrayMap<Any?, Any?>(0)
            divRegistry.factories = map
            for (entry in config.entries as List<DivEntry>) {
                val holder = entry.holder
                map.containsKey("div2/vertical")
                map.put("div2", holder.factory as DivFactory)
            }
            DebugChecks.verify()
            return divRegistry
        }
    }

    /**
     * Activity role: forwards to the dispatcher held by the DialogCoordinator in state.
     */
    override fun onLowMemory() {
        ((state as DialogCoordinator).dispatcher as ActivityDispatcher).dispatchLowMemory()
    }

    /**
     * Builds candidate rows of item ids, each inner list being one group, and lets the resolver in
     * host pick the final layout from them. The two three-item base rows are always present;
     * feature-gated rows come before and after them.
     */
    override fun getButtonGroups(): List<Any?> {
        val integer = 0
        val integer1 = 1017
        val integer2 = 1012
        val integer3 = 1007
        val integer4 = 3
        val list = ArrayList<List<Int>>()
        val offsetFeature = BottomItemOffsetFeature.feature
        // The offset row is added only when the feature is on but its bottom_item_offset_enabled
        // parameter is false.
        if (offsetFeature.isEnabled() && !FeatureParams.getBoolean(offsetFeature, "bottom_item_offset_enabled", false)) {
            list.add(listOf(1003, integer4))
        }
        if (SecondaryGroupFeature.feature.isEnabled()) {
            list.add(listOf(integer4, integer3))
        }
        list.add(listOf(integer4, integer2, integer1))
        list.add(listOf(integer3, integer2, integer1))
        if (ExtendedItemsFeature.feature.isEnabled()) {
            list.add(listOf(1014, 1015, 1016))
        }
        // Copy taken before the experiment row is appended, so the resolver receives the list with
        // and without that row. With every gate off, both hold [[3, 1012, 1017], [1007, 1012,
        // 1017]].
        val list1 = ArrayList<List<Int>>(list)
        if (ExperimentIds.isEnabled()) {
            list.add(listOf(integer, -1))
        }
        return buildList<Any?> {
            addAll((host as ButtonLayoutResolver).resolve(list, list1) as Collection<Any?>)
            // A side panel button is appended after the resolved groups only when side panels are
            // available and the feature is on; it reads delegate as a Context and registry as the
            // panel controller.
            if (SidePanelSupport.isAvailable() && SideItemFeature.feature.isEnabled()) {
                add(SidePanelButton(
                    delegate as Context,
                    registry as SidePanelController,
                    Collections.singletonList(integer)
                ))
            }
        }
    }

    /**
     * Like onResume, onPause, onStop, onDestroy and the permission and activity-result callbacks,
     * this forwards to the ActivityController that onCreate stores in delegate.
     */
    override fun onStart() {
        (delegate as ActivityController).start()
    }

    override fun onUserInteraction() {
        val observers = ((state as DialogCoordinator).dispatcher as ActivityDispatcher).userInteractionObservers
        observers.rewind()
        if (observers.hasNext()) {
            throw ObserverErrors.unexpected(observers)
        }
    }

    /**
     * Render-timing role: state maps request id to start time in milliseconds, and
     * reportRenderFinished removes the entry. A repeated request id overwrites the earlier start
     * time.
     */
    override fun onRenderStarted(name: String, requestId: String) {
        (state as ConcurrentHashMap<String, Long>).put(requestId, System.currentTimeMillis())
    }

    /**
     * When the incoming uuid differs from the cached or stored one, reports the mismatch, caches
     * the new value and writes it to preferences only when cache_enabled is true. An empty stored
     * string counts as absent; with nothing cached or stored, reportMismatch returns early, so a
     * first value is saved without a report.
     */
    override fun setUuid(uuid: String) {
        val storage = host as FeedConfig
        var cached = state as String?
        var fresh: String? = null
        // First use fills the cache from preferences, treating an empty string as missing.
        if (cached == null) {
            cached = storage.prefs.getString("uuid", null)
            if (cached == null || cached.length <= 0) {
                cached = null
            }
            state = cached
        }
        if (cached != uuid) {
            // After the block above, state is null only when preferences held nothing usable, so
            // this second read gives the same null.
            var previous = state as String?
            if (previous == null) {
                val string = storage.prefs.getString("uuid", null)
                if (string != null && string.length > 0) {
                    fresh = string
                }
                state = fresh
                previous = fresh
            }
            reportMismatch("uuid", previous, uuid, true)
            // The in-memory value changes even when cache_enabled is false, so getUuid returns the
            // new value for this instance while preferences keep the old one.
            state = uuid
            val prefs = storage.prefs
            // SharedPreferences.apply writes asynchronously; the edit is only made when caching is
            // enabled.
            if (prefs.getBoolean("cache_enabled", false)) {
                val editor = prefs.edit()
                editor.putString("uuid", uuid)
                editor.apply()
            }
        }
    }

    /**
     * Each put method stores its value's toString text in the map from getParams, which creates
     * that map in delegate on first use; a repeated key replaces the earlier text. For example
     * putDouble("x", 1.5) stores "1.5", and putList with [1, 2] stores "[1, 2]". putInt and
     * putLong take the value before the key.
     */
    fun putInt(value: Int, key: String) {
        val map = getParams()
        val text = value.toString()
        (map as HashMap<String, String>).put(key, text)
    }

    fun putLong(value: Long, key: String) {
        val map = getParams()
        val text = value.toString()
        (map as HashMap<String, String>).put(key, text)
    }

    fun putDouble(key: String, value: Double) {
        val map = getParams()
        val text = value.toString()
        (map as HashMap<String, String>).put(key, text)
    }

    fun putString(key: String, value: String) {
        (getParams() as HashMap<String, String>).put(key, value)
    }

    fun putList(key: String, list: List<*>) {
        val map = getParams()
        val text = list.toString()
        (map as HashMap<String, String>).put(key, text)
    }

    fun putBoolean(key: String, value: Boolean) {
        val map = getParams()
        val text = value.toString()
        (map as HashMap<String, String>).put(key, text)
    }

    /**
     * Adds one key's primitives to the map in state, grouped by output-prefix bytes. A null state
     * map is treated as already built. Only ENABLED keys are accepted, at least one primitive must
     * be given, and at most one entry may be primary; that entry is kept in delegate.
     */
    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: KeysetKey, asPrimary: Boolean) {
        if (state as ConcurrentHashMap<*, *>? != null) {
            if (fullPrimitive == null && primitive == null) {
                SecurityErrors.raise("at least one of the `fullPrimitive` or `primitive` must be set")
                return
            }
            if (key.status() == KeyStatus.ENABLED) {
                val primitives = state as ConcurrentHashMap<PrefixKey, List<PrimitiveEntry>>
                val keyId = key.keyId()
                // RAW keys are parsed without an id requirement; the other prefix types tie the
                // parsed key to its key id.
                val idRequirement = if (key.outputPrefix() == OutputPrefix.RAW) null else keyId
                val parsedKey = KeyParsers.registry.parse(
                    KeySerialization.create(
                        key.keyData().typeUrl(),
                        key.keyData().value(),
                        key.keyData().materialType(),
                        key.outputPrefix(),
                        idRequirement
                    )
                )
                // The prefix is chosen by the enum ordinal. Ordinal 1 gives byte 1 followed by the
                // 4-byte big-endian key id, ordinals 2 and 4 give byte 0 followed by the id, and
                // ordinal 3 uses CoreUtils.RAW_PREFIX; any other ordinal raises. For key id 5 and
                // ordinal 2 the prefix is 00 00 00 00 05.
                val ordinal = key.outputPrefix().ordinal
                val prefix: ByteArray
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            prefix = CoreUtils.RAW_PREFIX
                        } else {
                            if (ordinal != 4) {
                                SecurityErrors.raise("unknown output prefix type")
                                return
                            }
                            prefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                        }
                    } else {
                        prefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                    }
                } else {
                    prefix = ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId()).array()
                }
                val status = key.status()
                val outputPrefix = key.outputPrefix()
                val id = key.keyId()
                val typeUrl = key.keyData().typeUrl()
                val entry = PrimitiveEntry()
                entry.fullPrimitive = fullPrimitive
                entry.primitive = primitive
                // The entry and the lookup key each get their own copy of the prefix, so neither
                // array can alter the other.
                val prefixCopy = Arrays.copyOf(prefix, prefix.size)
                entry.prefix = prefixCopy
                entry.status = status
                entry.outputPrefix = outputPrefix
                entry.keyId = id
                entry.typeUrl = typeUrl
                entry.key = parsedKey
                DebugChecks.verify()
                val entries = ArrayList<PrimitiveEntry>()
                entries.add(entry)
                val lookupKey = PrefixKey(Arrays.copyOf(prefixCopy, prefixCopy.size))
                // put installs a one-element list first; if a list already existed for this
                // prefix, it is replaced by a new unmodifiable list holding the old entries
                // followed by the new one, so entries sharing a prefix keep insertion order.
                val previous = primitives.put(lookupKey, Collections.unmodifiableList(entries))
                if (previous != null) {
                    val merged = ArrayList<PrimitiveEntry>()
                    merged.addAll(previous)
                    merged.add(entry)
                    primitives.put(lookupKey, Collections.unmodifiableList(merged))
                }
                // The entry is already in the map before this check. The first primary entry is
                // kept, and a second primary raises instead of replacing it.
                if (asPrimary) {
                    if (delegate as PrimitiveEntry? == null) {
                        delegate = entry
                        return
                    }
                    StateErrors.raise("you cannot set two primary primitives")
                }
                return
            }
            SecurityErrors.raise("only ENABLED key is allowed")
            return
        }
        StateErrors.raise("addPrimitive cannot be called after build")
    }

    /**
     * Each slot must hold a non-null HashMap here or its cast fails; the copies keep the snapshot
     * independent of later puts.
     */
    fun toSnapshot(): ParamsSnapshot {
        val snapshot = ParamsSnapshot()
        snapshot.primary = HashMap(host as HashMap<Any?, Any?>)
        snapshot.secondary = HashMap(state as HashMap<Any?, Any?>)
        snapshot.values = HashMap(delegate as HashMap<Any?, Any?>)
        snapshot.groups = HashMap(registry as HashMap<Any?, Any?>)
        DebugChecks.verify()
        return snapshot
    }

    fun buildParams(): EventParams? {
        // Returns null only when neither a values map nor a groups map exists.
        if (delegate as HashMap<*, *>? == null && registry as HashMap<*, *>? == null) {
            return null
        }
        val params = EventParams()
        val values = delegate as HashMap<String, String>?
        if (values != null) {
            params.values.putAll(values)
        }
        val groups = registry as HashMap<String, Map<*, *>>?
        if (groups != null) {
            // Each group is added under its own name through putGroup, after the plain values have
            // been copied.
            for (entry in groups.entries) {
                params.putGroup(entry.key, entry.value)
            }
        }
        return params
    }

    fun createApplier(reason: Int): MasterPasswordApplier {
        // host must be the MasterPasswordController; the reason, the controller's native handle
        // and the controller itself are passed through to build the applier.
        val controller = host as MasterPasswordController
        return N.OIJO(2, reason, controller.nativeController, controller) as MasterPasswordApplier
    }

    fun attach(activity: Activity, listener: PanelListener, actions: PanelActions): PanelController {
        // Reuses the panel view if the activity already contains it; otherwise inflates it and
        // attaches it below.
        var view: View? = activity.findViewById(2131430666)
        if (view == null) {
            view = activity.layoutInflater.inflate(2131624901, null)
            val content = activity.window.decorView.findViewById<View>(android.R.id.content)
            // The holder is created empty and filled after the listener exists, because the
            // listener receives the holder in its constructor.
            val listenerRef = ListenerRef(0)
            val layoutListener = ContentLayoutListener(this, activity, content, listenerRef, view)
            listenerRef.listener = layoutListener
            content.addOnLayoutChangeListener(layoutListener)
            // Adds the panel with match-parent width and wrap-content height.
            activity.addContentView(view, ViewGroup.LayoutParams(-1, -2))
        }
        val theme = host as PanelTheme
        val config = state as PanelConfig
        val callbacks = delegate as PanelCallbacks
        val panelState = registry as PanelState
        return PanelController(activity, listener, actions, view, theme, config, callbacks, panelState)
    }

    /**
     * If any pointer change is already consumed, the whole gesture is cancelled instead of
     * dispatched. Otherwise the event is converted relative to the root using host's coordinates
     * at local offset 0, and while state is Dispatching every change is consumed when consume is
     * true.
     */
    fun dispatch(event: PointerEventData, consume: Boolean) {
        val filter = registry as InteropFilter
        val changes = event.changes
        val collection = changes as Collection<*>
        val size = collection.size
        var i = 0
        for (index in 0 until size) {
            if ((changes.get(index) as PointerChange).isConsumed()) {
                cancel(event)
                return
            }
        }
        val coordinates = host as Coordinates?
        if (coordinates != null) {
            MotionEventConversions.toMotionEventScope(event, coordinates.localToRoot(0L), DispatchAction(this, filter, 17.toByte()))
            if (state as DispatchState? == DispatchState.Dispatching) {
                if (consume) {
                    val size1 = collection.size
                    while (i < size1) {
                        (changes.get(i) as PointerChange).consume()
                        i++
                    }
                }
                val internalEvent = event.internalEvent
                if (internalEvent != null) {
                    // Movement consumption is suppressed unless the filter disallows intercept.
                    internalEvent.suppressMovementConsumption = !filter.disallowIntercept
                }
            }
            return
        }
        // Reached only when host holds no layout coordinates.
        StateErrors.raise("layoutCoordinates not set")
    }

    fun reportLoadFinished(name: String, requestId: String, params: Map<*, *>) {
        // Load-timing role: delegate maps request id to start time, filled by onLoadStarted; this
        // removes the entry for the finished request.
        if ((delegate as ConcurrentHashMap<String, Long>).remove(requestId) != null) {
            Arrays.copyOf(arrayOf<Any?>(name), 1)
        }
    }

    /**
     * Reports elapsed time under FlexContentRenderTime.<name>, then also a .cached metric for
     * cache sources or a .page_<n> metric for non-preview sources whose page index registry can
     * resolve. For name "feed", started at 1000 ms and finished at 1250 ms from source "cache",
     * 250 goes to both FlexContentRenderTime.feed and FlexContentRenderTime.feed.cached. An
     * unknown request id reports nothing.
     */
    fun reportRenderFinished(name: String, requestId: String, params: Map<*, *>) {
        val metrics = host as MetricsReporter
        val startTime = (state as ConcurrentHashMap<String, Long>).remove(requestId)
        if (startTime != null) {
            val start: Long = startTime
            val elapsed = System.currentTimeMillis() - start
            metrics.reportDuration(elapsed, String.format("FlexContentRenderTime.%s", name))
            val sourceType = params.get("sourceType") as String?
            if (sourceType == "cache") {
                metrics.reportDuration(elapsed, String.format("FlexContentRenderTime.%s", name) + ".cached")
                return
            }
            // A missing sourceType also takes this branch, so only "preview" skips the page
            // metric.
            if (sourceType != "preview") {
                val page = HubUtils.findPageIndex(
                    registry as ConcurrentHashMap<*, *>,
                    name,
                    params.get("pageToken") as String?
                )
                if (page != null) {
                    metrics.reportDuration(
                        elapsed,
                        String.format("FlexContentRenderTime.%s", name) + ".page_" + page.toInt()
                    )
                }
            }
        }
    }

    /**
     * Looks the uid up through the provider in host, passing useCache as the cache parameter, and
     * wraps a hit in AccountFound. On a miss it runs AccountFallbackBlock with the account name on
     * the background dispatcher from delegate and suspends until that returns.
     */
    suspend fun resolveAccount(request: AccountRequest, useCache: Boolean): Any? {
        val uid: AccountUid = request.uid
        val provider = (host as ConfigRef).get() as PassportAccountsProvider
        val params = PassportAccountsCacheParams(useCache)
        val info = provider.accountByUidOrNull(uid, params)
        if (info != null) {
            return AccountFound(info)
        }
        val accountName = request.accountName
        return withContext(
            (delegate as DefaultDispatcherProvider).background(),
            AccountFallbackBlock(this, accountName, null, 19.toByte()) as suspend CoroutineScope.() -> Any?
        )
    }

    /**
     * Finds the launcher fragment by the tag in delegate; when none exists it is built by the
     * factory in registry from the result owner in state and added to the fragment manager, so
     * later calls reuse it.
     */
    fun getLauncher(key: LauncherKey): Any? {
        val index = key.index
        val fragmentManager = host as FragmentManager
        val tag = delegate as String
        var fragment = fragmentManager.findFragmentByTag(tag) as LauncherFragment?
        if (fragment == null) {
            fragment = (registry as (Any?) -> Any?).invoke(state as ResultOwner) as LauncherFragment
            val transaction = androidx.fragment.app.a(fragmentManager)
            transaction.g(0, fragment, tag, 1)
            transaction.s()
        }
        val launcher = fragment.launchers.get(index)
        if (launcher != null) {
            return launcher
        }
        // A launcher must already be registered at key.index; otherwise an argument error is
        // raised.
        ArgumentErrors.raise(
            "LazyActivityResultRegistrar (index=$index) is not registered. Ensure it is provided via a LazyActivityResultDelegate."
        )
        return null
    }

    /**
     * Adapters are cached per item class in delegate. On a miss the resolver in host is asked, and
     * the default adapter in state is used when it finds none.
     */
    fun getAdapter(item: ListItem): ItemAdapter {
        val itemClass = item::class
        val byClass = delegate as LinkedHashMap<KClass<*>, ItemAdapter>
        val cached = byClass.get(itemClass)
        if (cached != null) {
            return cached
        }
        var adapter = (host as AdapterResolver).find(itemClass)
        if (adapter == null) {
            adapter = state as ItemAdapter
        }
        byClass.put(itemClass, adapter)
        (registry as LinkedHashMap<Any?, Any?>).put(adapter.viewType, adapter)
        return adapter
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        (delegate as ActivityController).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns the clid map cached in registry, otherwise parses the stored set. A missing or empty
     * set yields null without caching, so the next call reads preferences again.
     */
    fun readClids(): Map<String, String>? {
        val storage = host as FeedConfig
        val cached = registry as Map<String, String>?
        if (cached != null) {
            return cached
        }
        var stringSet = storage.prefs.getStringSet("clids", null)
        if (stringSet == null || stringSet.isEmpty()) {
            stringSet = null
        }
        if (stringSet == null) {
            return null
        }
        try {
            val clids = parseClidEntries(stringSet)
            registry = clids
            return clids
        } catch (e: IllegalArgumentException) {
            if (Log.isEnabled()) {
                e.message
            }
            // A malformed stored set is erased from storage and the cache stays empty.
            storage.saveClids(null)
            return null
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        val coordinator = state as DialogCoordinator
        val dispatcher = coordinator.dispatcher as ActivityDispatcher
        val activity = coordinator.activity as Activity
        val observers = dispatcher.configurationObservers
        // rewind restarts the observer iteration; each observer receives the coordinator's
        // activity along with the new configuration.
        observers.rewind()
        while (observers.hasNext()) {
            (observers.next() as ConfigurationObserver).onConfigurationChanged(activity, configuration)
        }
    }

    /**
     * An empty map becomes null, so clearing and never having set compare equal and cause no
     * write. When the value changed, the old one is reported as an info-level mismatch, then the
     * cache and storage are updated.
     */
    override fun setClids(clids: Map<String, String>) {
        val empty = clids.isEmpty()
        var set: LinkedHashSet<String>? = null
        val newClids: Map<String, String>?
        if (!empty) {
            newClids = clids
        } else {
            newClids = null
        }
        if (readClids() == newClids) {
            return
        }
        reportMismatch("clids", readClids(), clids, false)
        registry = newClids
        val storage = host as FeedConfig
        if (newClids != null) {
            // Entries are stored as key:value to match parseClidEntries; for example {"a" to "1"}
            // is saved as {"a:1"}, and null clears the stored set.
            set = LinkedHashSet()
            for (entry in newClids.entries) {
                set.add(entry.key + ":" + entry.value)
            }
        }
        storage.saveClids(set)
    }

    /**
     * Only view types that getAdapter has already seen are in the table.
     */
    fun getAdapterForViewType(viewType: Int): ItemAdapter? {
        val adapter = (registry as LinkedHashMap<Any?, Any?>).get(viewType)
        if (adapter != null) {
            return adapter as ItemAdapter
        }
        ArgumentErrors.raise("Each view type should be associated with some item adapter")
        return null
    }

    override fun onResume() {
        (delegate as ActivityController).resume()
    }

    fun adapterFor(item: ListItem): ItemAdapter {
        return getAdapter(item)
    }

    /**
     * The check is queued until the controller in host is ready; the task carries both the
     * callback and the controller.
     */
    fun checkMasterPassword(callback: Callback<Boolean>) {
        val controller = host as MasterPasswordController
        val task = PasswordCheckCallback(6.toByte())
        task.callback = callback
        task.controller = controller
        DebugChecks.verify()
        controller.whenReady(task)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        val controller = delegate as ActivityController
        val callbacks = controller.callbacks
        // Saved state is always restored; the view hierarchy only once the controller reports it
        // is created.
        callbacks.restoreState(bundle)
        if (controller.isCreated()) {
            callbacks.restoreHierarchy(bundle)
        }
    }

    /**
     * Creates the values map on first use, after which buildParams returns non-null params even if
     * nothing else was added.
     */
    fun getParams(): Map<String, String> {
        val params = delegate as HashMap<String, String>?
        if (params != null) {
            return params
        }
        val map = HashMap<String, String>()
        delegate = map
        return map
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (delegate as ActivityController).onActivityResult(requestCode, resultCode, data)
    }

    override fun getClids(): Map<String, String>? {
        return readClids()
    }

    /**
     * Caches the stored device id in delegate. A missing or empty stored value leaves the cache
     * null, so each call reads preferences again until setDeviceId runs.
     */
    override fun getDeviceId(): String? {
        val cached = delegate as String?
        if (cached != null) {
            return cached
        }
        val prefs = (host as FeedConfig).prefs
        var result: String? = null
        val string = prefs.getString("device_id", null)
        if (string != null && string.length > 0) {
            result = string
        }
        delegate = result
        return result
    }

    /**
     * Same caching as getDeviceId, for the uuid in state.
     */
    override fun getUuid(): String? {
        val cached = state as String?
        if (cached != null) {
            return cached
        }
        val prefs = (host as FeedConfig).prefs
        var result: String? = null
        val string = prefs.getString("uuid", null)
        if (string != null && string.length > 0) {
            result = string
        }
        state = result
        return result
    }

    override fun onPause() {
        (delegate as ActivityController).pause()
    }

    /**
     * Returns null when the pending-request map in registry is empty, otherwise the head of the
     * deque in delegate without removing it.
     */
    fun peekFirst(): PendingRequest? {
        if ((registry as ArrayMap<*, *>).isEmpty()) {
            return null
        }
        return (delegate as LinkedBlockingDeque<PendingRequest>).first
    }

    override fun onLoadTiming(duration: Long, name: String, requestId: String) {
        Arrays.copyOf(arrayOf<Any?>(name, requestId), 2)
    }

    /**
     * Requests a square image of size by size pixels through the loader held by state, with a
     * transformation built from the application's resources.
     */
    fun loadImage(url: String, size: Int, callback: Callback<Any?>) {
        val request = ((state as ConfigRef).get() as ImageLoader).load(url)
        val options = request.options
        options.targetHeight = size
        options.targetWidth = size
        val app: Context = host as Application
        options.transformation = ResourceTransformation(app.resources)
        (registry as ArrayList<Any?>).add(request)
        request.into(null, ResourcesImageTarget(
            app.resources,
            ImageResultCallback(callback, this, request, 14.toByte()),
            5.toByte()
        ))
    }

    override fun onLoadFinished(name: String, requestId: String, params: ParamsSupplier) {
        reportLoadFinished(name, requestId, params.value as Map<*, *>)
    }

    /**
     * A cancelled swipe reactivates the tab saved in state by onSwipe and performs haptic
     * feedback. Otherwise, when the current controller has a target tab, the swipe is tracked and
     * logged with its direction and outcome.
     */
    fun onSwipeEnded(success: Boolean, cancelled: Boolean) {
        val swipeHost = registry as SwipeHost
        if (cancelled) {
            restoreTab()
            swipeHost.haptics.perform(64)
            return
        }
        val swipeState = host as SwipeState
        val controllers = swipeState.controllers as SwipeControllerProvider
        val controller: QuickTabData? = controllers.current()
        val swipeToTab: Tab?
        if (controller != null) {
            swipeToTab = controller.swipeToTab
        } else {
            swipeToTab = null
        }
        val fallback = false
        if (swipeToTab != null) {
            val stats = swipeState.stats as SwipeStats
            val swipedLeft = swipeState.swipeLeft
            val index = stats.tabIndexer.indexOf(swipeToTab)
            if (success) {
                stats.tracker.track("omniswipe", index, swipeToTab)
            }
            val direction = stats.direction
            // A direction stored in stats overrides the one recorded at swipe start; "tabs ended"
            // is true exactly when such a direction was stored, and it is cleared after logging.
            val left = direction ?: swipedLeft
            val tabsEnded = stats.direction != null
            val logger = stats.logger
            val event = if (left) "tab swiped left" else "tab swiped right"
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("tabs ended", tabsEnded),
                Pair("success", success)
            )
            logger.reportEvent(event, mapOf(*pairs))
            stats.direction = null
        }
        val current: QuickTabData? = controllers.current()
        // Switches to the tab in delegate only when a controller is mid-swipe and accepts the end;
        // without one, fallback false leads to restoreTab.
        if (if (current != null && current.isSwipeInProgress) current.onSwipeEnded(0) else fallback) {
            val tab = delegate as Tab?
            if (tab != null) {
                swipeHost.switchTo(tab)
            }
            return
        }
        restoreTab()
    }

    override fun getSuggestViewContainerConfiguration(): SuggestViewContainerConfiguration? {
        return (state as SuggestConfigSource).getSuggestViewContainerConfiguration()
    }

    /**
     * Saves the active tab in state so restoreTab can return to it, then swipes either within the
     * current group or through the current controller.
     */
    fun onSwipe(toLeft: Boolean, withinGroup: Boolean): Boolean {
        val swipeHost = registry as SwipeHost
        state = (swipeHost.tabManager.get() as TabManager).activeTab
        val swipeState = host as SwipeState
        val switchAction = TabSwitchAction(this, swipeHost, 27.toByte())
        val tabModel = swipeState.tabModel as TabModel
        val controllers = swipeState.controllers as SwipeControllerProvider
        var swiped = false
        // Within a group this moves to the previous tab; for a tab at index 2 it activates index
        // 1, and at index 0 it returns false.
        if (withinGroup) {
            val tab = (swipeState.tabHolder as TabHolder).tab
            if (tab != null) {
                val index = tabModel.indexOf(tab.groupId, tab)
                if (index > 0) {
                    switchAction.invoke(tabModel.tabAt(tab.groupId, index - 1))
                    return true
                }
            }
            return false
        }
        swipeState.swipeLeft = toLeft
        val controller: QuickTabData? = controllers.current()
        if (controller != null) {
            // Swipe logging is turned off on the controller before the swipe itself.
            controller.disableSwipeLogging()
        }
        val next: QuickTabData? = controllers.current()
        if (next != null) {
            if (toLeft) {
                swiped = next.onSwipeLeft(0)
            } else {
                swiped = next.onSwipeRight(0)
            }
        }
        if (swiped) {
            val last: QuickTabData? = controllers.current()
            // On success the hub switches to the tab the controller now targets.
            switchAction.invoke(if (last != null) last.swipeToTab else null)
        }
        return swiped
    }

    /**
     * Without a live activity the callback receives false at once. Otherwise the apply flow
     * replaces every listener in delegate, and the cached result in state picks the path: state 1
     * delivers the cached value, state 2 reports the password as applied, and any other state
     * starts the dialog with a fresh applier.
     */
    fun applyMasterPassword(source: ActivitySource, reason: Int, callback: Callback<Boolean>, onDone: Runnable) {
        val activity = source.getActivity()
        if (activity == null) {
            callback.onResult(false)
            return
        }
        val boundCallback = ActivityBoundCallback(activity, callback)
        val applier = createApplier(reason)
        val dialog = requireHost(activity).getApplierDialog()
        val flow = ApplyFlow(this, boundCallback, applier, onDone, 1.toByte())
        val listeners = (delegate as ListenerHolder).listeners
        listeners.clear()
        listeners.add(flow)
        val cachedResult = state as CachedResult
        val resultState = cachedResult.state
        if (resultState.toInt() != 1) {
            if (resultState.toInt() != 2) {
                dialog.setApplier(applier)
                dialog.start()
                return
            }
            flow.onApplied()
            return
        }
        flow.onResult(cachedResult.value)
    }

    override fun onRenderFinished(name: String, requestId: String, params: ParamsSupplier) {
        reportRenderFinished(name, requestId, params.value as Map<*, *>)
    }

    /**
     * Builds a view model over the storage held in host, with started and loading both false; the
     * bound listener links the source's session to the given listener.
     */
    fun createViewModel(source: SyncSource, account: SyncAccount, listener: SyncListener): SyncViewModel {
        val storage = ((host as SyncComponent).holder as ValueHolder).value as SyncStorage
        val viewModel = SyncViewModel()
        viewModel.pendingObservers = ObserverRegistry()
        viewModel.activeObservers = ObserverRegistry()
        val observerCallback = ObserverCallback(0)
        observerCallback.owner = viewModel
        DebugChecks.verify()
        viewModel.observerCallback = observerCallback
        val data = MutableLiveData<Any?>()
        viewModel.listenerState = data
        viewModel.loading = MutableLiveData(false)
        viewModel.started = false
        viewModel.storage = storage
        viewModel.account = account
        val boundListener = BoundListener(26.toByte(), false)
        boundListener.session = source.session as SyncSession
        boundListener.listener = listener
        DebugChecks.verify()
        viewModel.binding = boundListener
        data.j(ListenerState.NO_LISTENERS)
        DebugChecks.verify()
        return viewModel
    }

    /**
     * Creates the controller from the task queue and component host set by the constructor and
     * stores it in delegate for the other lifecycle callbacks, then moves its state machine to
     * state 4 after create.
     */
    override fun onCreate(bundle: Bundle?) {
        val controller = ActivityController(host as TaskQueue, registry as ComponentHost)
        delegate = controller
        controller.create(bundle)
        (delegate as ActivityController).stateMachine.moveTo(4, false)
    }

    /**
     * Removes the pending entry for the request code, cancels its job and completes any pending
     * call with null. The session's last activity time is updated only when the job was still
     * active before cancelling.
     */
    fun release(requestCode: Int) {
        val iterator = (registry as ArrayMap<Any?, Any?>).remove(requestCode) as MutableIterator<*>?
        if (iterator != null) {
            val request = iterator.next() as PendingRequest
            val owner = host as RequestOwner
            val job = request.job
            val session = owner.session as RequestSession
            if (job.isActive()) {
                session.lastActivityTime = System.currentTimeMillis()
            }
            job.cancel()
            val pendingCall = session.pendingCall
            if (pendingCall != null) {
                pendingCall.complete(null)
            }
            val stateHolder = session.stateHolder
            if (stateHolder.state == 6) {
                var hasObservers = 1
                stateHolder.state = 1
                val observers = stateHolder.observers as ObserverRegistry
                val items = observers.items
                observers.iterationDepth++
                val size = items.size
                var index = 0
                var first = 0
                while (first < size && items.get(first) == null) {
                    first++
                }
                val compacted: Int
                if (first < size) {
                    compacted = 0
                } else {
                    observers.compact()
                    compacted = 1
                    hasObservers = 0
                }
                if (hasObservers != 0) {
                    while (index < size && items.get(index) == null) {
                        index++
                    }
                    if (index < size) {
                        RuntimeHelpers.consume(items.get(index))
                        throw NullPointerException()
                    }
                    if (compacted == 0) {
                        observers.compact()
                    }
                    StateErrors.raiseNoElement()
                    return
                }
            } else {
                Log.isEnabled()
            }
            // The entry's element is removed from its collection only after the session has been
            // updated.
            iterator.remove()
        }
    }

    /**
     * Mirrors setUuid for the device id kept in delegate, under the device_id preference key.
     */
    override fun setDeviceId(deviceId: String) {
        val storage = host as FeedConfig
        var cached = delegate as String?
        var fresh: String? = null
        if (cached == null) {
            cached = storage.prefs.getString("device_id", null)
            if (cached == null || cached.length <= 0) {
                cached = null
            }
            delegate = cached
        }
        if (cached != deviceId) {
            var previous = delegate as String?
            if (previous == null) {
                val string = storage.prefs.getString("device_id", null)
                if (string != null && string.length > 0) {
                    fresh = string
                }
                delegate = fresh
                previous = fresh
            }
            reportMismatch("device_id", previous, deviceId, true)
            delegate = deviceId
            val prefs = storage.prefs
            if (prefs.getBoolean("cache_enabled", false)) {
                val editor = prefs.edit()
                editor.putString("device_id", deviceId)
                editor.apply()
            }
        }
    }

    /**
     * Nothing is reported when no value was cached, so first-time values never report. setUuid and
     * setDeviceId pass true for ERROR severity, setClids false for INFO; both values are sent as
     * their toString text.
     */
    fun reportMismatch(name: String, cached: Any?, received: Any?, isError: Boolean) {
        if (cached == null) {
            return
        }
        val severity = if (isError) Severity.ERROR else Severity.INFO
        val cachedText = cached.toString()
        val receivedText = received.toString()
        ErrorReporter.report(
            "browser",
            "metrica_ids_cache_mismatch",
            "Cached metrica $name does not match the value received from metrica",
            severity,
            MismatchDetails(name, cachedText, receivedText)
        )
    }

    /**
     * Launches QueryTask with the text wrapped in a QueryHolder in the coroutine scope held in
     * delegate and returns without waiting for it.
     */
    fun submit(text: String) {
        val query = QueryHolder(text)
        (delegate as CoroutineScope).launch(
            block = QueryTask(this, query, null, 9.toByte()) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration?) {
        val observers = ((state as DialogCoordinator).dispatcher as ActivityDispatcher).multiWindowObservers
        observers.rewind()
        if (observers.hasNext()) {
            RuntimeHelpers.consume(observers.next())
            throw NullPointerException()
        }
    }

    fun restoreTab() {
        // Reactivates the tab onSwipe saved in state, if there is one.
        val tab = state as TabHandle?
        if (tab != null) {
            ((registry as SwipeHost).tabManager.get() as TabManager).activate(tab, false, false)
        }
    }

    /**
     * Background-task role: marks the database whose id is in delegate as UPDATE-synced with the
     * title in registry, through the provider in state opened on the context in host. The id is
     * bound as a selection argument rather than concatenated.
     */
    override fun run() {
        val args = arrayOf(delegate as String)
        val values = ContentValues()
        values.put("synced", DatabaseChangeType.UPDATE.name)
        values.put("title", registry as String)
        (state as DatabaseProvider).open(host as YDSContext).update(values, "databases", "database_id =? ", args)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val observers = ((state as DialogCoordinator).dispatcher as ActivityDispatcher).focusObservers
        observers.rewind()
        // Every focus observer receives the new focus flag in iteration order.
        while (observers.hasNext()) {
            (observers.next() as FocusObserver).onFocusChanged(hasFocus)
        }
    }

    /**
     * Logs the event named in state; the params from buildParams may be null.
     */
    fun logEvent() {
        (host as AnalyticsLogger).logEvent(state as String, buildParams())
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        val observers = ((state as DialogCoordinator).dispatcher as ActivityDispatcher).pipObservers
        observers.rewind()
        // Every picture-in-picture observer's listener is notified; the mode flag and
        // configuration are not passed on.
        while (observers.hasNext()) {
            (observers.next() as PipObserver).listener.notifyChanged()
        }
    }

    fun logError() {
        (host as AnalyticsLogger).logError(state as String, buildParams())
    }

    override fun onScreenConfigurationChanged(configuration: Configuration?) {
        val observers = ((state as DialogCoordinator).dispatcher as ActivityDispatcher).displayObservers
        observers.rewind()
        // Every display observer receives the possibly null configuration.
        while (observers.hasNext()) {
            (observers.next() as DisplayObserver).onScreenConfigurationChanged(configuration)
        }
    }

    /**
     * Posts a notification only when a source is registered for the candidate's type and reports
     * READY_TO_SHOW; otherwise returns false. On success it records that a resumption notification
     * was shown and runs the shown action at once or queues it until events are ready.
     */
    fun showNotification(candidate: ResumptionCandidate, mode: ResumptionMode): Boolean {
        val context = host as Context
        val sources = state as HashMap<Any?, Any?>
        val source = sources.get(candidate.type()) as NotificationSource?
        if (source != null) {
            val current = sources.get(candidate.type()) as NotificationSource?
            if ((if (current == null) Readiness.IRRELEVANT else current.readiness(candidate)) == Readiness.READY_TO_SHOW) {
                val content = source.createContent()
                val builder = androidx.core.app.y(context, "browser")
                builder.x(0)
                builder.p(null)
                builder.k("")
                builder.j("")
                builder.t(2)
                val intent = content.createIntent()
                // The extra marks activities opened from this notification.
                intent.putExtra("com.yandex.browser.resumption_notification_source", true)
                // The same fixed number serves as the pending-intent request code and the notify
                // id, so a newer resumption notification replaces the earlier one.
                builder.i(PendingIntent.getActivity(context, 3584742, intent, 1140850688))
                ResumptionNotificationsClosedBroadcastReceiver.requestCode
                builder.n(ResumptionIntents.createDeleteIntent(candidate, mode, context))
                builder.e(true)
                val notification: Notification = builder.c()
                // Reading the lazy value in delegate creates the manager proxy on first access.
                val managerProxy = (delegate as Lazy<*>).value as NotificationManagerProxy
                NotificationTracker.getInstance().onNotificationCreated(notification)
                TraceEvent.scoped("NotificationManagerProxyImpl.notify(id, notification)", null).use {
                    managerProxy.manager.notify(null, 3584742, notification)
                }
                BrowserPrefs.putFlag("any_resumption_notification_shown", true)
                val action = ResumptionShownAction(candidate, mode)
                if (ResumptionEvents.ready) {
                    action.invoke()
                    return true
                }
                ResumptionEvents.queue.post(action)
                return true
            }
        }
        return false
    }

    override fun onStop() {
        (delegate as ActivityController).stop()
    }

    /**
     * Sends a cancel event through the filter only while dispatching, then resets state to
     * NotDispatching in either case; dispatch calls this when any change was already consumed.
     */
    fun cancel(event: PointerEventData) {
        if (state as DispatchState? == DispatchState.Dispatching) {
            val coordinates = host as Coordinates?
            if (coordinates == null) {
                StateErrors.raise("layoutCoordinates not set")
                return
            }
            MotionEventConversions.toCancelMotionEventScope(
                event,
                coordinates.localToRoot(0L),
                CancelAction(registry as InteropFilter, 1.toByte())
            )
        }
        state = DispatchState.NotDispatching
    }

    /**
     * State is saved only once the controller reports it is created.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        val controller = delegate as ActivityController
        if (controller.isCreated()) {
            controller.callbacks.saveState(bundle)
        }
    }

    /**
     * A URL that the secure-origin checker matches takes its color from the coordinator in
     * registry and a fixed text. Otherwise, and when no checker is present, the text depends on
     * whether the mode is active, with a fixed color resource.
     */
    fun applyStatus(view: StatusView, url: String) {
        val config = delegate as StatusConfig
        val originChecker = config.originChecker
        val color: Int
        val text: Int
        if (originChecker.isPresent()) {
            originChecker.get() as SecureOrigins
            if (SecureOrigins.matches(url)) {
                color = ((registry as DialogCoordinator).colors as ColorProvider).getColor()
                text = 2132089511
            } else {
                text = if (config.mode.isActive()) 2132089513 else 2132089512
                color = 2131101050
            }
        } else {
            text = if (config.mode.isActive()) 2132089513 else 2132089512
            color = 2131101050
        }
        view.setTextResource(text)
        view.setColor(color)
    }

    override fun onDestroy() {
        (delegate as ActivityController).destroy()
    }

    /**
     * Records the start time that reportLoadFinished removes; the load map lives in delegate while
     * the render map lives in state.
     */
    override fun onLoadStarted(name: String, requestId: String) {
        (delegate as ConcurrentHashMap<String, Long>).put(requestId, System.currentTimeMillis())
    }

    override fun onRenderTiming(duration: Long, name: String, requestId: String) {
        Arrays.copyOf(arrayOf<Any?>(name, requestId), 2)
    }
}
