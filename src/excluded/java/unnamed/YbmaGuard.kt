/*
 * Acts as one adapter for many unrelated callbacks: every method casts the single delegate field
 * to the type it needs. Those types include a tab helper, a guard log, a linked list, a map of
 * longs, a startup score tracker and an array of metric reporters. A given instance therefore
 * serves only the methods whose cast matches what its constructor stored. The numeric record
 * methods share one flow: read the stored long for a name, pass it with the arguments to an N
 * method, and write the result back only if it differs. Companion helpers format the log events,
 * notification parameters and activity descriptions.
 */
package unnamed

import J.N
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.StrictMode
import android.os.SystemClock
import com.yandex.android.common.logger.Log
import com.yandex.browser.YandexBrowserMainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import org.chromium.base.ApplicationStatus
import org.chromium.components.infobars.InfoBar
import org.json.JSONException

open class YbmaGuard : EngineSource, OperationFactory, VersionedComponent, LocaleProvider, CompletionCallback,
    MetricReporter, InfoBarCloseListener, StartupScoreListener, ParamsContributor {
    /**
     * Holds whatever the chosen constructor stored. Each method casts it to its own expected type,
     * so calling a method whose type does not match the stored object cannot work.
     */
    @JvmField
    var delegate: Any? = null

    constructor(owner: BindingOwner, source: BindingSource) {
        this.delegate = ComponentBinding(owner, source)
    }

    constructor(context: StoreContext, name: String) {
        this.delegate = JsonStateStore(context, name)
    }

    /**
     * Stores the argument unchanged. Among the constructors shown, this is the only way to give
     * the locale, reporter-array, map, tracker or helper methods their delegate.
     */
    constructor(`object`: Any?) {
        this.delegate = `object`
    }

    /**
     * Selector 15 builds a ProductIds with two fixed ids and no extra, selector 20 builds the
     * empty LinkedList that recordPushedId expects, and any other value leaves delegate null.
     */
    constructor(b1: Byte) {
        when (b1.toInt()) {
            15 -> {
                val ids = ProductIds(0.toByte())
                ids.extra = null
                ids.firstId = "APP_ID_PLACEHOLDER_1"
                ids.secondId = "APP_ID_PLACEHOLDER_2"
                AllocationHook.record()
                delegate = ids
            }
            20 -> delegate = LinkedList<Any?>()
            else -> delegate = null
        }
    }

    /**
     * Leaves delegate null, so the nullable casts in currentLocale and defaultLocale return null.
     */
    constructor()

    /**
     * markTab is set only when a tab is requested and the helper finds config eligible. The same
     * eligibility check later decides whether an "intent" open is reported, so eligibility is
     * evaluated twice.
     */
    open fun openUrlInTab(config: OpenRequest, action: String, page: PageInfo, tab: Boolean, produce: LoadOrigin) {
        val helper = this.delegate as TabOpenHelper
        val params = LoadParams(Uri.parse(action))
        params.openSource = "inside"
        params.transitionFlags = params.transitionFlags or 0xd00
        params.pageTransition = 10752
        params.setUserInitiated(true)
        params.origin = produce
        params.markTab = tab && helper.isEligible(config)
        var referrer = page.url
        // Only a valid referrer under the search base URL is rewritten. Example:
        // "<base>?text=a&ref=x&lr=1&lr=2" becomes "<base>?text=a&lr=1&lr=2", because every value
        // of each other name is re-added.
        if (UrlChecks.isValid(referrer) && referrer.startsWith(SearchUrls.baseUrl())) {
            // Drop the "ref" query parameter from the referrer.
            val uri = Uri.parse(referrer)
            val builder = uri.buildUpon()
            // buildUpon copies the original query, so without this clear the ref parameter would
            // survive and every other parameter would appear twice.
            builder.clearQuery()
            for (name in uri.queryParameterNames) {
                if ("ref" != name) {
                    for (value in UriQueries.values(uri, name) as List<String>) {
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            referrer = builder.build().toString()
        }
        // Any referrer that fails the check above is passed through unchanged.
        params.referrer = referrer
        params.referrerPolicy = 0
        (helper.navigatorProvider.get() as TabNavigator).load(params)
        if (helper.isEligible(config)) {
            val stats = helper.statsProvider.get() as OpenStats
            stats.report(stats.session, "intent")
        }
    }

    /**
     * Records the attempt flag, then logs one event with the new activity, the other activities in
     * the set, and the count and list of running activities. It then logs one source event per
     * activity in the set, the new one included. Mask 4 drops the error argument, and details are
     * kept.
     */
    open fun reportFixAttempt(attempted: Boolean, activity: YandexBrowserMainActivity, activities: LinkedHashSet<*>) {
        (this.delegate as GuardLog).recordBoolean("ABRO.YbmaGuard.FixAttempted", attempted)
        val message = if (attempted) "fix attempted" else "fix aborted"
        val details = LogDetails()
        details.put("new ybma", describeActivity(activity))
        val others = ArrayList<Any?>()
        for (other in activities) {
            // Comparison uses equals, so only entries equal to activity are excluded from the
            // other-activities list.
            if ((other as YandexBrowserMainActivity) != activity) {
                others.add(other)
            }
        }
        details.put("other ybmas", others.joinToString(transform = ToStringLambda(this) as (Any?) -> CharSequence))
        val running = ApplicationStatus.getRunningActivities()
        details.put("activities total", running.size.toString())
        details.put(
            "activities",
            running.joinToString(transform = ToStringLambda(16.toByte()) as (Activity) -> CharSequence)
        )
        logEvent(this, message, details, null, 4)
        for (item in activities) {
            val current: Activity = item as YandexBrowserMainActivity
            val sourceDetails = LogDetails()
            sourceDetails.put("source", intentSource(current.intent))
            logEvent(this, "ybma source distribution", sourceDetails, null, 4)
        }
    }

    /**
     * Keeps the list free of duplicate ids, acting like a stack: an id already present truncates
     * the list back to that entry, and a new id is appended. Example: [1, 2, 3] with push 2
     * becomes [1, 2], and a following push 4 gives [1, 2, 4]. Matching relies on PushId equality.
     */
    open fun recordPushedId(id: Int) {
        val wrappedId = PushId(id)
        val ids = this.delegate as LinkedList<Any?>
        if (ids.contains(wrappedId)) {
            while (!ids.isEmpty() && wrappedId != ids.peekLast()) {
                ids.pollLast()
            }
        } else {
            ids.addLast(wrappedId)
        }
    }

    /**
     * Flushes the guard log's pending lines to its log file in append mode, then logs the restart
     * with a fresh RuntimeException as the stack trace. Mask 2 drops details, which are null here
     * anyway.
     */
    open fun restartMainProcess() {
        val log = this.delegate as GuardLog
        val lines = log.pendingLines as ArrayList<*>
        // The write and the clear both happen under the list's monitor, so any code that
        // synchronizes on the same list never sees lines that are written but not yet cleared.
        synchronized(lines) {
            if (Log.isEnabled()) {
                lines.size
            }
            if (!lines.isEmpty()) {
                // Joined with no separator, so each entry is written exactly as stored.
                val text = lines.joinToString("")
                val threadPolicy = StrictMode.getThreadPolicy()
                try {
                    // Disk writes are allowed only for this block, and the finally restores the
                    // previous thread policy even if the write throws. In that case lines is not
                    // cleared and keeps the unwritten entries.
                    StrictMode.allowThreadDiskWrites()
                    val file = (log.logFile as Lazy<*>).value as File
                    val charset = Charsets.UTF_8
                    FileOutputStream(file, true).use { stream ->
                        StreamWriters.writeText(stream, text, charset)
                    }
                    lines.clear()
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
            }
        }
        logEvent(this, "restart main process", null, RuntimeException(), 2)
    }

    /**
     * A name never recorded starts from 0 through getStoredLong, and storeLongIfChanged writes
     * only a result that differs from the stored value.
     */
    open fun recordBooleanEvent(name: String, value: Boolean) {
        val stored = getStoredLong(name)
        storeLongIfChanged(stored, N.JJOZ(stored, name, value), name)
    }

    /**
     * Differs from recordRangeEventAlt only in the leading 0 passed to N.JIIIIJO, where the other
     * passes 1.
     */
    open fun recordRangeEvent(name: String, value0: Int, min: Int, max: Int, bucketCount: Int) {
        val stored = getStoredLong(name)
        storeLongIfChanged(stored, N.JIIIIJO(0, value0, min, max, bucketCount, stored, name), name)
    }

    open fun recordRangeEventAlt(name: String, value0: Int, min: Int, max: Int, bucketCount: Int) {
        val stored = getStoredLong(name)
        storeLongIfChanged(stored, N.JIIIIJO(1, value0, min, max, bucketCount, stored, name), name)
    }

    /**
     * Same flow as recordCountValue, except that N.JIJO receives 0 here and 1 there.
     */
    open fun recordIntValue(value: Int, name: String) {
        val stored = getStoredLong(name)
        storeLongIfChanged(stored, N.JIJO(0, value, stored, name), name)
    }

    /**
     * Subtracts startTime from SystemClock.elapsedRealtime(), so startTime must come from the same
     * clock. Nothing is read from or written to the map.
     */
    open fun recordElapsedTime(startTime: Long, name: String?) {
        N.VJO(106, SystemClock.elapsedRealtime() - startTime, name)
    }

    open fun recordCountValue(value: Int, name: String) {
        val stored = getStoredLong(name)
        storeLongIfChanged(stored, N.JIJO(1, value, stored, name), name)
    }

    /**
     * The delegate only gates the write: when it is null nothing is written. Otherwise a null
     * value removes the key from BrowserPrefs, and any other value is written by the key's
     * serializer and committed with apply().
     */
    open fun putPreference(key: PreferenceKey, value: Any?) {
        var sharedPreferences = this.delegate as PreferenceStore?
        if (sharedPreferences == null) {
            Objects.toString(key)
            sharedPreferences = null
        }
        if (sharedPreferences != null) {
            val preferenceKey = key.name
            if (value == null) {
                BrowserPrefs.remove(preferenceKey)
            } else {
                val editor: SharedPreferences.Editor = BrowserPrefs.edit()
                key.serializer().write(editor, preferenceKey, value)
                editor.apply()
            }
        }
    }

    /**
     * Each call builds a fresh CoroutineScope from the holder's context plus Jobs.supervisor(), so
     * operations do not share a scope or job.
     */
    override fun feDisconnected(o8xVar: OperationSpec): Operation {
        val operation = ScopedOperation()
        operation.spec = o8xVar
        operation.runner = ScopedRunner(
            CoroutineScope((this.delegate as ContextHolder).context.plus(Jobs.supervisor())),
            o8xVar
        )
        AllocationHook.record()
        return operation
    }

    /**
     * Status ordinals 0 and 4 report "notification shown" without a reason. Any other status
     * reports "notification ignored" with the status included in the parameters.
     */
    override fun createRoute(context: Context, submitQuery: String, errorDetailsType: String?) {
        val reporter = this.delegate as EventReporter
        val status = NotificationStatusChecker.check(context, "WHOCALLS_CHANNEL_ID")
        val ordinal = status.ordinal
        if (ordinal != 0 && ordinal != 4) {
            reporter.reportEvent("notification ignored", notificationParams(submitQuery, errorDetailsType, status))
            return
        }
        reporter.reportEvent("notification shown", notificationParams(submitQuery, errorDetailsType, null))
    }

    /**
     * Fans the call out to every non-null reporter in array order. requestOtpInternal and reset
     * follow the same pattern.
     */
    override fun isActiveDownloadYet(name: String, value: Double) {
        for (reporter in this.delegate as Array<MetricReporter?>) {
            if (reporter == null) {
                continue
            }
            reporter.isActiveDownloadYet(name, value)
        }
    }

    override fun requestOtpInternal() {
        for (reporter in this.delegate as Array<MetricReporter?>) {
            if (reporter == null) {
                continue
            }
            reporter.requestOtpInternal()
        }
    }

    /**
     * Passes the tracker's own reportKey together with an empty string, unlike the warm, hot and
     * cold methods, which go through reportScore.
     */
    override fun inviteToCommentOnResource(score: Double, params: Map<*, *>?) {
        val tracker = this.delegate as StartupScoreTracker
        tracker.reporter.reportTotalScore(tracker.reportKey, "", score, params)
    }

    override fun reportWarmScore(score: Double, params: Map<*, *>?) {
        (this.delegate as StartupScoreTracker).reportScore("", score, params, "warm")
    }

    override fun reportHotScore(score: Double, params: Map<*, *>?) {
        (this.delegate as StartupScoreTracker).reportScore("", score, params, "hot")
    }

    /**
     * Both a null state and a state whose toJson throws JSONException lead to save(null), so the
     * store cannot tell the two cases apart.
     */
    @Throws(JSONException::class)
    open fun saveState(state: JsonSerializable?) {
        val json: String? = if (state != null) {
            try {
                state.toJson().toString()
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        (this.delegate as JsonStateStore).save(json)
    }

    /**
     * The controller's callback and active bar are cleared before the tracker is checked.
     * LONGTAP_SHOWN is marked only if the tracker is present and its event set already contains
     * that event.
     */
    override fun onInfoBarClosed(bar: InfoBar) {
        (bar as PromoInfoBar).dismiss()
        val controller = this.delegate as InfoBarPromoController
        controller.callbackHolder.set(null)
        controller.activeInfoBar = null
        val tracker = controller.tracker
        if (tracker.isPresent()) {
            val promoTracker = tracker.get() as PromoTracker
            val shownEvents = promoTracker.state.events
            val event = PromoEvent.LONGTAP_SHOWN
            if (shownEvents.contains(event)) {
                promoTracker.markShown(event)
            }
        }
    }

    open fun defaultAudioType(url: String): Int? {
        val ease = this.delegate as IconResolver
        return if (url.startsWith("books://")) {
            2131231906
        } else if (SpecialUrls.isInternal(url)) {
            (ease.customIcons as CustomIconSource).iconRes() ?: 2131236008
        } else if (ServiceUrls.matches(url)) {
            (ease.serviceIcons as ServiceIcons).iconRes()
        } else if (Uri.parse(url).scheme == "pdfviewer") {
            2131236581
        } else null
    }

    /**
     * A missing name or a null stored value yields 0, so 0 is the starting value for every name.
     */
    open fun getStoredLong(name: String?): Long {
        val saved = (this.delegate as Map<*, *>)[name] as Long? ?: return 0L
        return saved
    }

    override fun currentLocale(): Locale? {
        return this.delegate as Locale?
    }

    override fun getFullTitle(rssFeedAdapter: ParamsBuilder) {
        val ids = this.delegate as DeviceIds
        rssFeedAdapter.put("uuid", ids.uuid)
        rssFeedAdapter.put("did", ids.deviceId)
    }

    override fun onCancel() {
    }

    override fun onSuccess() {
        (this.delegate as SuccessFlagHolder).succeeded = true
    }

    override fun defaultLocale(): Locale? {
        return this.delegate as Locale?
    }

    /**
     * Always returns null, whatever configuration is passed.
     */
    override fun localeForConfiguration(configuration: Configuration?): Locale? {
        return null
    }

    override fun reset() {
        for (reporter in this.delegate as Array<MetricReporter?>) {
            if (reporter == null) {
                continue
            }
            reporter.reset()
        }
    }

    override fun apiVersion(): ApiVersion {
        return ApiVersion.v1
    }

    /**
     * Tries the installed providers in the fixed order GmsCore_OpenSSL, then AndroidOpenSSL, and
     * returns the first engine created. Their exceptions are swallowed. If none succeeds or none
     * is installed, it calls create with a null provider, whose exceptions propagate.
     */
    override fun obtainEngine(algorithm: String): Any? {
        val cosasModal = this.delegate as ProviderEngine
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (providerName in providerNames) {
            val provider = Security.getProvider(providerName)
            if (provider != null) {
                providers.add(provider)
            }
        }
        var firstException: Exception? = null
        for (provider in providers) {
            try {
                return cosasModal.create(algorithm, provider)
            } catch (e: Exception) {
                if (firstException == null) {
                    firstException = e
                }
            }
        }
        return cosasModal.create(algorithm, null)
    }

    /**
     * Tri-state result: true when the stored flag is true, false when the key exists but reads
     * false, and null when the key was never set.
     */
    open fun getAutomaticSettingsForNetworkType(): Boolean? {
        return if (BrowserPrefs.getBoolean("images auto translate enabled", false)) {
            true
        } else if (BrowserPrefs.contains("images auto translate enabled")) {
            false
        } else {
            null
        }
    }

    /**
     * Equal values are not written. Example: a first record that computes 0 leaves the name absent
     * from the map, and getStoredLong still returns 0 for it.
     */
    open fun storeLongIfChanged(expected: Long, finalValue: Long, name: String?) {
        if (expected != finalValue) {
            (this.delegate as MutableMap<String?, Long>)[name] = finalValue
        }
    }

    /**
     * Parses and validates the format before creating the key. It serializes the key into an array
     * of exactly its serialized size and fails if any space is left unwritten. copyOnWrite
     * precedes each setter on the builder. A parse failure becomes a GeneralSecurityException, and
     * a write failure becomes a RuntimeException.
     */
    @Throws(GeneralSecurityException::class)
    open fun createKeyData(format: ProtoBytes): KeyDataMessage {
        val helper = this.delegate as KeyTypeHelper
        try {
            val factory = helper.keyFactory()
            val parsedFormat = factory.parseKeyFormat(format)
            factory.validateKeyFormat(parsedFormat)
            val key = factory.createKey(parsedFormat)
            val builder = KeyDataMessage.newBuilder()
            val typeUrl = helper.keyType()
            builder.copyOnWrite()
            (builder.instance as KeyDataMessage).setTypeUrl(typeUrl)
            val value = try {
                val bytes = ByteArray((key as GeneratedProto).serializedSize(null))
                val output = ProtoOutputStream.newInstance(bytes)
                key.writeTo(output)
                if (output.limit - output.position != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                LiteralProtoBytes(bytes)
            } catch (e: IOException) {
                throw RuntimeException(key.serializingErrorMessage("ByteString"), e)
            }
            builder.copyOnWrite()
            (builder.instance as KeyDataMessage).setValue(value)
            val materialType = helper.keyMaterialType()
            builder.copyOnWrite()
            (builder.instance as KeyDataMessage).setKeyMaterialType(materialType)
            return builder.build() as KeyDataMessage
        } catch (e: InvalidProtoException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    /**
     * Sends the score with the "cold" label through the same reportScore path as the warm and hot
     * methods: kilometers is passed as the score and duration as the parameters map.
     */
    override fun createResourceDownloader(kilometers: Double, duration: Map<*, *>?) {
        (this.delegate as StartupScoreTracker).reportScore("", kilometers, duration, "cold")
    }

    companion object {
        @JvmStatic
        fun isPromoShowLimitReached(count: Int): Boolean {
            return count >= FeatureParams.getInt(PromoConfig.FEATURE, "max_promo_show_count", 0)
        }

        // Bit 2 of mask drops the details, bit 4 drops the error.
        @JvmStatic
        fun logEvent(guard: YbmaGuard, message: String, details: LogDetails?, error: Throwable?, mask: Int) {
            var logDetails = details
            var cause = error
            if ((mask and 2) != 0) {
                logDetails = null
            }
            if ((mask and 4) != 0) {
                cause = null
            }
            val text = "2YBMA: " + message
            logDetails?.toString()
            val level = LogLevels.DEFAULT
            Loggers.get("main").log(text, logDetails)
            if (cause != null) {
                Loggers.get("main").logError(text, cause)
            }
        }

        @JvmStatic
        fun notificationParams(id: String?, tag: String?, status: NotificationStatus?): Map<*, *> {
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["notification_id"] = id
            if (tag != null) {
                map["notification_tag"] = tag
            }
            map["notification_channel_id"] = "WHOCALLS_CHANNEL_ID"
            if (status != null) {
                map["notification_ignore_reason"] = NotificationReasons.describe(status)
            }
            return MapUtils.toImmutable(map)
        }

        @JvmStatic
        fun intentSource(intent: Intent?): String {
            val source = intent?.getStringExtra("ybma_intent_source") ?: "UNKNOWN"
            val className = intent?.component?.className
            val prefix = if (className != null) className + "_" else ""
            return prefix + source
        }

        @JvmStatic
        fun describeActivity(activity: YandexBrowserMainActivity): String {
            val intent = activity.intent
            val hashCode = activity.hashCode()
            val source = intentSource(activity.intent)
            val action = intent?.action
            val flags = Integer.toHexString(intent?.flags ?: 0)
            val extras = IntentExtras.describe(activity.intent)
            val extrasText = if (extras.length == 0) "null" else extras
            val builder = StringBuilder("YBMA#").append(hashCode).append("[source=").append(source).append(", action=")
            StringAppends.appendAll(builder, action, ", flags=", flags, ", extras=")
            return builder.append(extrasText).append("]").toString()
        }
    }
}
