/*
 * Bundles unrelated helpers on one class whose three untyped slots, first, second and third, hold
 * different objects depending on the constructor used or on direct field writes. The methods cast
 * the slots to the types they need, so each method works only on an instance set up for it. The
 * companion turns a network request into a JSON object and finds the registered mobile cell; the
 * instance methods use these when reporting errors and when appending cell data to a URI. Other
 * methods queue tasks on an executor, open deeplinks with event reporting, cache video profiles
 * per quality, lazily build a news session and controller, limit backend error reports per key,
 * and show one popup at a time.
 */
package unnamed

import J.N
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Handler
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Size
import android.view.ViewGroup
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.yandex.android.common.logger.Log
import com.yandex.browser.sync.signin.portal.PortalAuthCheckerBridge
import com.yandex.div.core.view2.Div2View
import com.yandex.pay.payment.PaymentData
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.ReentrantLock
import kotlin.text.StringsKt
import org.chromium.yandex.shared_space.SpaceTabInfo
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RequestParamsHelper : ProfilesProvider, SpaceTabSink, ClickUrlHandler, ViewImageLoader, XmlValueReader {

    companion object {
        /**
         * Writes url, urlScheme, urlType and typedUrlScheme, then lets extras add more properties
         * to the same object before it is returned; a GET request with scheme https gets
         * typedUrlScheme GET_https.
         */
        @JvmStatic
        fun buildRequestJson(request: NetworkRequest, extras: (JsonObject) -> Any?): JsonObject {
            val json = JsonObject()
            json.addProperty("url", request.url)
            val scheme = request.urlScheme
            json.addProperty("urlScheme", scheme)
            json.addProperty("urlType", getRequestMethod(request))
            val method = getRequestMethod(request)
            json.addProperty("typedUrlScheme", method + "_" + scheme)
            // The value extras returns is ignored; only the properties it adds to json matter.
            extras.invoke(json)
            return json
        }

        /**
         * Returns the first registered GSM, WCDMA or LTE cell that has mcc and mnc and a cell id
         * other than 0 and Int.MAX_VALUE. Null and unregistered entries are skipped, and the
         * result is null when the manager gives no list or no cell qualifies.
         */
        @JvmStatic
        fun findRegisteredCell(tm: TelephonyManager): CellRecord? {
            val all = tm.allCellInfo ?: return null
            for (info: CellInfo? in all) {
                if (info == null || !info.isRegistered) continue

                val cell = when (info) {
                    is CellInfoGsm -> {
                        val ci: CellIdentityGsm = info.cellIdentity
                        // GSM and WCDMA cells with a cid of Int.MAX_VALUE, the platform's value
                        // for an unavailable field, give no record.
                        if (ci.cid < Int.MAX_VALUE) CellRecord(StringsKt.e0(3, ci.mcc.toString()), StringsKt.e0(2, ci.mnc.toString()), ci.cid, ci.lac, 1) else null
                    }
                    is CellInfoWcdma -> {
                        val ci: CellIdentityWcdma = info.cellIdentity
                        if (ci.cid < Int.MAX_VALUE) CellRecord(StringsKt.e0(3, ci.mcc.toString()), StringsKt.e0(2, ci.mnc.toString()), ci.cid, ci.lac, 1) else null
                    }
                    is CellInfoLte -> {
                        val ci: CellIdentityLte = info.cellIdentity
                        // LTE uses ci and tac in place of cid and lac and has no MAX_VALUE check
                        // at this step; the check after the when still drops such a cell.
                        CellRecord(StringsKt.e0(3, ci.mcc.toString()), StringsKt.e0(2, ci.mnc.toString()), ci.ci, ci.tac, 1)
                    }

                    else -> null
                }
                // A cell that fails this check does not end the search; the loop moves on to the
                // next entry.
                if (cell != null && cell.mcc as String? != null && cell.mnc as String? != null && (cell.cellId != 0 && cell.cellId != Int.MAX_VALUE)) {
                    return cell
                }
            }
            return null
        }

        /**
         * The when has no else branch, so a new NetworkRequest subtype must be added here before
         * this compiles.
         */
        @JvmStatic
        fun getRequestMethod(request: NetworkRequest): String {
            return when (request) {
                is EmptyNetworkRequest -> "EMPTY"
                is GetNetworkRequest -> "GET"
                is PostNetworkRequest -> "POST"
                is PutNetworkRequest -> "PUT"
            }
        }
    }

    /**
     * Untyped slots whose meaning depends on how the instance was built; each constructor below
     * shows what it puts in them.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor()

    /**
     * Media use: first holds the setup, second the components and third a new MediaAdapter, the
     * layout collectErrors expects.
     */
    constructor(context: Context, setup: MediaSetup, components: MediaComponents) {
        val adapter = MediaAdapter(context)
        first = setup
        second = components
        third = adapter
    }

    /**
     * Popup use: third stays null until showPopup stores a popup that was shown.
     */
    constructor(factory: PopupFactory, controller: PopupController) {
        first = factory
        second = controller
    }

    /**
     * Fills all three slots as given; enqueueTask, readXml and resolveProfiles have no dedicated
     * constructor and rely on this one or on setting the fields directly.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Location use: first holds the application context, second and third the telephony and Wi-Fi
     * managers, either of which may be null; appendCellId and appendWifiScan check for that.
     */
    constructor(context: Context) {
        val appContext = context.applicationContext
        first = appContext
        second = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        third = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
    }

    /**
     * Both add methods need a SharedSpaceComponent in third and a Lazy in second; when the lazy
     * value is null, nothing is added and no error is raised.
     */
    override fun addAll(allChips: ArrayList<Any?>) {
        val store = (third as SharedSpaceComponent).tabStore
        val nav = (second as Lazy<*>).value as ScanResultHolder? ?: return
        store.addTabs(nav, allChips)
    }

    override fun add(item: Any?) {
        val info = item as SpaceTabInfo
        val store = (third as SharedSpaceComponent).tabStore
        val nav = (second as Lazy<*>).value as ScanResultHolder? ?: return
        store.addTab(nav, info)
    }

    /**
     * Replaces the {CLICK_DEST} macro in url with the default target's description, posts a task
     * holding this and the expanded URL to the Handler in third, and returns at once, so the task
     * runs later on the handler's looper.
     */
    override fun handleClick(url: String): ClickOutcome {
        val target = CustomClickTarget.DEFAULT
        val destination = ClickTargets.describe(target)
        val expandedUrl = UrlMacros.expand(url, SingletonMaps.of(Pair("{CLICK_DEST}", destination)))
        val handler = third as Handler
        val task = UrlOpenTask(4)
        task.first = this
        task.second = expandedUrl
        Logger6.onCreated()
        handler.post(task)
        return ClickHandled(ClickKind.CUSTOM, target, expandedUrl)
    }

    /**
     * Uses the tracked current activity, or else one found from context, as the launch context
     * when one exists. Targets are tried in list order; returns the first whose deeplink
     * succeeded, or null when none did or the list is empty. Each element must be a
     * PreferredPackage.
     */
    suspend fun openFirstDeeplink(context: Context, targets: List<*>): PreferredPackage? {
        var launchContext = context
        val activity: Activity? = ActivityTracker.current() ?: AndroidUtils.findActivity(context)
        if (activity != null) {
            launchContext = activity
        }
        val iterator = targets.iterator()
        while (iterator.hasNext()) {
            val target = iterator.next() as PreferredPackage
            if (tryDeeplink(launchContext, target)) {
                return target
            }
        }
        return null
    }

    /**
     * Launches ImageLoadBlock in the TaskScope held in second and returns at once with a reference
     * that holds the launched job.
     */
    override fun loadImage(view: Div2View, url: String, callback: AppServiceHub): ImageLoadReference {
        val job = Coroutines.launch(second as TaskScope, null, null, ImageLoadBlock(this, url, callback, null, 18), 3)
        val reference = CancelAction2(3)
        reference.first = job
        Logger6.onCreated()
        return reference
    }

    /**
     * On success fires the success tracking URLs and logs a DEEPLINK event with deeplink_success
     * true and a click_destination. The failure branch fires the failure URLs and logs
     * deeplink_success false with no destination. Returns true only from the success path.
     */
    suspend fun tryDeeplink(context: Context, target: PreferredPackage): Boolean {
        val reporting = second as DeeplinkReporting
        val metrics = reporting.metrics as MetricsReporter
        val eventLog = reporting.eventLog as EventLog
        val trackers = first as TrackingPixels
        val click = DeeplinkClick(target)
        // Any failure while opening or reporting falls through to the failure report below
        try {
            val intent: Intent = DeeplinkIntents.create(context, target)
            // RESULT mode needs a ResultLauncher in third; every other mode starts the intent
            // directly.
            if (target.launchMode == LaunchMode.RESULT) {
                (third as ResultLauncher).launchForResult(context, intent)
            } else {
                context.startActivity(intent)
            }
            trackers.fire(target.successUrls, click, NoExtras.VALUE)
            val destination = ClickTargets.describe(click)
            // The LinkedHashMap keeps the keys in insertion order when the event is built.
            val params = LinkedHashMap(buildMap<String, Any?> {
                put("click_url", UrlFormatter.format(target.clickUrl))
                put("deeplink_package_name", target.packageName)
                put("deeplink_success", true)
                put("click_destination", destination)
            })
            val event = reporting.buildEvent(ClickEventType.DEEPLINK, params)
            eventLog.append(event)
            metrics.report(ClickEventType.DEEPLINK, event.payload, ReportOrigin.DEFAULT, null)
            return true
        } catch (exception: Exception) {
        }
        trackers.fire(target.failureUrls, click, NoExtras.VALUE)
        ClickTargets.describe(click)
        val params = LinkedHashMap(buildMap<String, Any?> {
            put("click_url", UrlFormatter.format(target.clickUrl))
            put("deeplink_package_name", target.packageName)
            put("deeplink_success", false)
        })
        val event = reporting.buildEvent(ClickEventType.DEEPLINK, params)
        eventLog.append(event)
        metrics.report(ClickEventType.DEEPLINK, event.payload, ReportOrigin.DEFAULT, null)
        return false
    }

    /**
     * Gathers every setup problem instead of stopping at the first. A resolution failure of the
     * adapter or of the components' resolver becomes a SetupError with that exception's code and
     * details. A missing source or session adds its fixed error, and the four results go through
     * CollectionUtils.nonNulls.
     */
    fun collectErrors(): ArrayList<*> {
        val adapterError: SetupError? = try {
            (third as MediaAdapter).resolve()
            null
        } catch (exception: ResolverExtractionException) {
            SetupError(1, exception.code, exception.details, null)
        }
        val componentsError: SetupError? = try {
            (second as MediaComponents).resolver.value
            null
        } catch (exception: ResolverExtractionException) {
            SetupError(1, exception.code, exception.details, null)
        }
        val setup = first as MediaSetup
        return CollectionUtils.nonNulls(
            arrayOf(
                adapterError,
                componentsError,
                if (setup.options.source.value == null) SetupErrors.MISSING_SOURCE else null,
                if (setup.session == null) SetupErrors.MISSING_SESSION else null
            )
        )
    }

    /**
     * first holds the executor, second the pending queue and third the running task. While third
     * is non-null, new tasks only wait in the queue; the next one starts when a later call finds
     * third null.
     */
    fun enqueueTask(task: QueuedTask) {
        task.owner = this
        val pending = second as ArrayDeque<QueuedTask>
        pending.add(task)
        // Start the next task only when none is running
        if (third as QueuedTask? == null) {
            val next = pending.poll()
            third = next
            next?.executeOnExecutor(first as ThreadPoolExecutor)
        }
    }

    /**
     * Adds a cellid parameter joined as mcc,mnc,cellId,areaCode, such as 001,01,12345,678. This
     * happens only when telephony is present, both permissions are granted, the phone type is GSM
     * and a registered cell has area code and cell id other than -1. A SecurityException or
     * NullPointerException leaves the builder unchanged.
     */
    fun appendCellId(b: Uri.Builder) {
        val context = first as Context
        val telephony = second as TelephonyManager?
        if (telephony != null && Permissions.isGranted(context, "android.permission.READ_PHONE_STATE")
            && Permissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")
        ) {
            try {
                if (telephony.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    val cell: CellRecord? = findRegisteredCell(telephony)
                    if (cell != null && (cell.areaCode != -1 && cell.cellId != -1)) {
                        b.appendQueryParameter(
                            "cellid",
                            TextUtils.join(",", arrayOf<Any?>(cell.mcc as String?, cell.mnc as String?, cell.cellId, cell.areaCode))
                        )
                    }
                }
            } catch (ignore: SecurityException) {
            } catch (ignore: NullPointerException) {
            }
        }
    }

    /**
     * Needs a Wi-Fi manager in third, coarse location permission and Wi-Fi switched on. Each scan
     * result adds BSSID,level; so two results give aa:bb:cc:dd:ee:ff,-60;11:22:33:44:55:66,-72
     * once the last separator is removed.
     */
    fun appendWifiScan(builder: Uri.Builder) {
        val wifiManager = third as WifiManager?
        if (wifiManager != null && Permissions.isGranted(first as Context, "android.permission.ACCESS_COARSE_LOCATION")) {
            try {
                if (wifiManager.isWifiEnabled) {
                    val scanResults = wifiManager.scanResults
                    if (scanResults != null && scanResults.size > 0) {
                        val sb = StringBuilder()
                        for (r: ScanResult in scanResults) {
                            sb.append(r.BSSID)
                            sb.append(",")
                            sb.append(r.level)
                            sb.append(";")
                        }
                        // Drops the trailing semicolon; the list is non-empty here, so at least
                        // one entry stays.
                        sb.setLength(sb.length - 1)
                        builder.appendQueryParameter("wifi", sb.toString())
                    }
                }
            } catch (ignore: SecurityException) {
            }
        }
    }

    @Throws(IOException::class, JSONException::class, XmlPullParserException::class)
    override fun readXml(parser: XmlPullParser, content: FluidContent): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        parser.require(XmlPullParser.START_TAG, null, second as String?)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                val name = parser.name
                if ((third as String) == name) {
                    val item = (first as XmlValueReader).readXml(parser, content)
                    if (item != null) {
                        result.add(item)
                    }
                    continue
                }
                AndroidUtils.skipElement(parser)
            }
        }
        return result
    }

    /**
     * Builds the session once and stores it in second, so later calls return the same instance;
     * third must be a NewsComponent.
     */
    fun getOrCreateSession(): YokoNewsSession {
        val component = third as NewsComponent
        var session = second as YokoNewsSession?
        if (session == null) {
            val activity: FragmentActivity = component.activity()
            val container: ViewGroup = component.container()
            val host = component.host()
            val viewFactory = component.viewFactory()
            val images = component.images()
            val cardViewFactory = component.viewFactory()
            val cardImages = component.images()
            val cardStorage = component.storage()
            val cardAnalytics = component.analytics()
            // The card factory takes its own view factory, images, storage and analytics from the
            // component.
            val cardFactory = CardFactory(3)
            cardFactory.first = cardViewFactory
            cardFactory.second = cardImages
            cardFactory.third = cardStorage
            cardFactory.fourth = cardAnalytics
            Logger6.onCreated()
            val storage = component.storage()
            val analytics = component.analytics()
            session = YokoNewsSession()
            session.listeners = ArrayList<Any?>()
            session.activity = activity
            session.container = container
            val viewProviderFactory = ViewProviderFactory(4)
            viewProviderFactory.first = session
            viewProviderFactory.second = viewFactory
            viewProviderFactory.third = component
            Logger6.onCreated()
            val viewProvider = LazyProvider(0)
            viewProvider.first = viewProviderFactory
            Logger6.onCreated()
            session.viewProvider = viewProvider
            session.host = host
            session.images = images
            session.cardFactory = cardFactory
            session.storage = storage
            session.config = component.config()
            session.router = SessionRouter(27, session)
            session.analytics = analytics
            val lifecycle = SessionLifecycle()
            lifecycle.owner = session
            Logger6.onCreated()
            session.lifecycle = lifecycle
            Logger6.onCreated()
            second = session
        }
        return session
    }

    /**
     * Passes the bridge's b field to N.VJ before dropping it, then clears all three slots; a
     * repeated call finds first null and only clears the slots again.
     */
    fun destroy() {
        val bridge = first as PortalAuthCheckerBridge?
        if (bridge != null) {
            N.VJ(22, bridge.b)
            first = null
        }
        second = null
        third = null
    }

    /**
     * getProfiles and hasProfiles both go through the cache in resolveProfiles; hasProfiles also
     * asks the wrapped provider first.
     */
    override fun getProfiles(quality: Int): ProfilesProxy? {
        return resolveProfiles(quality)
    }

    override fun hasProfiles(quality: Int): Boolean {
        if (!(first as ProfilesProvider).hasProfiles(quality)) {
            return false
        }
        return resolveProfiles(quality) != null
    }

    /**
     * Caches results per quality in third, null results included, so the wrapped provider is asked
     * once per quality. With a StretchedVideoResolutionQuirk present, qualities 4, 5 and 6 have
     * every video profile rebuilt at a fixed size; for quality 5, a 1280x720 profile comes back as
     * 960x720 with its other fields unchanged. All other qualities keep the original profiles.
     */
    fun resolveProfiles(quality: Int): ProfilesProxy? {
        val provider = first as ProfilesProvider
        val cache = third as HashMap<Int, ProfilesProxy?>
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        if (provider.hasProfiles(quality)) {
            val profiles = Objects.requireNonNull(provider.getProfiles(quality))
            val quirks = (second as QuirkSet).getAll(StretchedVideoResolutionQuirk::class.java)
            // With the stretched-resolution quirk present, the listed qualities report a corrected size
            var size: Size? = null
            // Only the first non-null quirk is used; the loop breaks right after it.
            for (quirk in quirks) {
                if (quirk == null) continue
                size = when (quality) {
                    4 -> Size(640, 480)
                    5 -> Size(960, 720)
                    6 -> Size(1440, 1080)
                    else -> null
                }
                break
            }
            if (size == null) {
                cache[quality] = profiles
                return profiles
            }
            val resized = ArrayList<VideoProfile>()
            for (profile in profiles.videoProfiles() as List<VideoProfile>) {
                resized.add(
                    VideoProfile.create(
                        profile.codec, profile.mediaType, profile.bitrate, profile.frameRate,
                        size.width, size.height, profile.profile, profile.bitDepth,
                        profile.chromaSubsampling, profile.hdrFormat
                    )
                )
            }
            // An empty video profile list falls through and caches null for this quality.
            if (!resized.isEmpty()) {
                val modified = ImmutableProfiles.create(
                    profiles.defaultDurationSeconds(), profiles.recommendedFileFormat(), profiles.audioProfiles(), resized
                )
                cache[quality] = modified
                return modified
            }
        }
        cache[quality] = null
        return null
    }

    /**
     * Creates the controller once and stores it in first, using the session from
     * getOrCreateSession. When features.pendingOverride is set, Failures.raise is called and null
     * is returned without storing anything, so the next call tries again.
     */
    fun getOrCreateController(): NewsController? {
        val component = third as NewsComponent
        val existing = first as NewsController?
        if (existing == null) {
            val session = getOrCreateSession()
            val settings = component.settings()
            val watcher = SettingsWatcher(19, false)
            watcher.first = settings
            val listener = SettingsListener(1)
            listener.first = watcher
            Logger6.onCreated()
            Logger6.onCreated()
            val features = component.features()
            val presenterProvider = LazyProvider(5)
            presenterProvider.first = this
            Logger6.onCreated()
            if (features.pendingOverride == null) {
                val presenter = presenterProvider.get() as NewsPresenter
                val controller = NewsController(18)
                controller.active = true
                controller.session = session
                (session.listeners as ArrayList<Any?>).add(listener)
                controller.presenter = presenter
                Logger6.onCreated()
                first = controller
                return controller
            }
            Failures.raise()
            return null
        }
        return existing
    }

    /**
     * Returns the token from second unchanged unless the region in third is RU, where it is
     * exchanged through the service in first; a failed exchange gives null.
     */
    suspend fun resolvePaymentToken(): Any? {
        val token = (second as PaymentData).a
        if (third as PaymentRegion? != PaymentRegion.RU) {
            return token
        }
        val result = (first as PaymentTokenService).exchange(token)
        val exchanged: ExchangedToken? = result.getOrNull()
        return exchanged?.value
    }

    /**
     * The casts throw when either argument has the wrong type; the toString result is not used.
     */
    fun logTabInfo(context: Any?, tab: Any?) {
        context as MultiTabSdkContext
        val info = tab as SpaceTabInfo
        if (Log.a()) {
            info.toString()
        }
    }

    /**
     * third holds a limiter with a key selector, per-key counts, a lock and a limit. The read and
     * update of a count happen under the lock, so two errors for the same key cannot both slip
     * past the limit. With a limit of 3, the first three errors for a key are reported and later
     * ones return here.
     */
    fun reportBackendError(error: BackendError) {
        val limiter = third as AppServiceHub
        val keySelector = limiter.keySelector as ErrorKeySelector
        val counts = limiter.counts as LinkedHashMap<Any?, Any?>
        val lock = limiter.lock as ReentrantLock
        lock.lock()
        // Each error key is reported at most `limit` times
        val allowed: Boolean
        try {
            // keySelector is called again for each write, so it must give the same key for the
            // same error.
            val count = counts[keySelector.invoke(error)] as Int?
            if (count == null) {
                counts[keySelector.invoke(error)] = 1
                allowed = true
            } else if (count < ((limiter.limit as LimitProvider).invoke() as Number).toInt()) {
                counts[keySelector.invoke(error)] = count + 1
                allowed = true
            } else {
                allowed = false
            }
        } finally {
            lock.unlock()
        }
        if (!allowed) {
            return
        }
        val request = error.request
        val extras = BackendErrorExtras(5)
        extras.second = error
        extras.first = this
        Logger6.onCreated()
        val jsonObject = buildRequestJson(request, extras)
        // Formatted errors add the backend message and name, each null when the description is
        // null; raw errors only set the format flag to false.
        when (error) {
            is FormattedBackendError -> {
                val body = error.body
                val description = body.description()
                jsonObject.addProperty("backendErrorMessage", description?.message())
                val description2 = body.description()
                jsonObject.addProperty("backendErrorName", description2?.name())
                jsonObject.addProperty("musBackendFormatDescription", true)
            }
            is RawBackendError -> {
                jsonObject.addProperty("musBackendFormatDescription", false)
            }
        }
        (first as EventReporter).report("backend_error", jsonObject.toString())
    }

    /**
     * Builds the request JSON with extras that hold the violation and sends it as
     * illegal_network_mode through the reporter in first.
     */
    fun reportIllegalNetworkMode(violation: NetworkModeViolation) {
        val request = violation.request as NetworkRequest
        val extras = NetworkModeExtras(22)
        extras.first = violation
        Logger6.onCreated()
        val element: JsonElement = buildRequestJson(request, extras)
        (first as EventReporter).report("illegal_network_mode", element.toString())
    }

    /**
     * Shows at most one popup and returns at once while third holds a shown popup. The popup is
     * stored only when show returns true, so a failed show lets the next call try again. The
     * dismiss callback holds this and callback.
     */
    fun showPopup(callback: Function1<*, *>) {
        val controller = second as PopupController
        if (third as ShownPopup? != null) return
        val factory = first as PopupFactory
        val anchor = controller.anchor()
        val onShown = controller::onPopupShown
        val onDismiss = PopupDismissCallback(25)
        onDismiss.first = this
        onDismiss.second = callback
        Logger6.onCreated()
        val popup = factory.create(anchor, onShown, onDismiss)
        if (popup.show()) {
            third = popup
        }
    }
}
