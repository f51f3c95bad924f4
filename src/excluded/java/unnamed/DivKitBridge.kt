/*
 * Bundles several unrelated services in one class, chosen by how an instance is built: the byte
 * kind plus two untyped slots, primary and biometricCryptoBridge, whose contents each method casts
 * to the type it needs. The one-argument constructor prepares either an animation state (kind 23),
 * used by reset and smoothScrollBy, or an SDK-dependent picker contract plus a Uri map, used by
 * createCaptureIntent. Other methods read values placed by the two-slot constructor or by callers
 * writing the public fields, such as a theme environment, a result handler, a logging prefix or
 * shared preferences. The companion adds a one-time process marker, default feature flags, a
 * path-list parser and a media-type classifier.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import com.yandex.browser.customtab.CustomTabActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ensureActive

/**
 * A method called on an instance whose slots hold other types, or null where the cast is
 * non-nullable, fails at its cast, so each instance serves only the methods matching what its
 * slots were given.
 */
public class DivKitBridge : ColorSchemeProvider, ResultCallback, TitleProvider, DivErrorLogger, SubscriberFactory {
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var biometricCryptoBridge: Any? = null

    /**
     * Stores both slots as given; of() uses it with kind 1 for a name and a flag map.
     */
    public constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        biometricCryptoBridge = second
    }

    /**
     * Sets only kind and leaves both slots null, for callers such as markProcess that fill them
     * afterwards.
     */
    public constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    public constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            // Kind 23 starts a float animation state at 0f, with the velocity obtained by applying
            // the converter's toVector to that initial value.
            23.toByte() -> {
                val converter: ValueConverter = FloatConverters.converter
                val initial: Float = 0.0f
                val velocity: VelocityVector = converter.toVector.invoke(initial) as VelocityVector
                biometricCryptoBridge = AnimationState3(converter, initial, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            else -> {
                val sdk: Int = Build.VERSION.SDK_INT
                val picker: Any
                // Picker by platform level: 34 and up with the feature enabled gets
                // PickerContract(2); 33, or 34+ with the feature off, gets the chained pair; 29 to
                // 32 gets PickerContract(1); anything lower gets PickerContract(0).
                if (sdk >= 34 && PlatformFeatures.instance.isEnabled()) {
                    picker = PickerContract(2)
                }
                else if (sdk >= 33) {
                    // The chain's entry is the kind-1 contract, with the kind-0 contract set as
                    // its fallback.
                    val fallback: ChainedPickerContract = ChainedPickerContract(0)
                    val chained: ChainedPickerContract = ChainedPickerContract(1)
                    picker = chained
                    chained.fallback = fallback
                    Logger8.log()
                }
                else {
                    picker = if (sdk >= 29) PickerContract(1) else PickerContract(0)
                }
                primary = picker
                // Uri-to-attachment map that createCaptureIntent fills.
                biometricCryptoBridge = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Color precedence: the intent's scheme color, then the environment's ui-mode color, then the
     * lazily loaded theme's themeId; with no intent the first step is skipped.
     */
    public override fun buildTheme(): ChannelEvent {
        val environment: TokenCache = primary as TokenCache
        val intent: Intent? = (environment.cache as PlatformHelper).target as Intent?
        var color: Int? = null
        if (intent != null) {
            val activity: CustomTabActivity = environment.context as CustomTabActivity
            // uiMode and 0x30 isolates the night-mode bits; 32 means night, giving scheme 2, and
            // anything else gives 1.
            val nightMode: Int = if ((activity.getResources().getConfiguration().uiMode and 0x30) == 32) 2 else 1
            val schemeColor: Int? = ServiceHolder9.getColorScheme(nightMode, intent).color as Int?
            if (schemeColor != null) {
                // Forces the alpha byte to ff, so 0x00336699 becomes 0xff336699 and a scheme color
                // without alpha is used as opaque.
                color = schemeColor or 0xff000000.toInt()
            }
        }
        val colorScheme: Int = color
            ?: environment.getUiModeColor()
            ?: (((biometricCryptoBridge as LazyValueHolder3).delegate as Lazy<*>).value as ThemeColors).themeId
        return ChannelEvent(ScreenStatus(colorScheme))
    }

    /**
     * Wraps the publisher read from the ConfigRef held in primary.
     */
    public override fun createSubscriber(source: LazyFactory4): Subscriber {
        return SubscriberImpl((primary as ConfigRef).get() as Publisher)
    }

    /**
     * Empties the queue before the fetch, notifying only if it held items, then refills it from
     * primary's pending snapshot unless the fetch ended in error.
     */
    public suspend fun flushAfter(queue: PendingQueue): Wrapper4 {
        queue.snapshot()
        val items: CopyOnWriteArraySet<Any?> = queue.items
        if (!items.isEmpty()) {
            items.clear()
            queue.notifyChanged()
        }
        var result: Wrapper4
        try {
            result = (biometricCryptoBridge as NodeStore).fetch() as Wrapper4
        }
        catch (cancellation: CancellationException) {
            // ensureActive rethrows when this coroutine itself is cancelled, so only a
            // cancellation raised by the fetch while the caller is still active becomes a Success
            // result.
            coroutineContext.ensureActive()
            result = Success(cancellation)
        }
        catch (error: Throwable) {
            // Any other throwable becomes a Subtype result instead of propagating.
            result = Subtype(error)
        }
        // A Success-wrapped cancellation also counts as non-error here, so the queue is refilled;
        // an empty pending snapshot leaves it empty and unnotified.
        if (result !is Subtype) {
            val pending: List<Any?> = (primary as PendingQueue).snapshot()
            if (!pending.isEmpty()) {
                queue.items.addAll(pending)
                queue.notifyChanged()
            }
        }
        return result
    }

    /**
     * Video is chosen only when every given type is a video type; any other list, the empty one
     * included, falls back to image.
     */
    public fun createCaptureIntent(context: Context, list: List<String>): Intent? {
        val launcherFactory: CaptureLauncherFactory = primary as CaptureLauncherFactory
        var contentRequest: AttachmentRequest? = classifyMediaTypes(list)
        if (contentRequest == null) {
            list.toString()
            contentRequest = ImageAttachmentRequest.instance
        }
        // Locale.US keeps the digits ASCII whatever the device locale; the name is "IMG_" or
        // "VID_", eight date digits, "_", six time digits and the extension.
        val dateTime: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            .format(System.currentTimeMillis())
        val fileName: String
        if (contentRequest == ImageAttachmentRequest.instance) {
            fileName = "IMG_${dateTime}.jpg"
        }
        else if (contentRequest == VideoAttachmentRequest.instance) {
            fileName = "VID_${dateTime}.mp4"
        }
        else {
            WhenBranches.noMatch()
            return null
        }
        val attachment: AttachmentInfo = launcherFactory.create(context, fileName, contentRequest)
        val uri: Uri? = attachment.uri
        // Attachments whose Uri is null are not recorded; a repeated Uri replaces the earlier
        // entry.
        if (uri != null) {
            (biometricCryptoBridge as LinkedHashMap<Uri, AttachmentInfo>).put(uri, attachment)
        }
        return launcherFactory.buildIntent(context, attachment)
    }

    public override fun logWarning(source: ErrorSource, error: Throwable) {
        // Warnings reach report only when the debug setting report_warnings is true, defaulting to
        // false, whereas logError reports unconditionally.
        if (AppUtils2.getBooleanWithDefault(DebugSettings.current, "report_warnings", false)) {
            report(ErrorLevel.WARN, error, source)
        }
    }

    public override fun getTitle(): String {
        val pendingAction: AlertBuilder = biometricCryptoBridge as AlertBuilder
        val activity: Activity = primary as Activity
        // Chooses between two string resources depending on whether the alert builder's kind is 1.
        if (pendingAction.kind() == 1) {
            return activity.getString(2132085867)
        }
        return activity.getString(2132086000)
    }

    /**
     * Projects each Stats to its group under the same key, into a map presized to the source size.
     */
    public fun toStringMap(): HashMap<String, String> {
        val source: HashMap<String, Stats> = biometricCryptoBridge as HashMap<String, Stats>
        val result: HashMap<String, String> = SharedUtils2.newHashMapWithCapacity(source.size)
        for (entry in source.entries) {
            result.put(entry.key, entry.value.group)
        }
        return result
    }

    public override fun logError(source: ErrorSource, error: Throwable) {
        report(ErrorLevel.ERROR, error, source)
    }

    public override fun onFailure(throwable: Throwable) {
        (biometricCryptoBridge as ResultHandler).fail(throwable)
    }

    /**
     * Completes the handler with the value at once when the handler is closed, when none of
     * request flags 1, 2 or 8 is set, or when the value already matches the request in NOT_EMPTY
     * mode; otherwise it requests the keys still missing and returns without completing.
     */
    public override fun onSuccess(value: Any?) {
        val originValue: ResourceState = value as ResourceState
        val delayTime: ResultHandler = biometricCryptoBridge as ResultHandler
        val originLoadState: RequestContext3 = primary as RequestContext3
        // Reads closed under the handler's own lock, so the check agrees with whatever a
        // concurrent close wrote.
        val closed: Boolean = synchronized (delayTime.lock) {
            delayTime.closed
        }
        if (!closed) {
            // Request flags 1, 2 and 8 pair with result flags 16, 32 and 32768 in the per-key
            // checks below and in the flags added to the follow-up request.
            val nonEmpty: Boolean = originLoadState.hasLoadFlag(1)
            val cache: Boolean = originLoadState.hasLoadFlag(2)
            val remote: Boolean = originLoadState.hasLoadFlag(8)
            if ((nonEmpty || cache || remote) && !originValue.matches(originLoadState, LoadMode.NOT_EMPTY)) {
                // Collects the keys that still have to be requested for the asked load flags.
                val missing: RequestContext3 = RequestContext3()
                missing.entriesByKey = HashMap()
                missing.valuesByKey = HashMap()
                missing.flagsByKey = HashMap()
                Logger8.log()
                for (key in originLoadState.keys()) {
                    val nonEmptyMiss: Boolean =
                        originValue.hasFlag(key, 16, LoadMode.ANY_LOADED)
                    // For example, a request with flag 1 and a key whose value lacks flag 16 makes
                    // cacheMiss true, so the key is re-requested even if its other flags are
                    // satisfied.
                    val cacheMiss: Boolean = nonEmpty &&
                        (!ResultHandler.checkFlag(originValue, key, 1, 16) ||
                            !nonEmptyMiss)
                    val cacheLoaded: Boolean =
                        originValue.hasFlag(key, 32, LoadMode.ANY_LOADED)
                    val remoteMiss: Boolean =
                        cache && (!cacheLoaded || !ResultHandler.checkFlag(originValue, key, 2, 32))
                    val remoteMissCache: Boolean =
                        originValue.hasFlag(key, 32768, LoadMode.ANY_LOADED)
                    val remoteNeeded: Boolean = remote && (
                        !ResultHandler.checkFlag(originValue, key, 8, 32768) ||
                            !remoteMissCache)
                    val needed: Boolean = cacheMiss || remoteMiss || remoteNeeded
                    if (needed) {
                        missing.put(key.path, originLoadState.valuesByKey.get(key) as CachedValue?)
                    }
                    // A needed key also adds its document key when any of the three result flags
                    // is absent for it, whether or not that flag's mode was requested.
                    if (needed && (!nonEmptyMiss || !cacheLoaded || !remoteMissCache)) {
                        val documentKey: Path? = originValue.findDocumentKey(key)
                        if (documentKey != null) {
                            missing.put(documentKey, originLoadState.valuesByKey.get(key) as CachedValue?)
                        }
                    }
                }
                // With keys collected, the follow-up is tagged with the result flag of every
                // requested mode and dispatched with a callback holding the value and the handler.
                if (!missing.changes().isEmpty()) {
                    if (nonEmpty) {
                        missing.addFlag(16)
                    }
                    if (cache) {
                        missing.addFlag(32)
                    }
                    if (remote) {
                        missing.addFlag(32768)
                    }
                    val diff: DataDispatcher = delayTime.dispatcher
                    val callback: ServiceHolder9 = ServiceHolder9(11)
                    callback.first = originValue
                    callback.second = delayTime
                    Logger8.log()
                    diff.dispatch(missing, callback)
                    // Returning skips the complete call below; when no keys were collected the
                    // value completes directly instead.
                    return
                }
            }
        }
        (biometricCryptoBridge as ResultHandler).complete(originValue)
    }

    /**
     * Suspends until the listener resumes the continuation it holds; the listener also keeps this
     * object as its owner.
     */
    public suspend fun awaitResult(): Any? = suspendCoroutine<Any?> { continuation ->
        val emptyFlow: EmptyFlow = primary as EmptyFlow
        val request: Listener = Listener()
        request.continuation = continuation
        request.owner = this
        Logger8.log()
        emptyFlow.subscribe(request)
    }

    public override fun prepare() {
        val preparer: Preparable = biometricCryptoBridge as Preparable
        preparer.prepare()
    }

    /**
     * Prefixes the message with primary, so primary "card" and message "bad" give "card: bad" and
     * a null message gives "card: null"; level, error and source travel in the payload of the
     * divkit_error event.
     */
    public fun report(level: ErrorLevel, throwable: Throwable, source: ErrorSource) {
        val logger: EventLogger2 = biometricCryptoBridge as EventLogger2
        val message: String = "${primary as String?}: ${throwable.message}"
        val errorPayload: ErrorPayload = ErrorPayload(0)
        errorPayload.level = level
        errorPayload.error = throwable
        errorPayload.source = source
        Logger8.log()
        AdLogger.log("divkit", "divkit_error", message, null as Map<String?, Any?>?, errorPayload)
    }

    public fun saveCountry(country: String) {
        val currentCountry: SharedPreferences = biometricCryptoBridge as SharedPreferences
        com.appsflyer.internal.k.m(currentCountry, "country", country)
    }

    /**
     * Cancels any job still stored from smoothScrollBy and replaces the state with a new one at
     * 0f.
     */
    public fun reset() {
        val cancellationCallback: LaunchedTask? = primary as LaunchedTask?
        if (cancellationCallback != null) {
            cancellationCallback.cancel(null)
        }
        biometricCryptoBridge = AnimationState3(FloatConverters.converter, 0.0f, null, 60)
    }

    /**
     * Starts a ScrollJob for distance f only when f exceeds one dp in pixels; at density 2 a value
     * of 1.5 returns at once.
     */
    public fun smoothScrollBy(f: Float, density: SyncSource, scope: CoroutineScope) {
        if (f <= density.dpToPx(1.0f)) {
            return
        }
        val previous: StateSnapshot? = TypefaceLoader.currentSnapshot()
        val observer: Function1<Any?, Unit>? = if (previous != null) previous.applyObserver() else null
        // The value is read under a non-observable snapshot made from the current one, and the
        // finally block restores the previous snapshot and observer even if a cast or the launch
        // throws.
        val current: StateSnapshot? = TypefaceLoader.makeCurrentNonObservable(previous)
        try {
            val currentValue: Float =
                (((biometricCryptoBridge as AnimationState3).valueState as ReadOnlyState).getValue() as Number).toFloat()
            val runningJob: LaunchedTask? = primary as LaunchedTask?
            if (runningJob != null) {
                runningJob.cancel(null)
            }
            val state: AnimationState3 = biometricCryptoBridge as AnimationState3
            // A running state is copied with value currentValue - f (at -10 with f 40 that is
            // -50); an idle state is replaced by one starting at -f.
            if (state.isRunning) {
                biometricCryptoBridge = AnimationStates.copy(state, currentValue - f, 0.0f, 30)
            }
            else {
                biometricCryptoBridge = AnimationState3(FloatConverters.converter, -f, null, 60)
            }
            // The new job goes into primary so the next call or reset can cancel it.
            primary = CoroutineLauncher2.launchScoped(scope,
                null,
                null,
                ScrollJob(this, null, 23),
                3)
        }
        finally {
            TypefaceLoader.restoreSnapshot(previous, current, observer)
        }
    }

    /**
     * The connection keeps this object as its pool holder alongside the database.
     */
    public fun createSession(database: SQLiteDatabase): DatabaseConnection {
        val connection: DatabaseConnection = DatabaseConnection()
        connection.poolHolder = this
        connection.database = database
        Logger8.log()
        return connection
    }

    /**
     * Kind 19 prints both slots as strings joined by ", ", e.g. "a, b"; other kinds use the
     * default form.
     */
    override fun toString(): String = when(kind) {
            19.toByte() -> "${primary as String}, ${biometricCryptoBridge as String}"
            else -> super.toString()
        }

    public companion object {
        /**
         * Set once per process by markProcess under the class lock; a second marking throws.
         */
        @JvmField
        var processMarker: DivKitBridge? = null

        @Volatile
        @JvmField
        var instance: DivKitBridge? = null

        /**
         * Builds a kind-1 instance holding the name in primary and the flag map in
         * biometricCryptoBridge.
         */
        @JvmStatic
        public fun of(s: String, map: HashMap<String, Boolean>): DivKitBridge =
            DivKitBridge(s, map, 1)

        /**
         * Returns a fresh map per call; MojoUseEventFd is present (false) only up to SDK 28 and
         * absent above, and debug builds also run LocaleUtils2.setUp as a side effect.
         */
        @JvmStatic
        public fun defaultFlags(): HashMap<String, Boolean> {
            val flags: HashMap<String, Boolean> = HashMap()
            flags.put("OfflinePagesNetworkStateLikelyUnknown", true)
            flags.put("InterestGroupStorage", false)
            flags.put("AdInterestGroupAPI", false)
            flags.put("Fledge", false)
            flags.put("FledgeBiddingAndAuctionServer", false)
            flags.put("Parakeet", false)
            flags.put("TurboAppAddToNavPanel", true)
            flags.put("Cardman", true)
            flags.put("CardmanSyncInfection", true)
            flags.put("Autofill2", true)
            flags.put("KeepTypedValueForAllFields", true)
            flags.put("Autofill2NameParser", true)
            flags.put("UseTransliterationForMerge", true)
            flags.put("Autofill2NewHeuristics", true)
            flags.put("Autofill2StrictSaveRules", true)
            if (Build.VERSION.SDK_INT <= 28) {
                flags.put("MojoUseEventFd", false)
            }
            flags.put("OfflineRecentPages", FeatureDefaults.enabledByDefault())
            flags.put("OfferAutoTranslate", true)
            if (BuildConfig2.isDebugBuild()) {
                LocaleUtils2.setUp()
            }
            flags.put("AlicePromoSuggest", false)
            flags.put("UploadScrollingHistograms", false)
            return flags
        }

        // Parses "name/path?key=value&..." pairs separated by '/'.
        @JvmStatic
        public fun parseUrls(integer: Int?, s: String): HashMap<String, Stats> {
            // Pattern.split drops trailing empty strings, so an empty input gives one empty
            // element and the map stays empty.
            val parts: Array<String> = "/".toPattern().split(s)
            val result: HashMap<String, Stats> = SharedUtils2.newHashMapWithCapacity(parts.size)
            // Even elements are names and the following odd element their path; an unpaired last
            // element is ignored. "a/p?x=1&y/b/q" gives a with path p and params x=1, y="", and b
            // with path q and no params; a repeated name keeps the last.
            for (index in 0..<parts.size - 1 step 2) {
                val name: String = parts[index]
                val pathAndQuery: Array<String> = "\\?".toPattern().split(parts[index + 1])
                val path: String = pathAndQuery[0]
                val params: HashMap<String, String> = HashMap()
                if (pathAndQuery.size > 1) {
                    val pairs: Array<String> = "&".toPattern().split(pathAndQuery[1])
                    for (pair in pairs) {
                        // A pair without '=', or "k=" with its trailing empty value dropped,
                        // leaves one element, so its value is stored as "".
                        val keyValue: Array<String> = "=".toPattern().split(pair)
                        params.put(keyValue[0], keyValue.getOrElse(1) { "" })
                    }
                }
                // A null integer stores -1 as the id.
                val id: Int = integer ?: -1
                result.put(name, Stats(id, path, StatsOrigin.PARSED, params))
            }
            return result
        }

        @JvmStatic
        public fun classifyMediaTypes(list: List<String>): AttachmentRequest? {
            if (!list.isEmpty()) {
                if (list.all { AttachmentUtils.isVideo(it) }) {
                    return VideoAttachmentRequest.instance
                }
            }
            if (!list.isEmpty()) {
                if (list.all { AttachmentUtils.isImage(it) }) {
                    return ImageAttachmentRequest.instance
                }
            }
            return null
        }

        @JvmStatic
        public fun markProcess(name: String?) {
            // Off the main thread it only logs and returns, leaving any existing marker untouched.
            if (!AppUtils.isMainThread()) {
                Logger7.error("Root object must be initialized on main thread")
                return
            }
            val marker: DivKitBridge = DivKitBridge(0, false)
            marker.primary = name
            // The Throwable records the stack of this marking, later used as the cause when a
            // second marking is refused.
            marker.biometricCryptoBridge = Throwable()
            Logger8.log()
            // Check and assignment share the class lock, so two markings cannot both pass the null
            // test.
            synchronized (DivKitBridge::class.java) {
                val existing: DivKitBridge? = processMarker
                if (existing != null) {
                    throw IllegalStateException("This process has been already marked as " + (existing.primary as String),
                        existing.biometricCryptoBridge as Throwable)
                }
                processMarker = marker
            }
        }
    }
}
