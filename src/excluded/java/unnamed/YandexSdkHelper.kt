/*
 * Acts as many small interface implementations at once, with the Byte kind choosing behaviour only
 * where a method switches on it: equality rules, string names, promo ids and point parsing.
 * readFrom and writeTo convert a PreferenceMapProto to and from a PreferencesState, and
 * buildRequestPipeline wires a kind-11 instance into a single-file store. handleLaunchIntent sorts
 * a launch intent into a source and a category, forwards the intent and reports both. The
 * companion holds one preallocated instance per used kind, plus shared process state: an
 * OkHttpClient that initSharedClient must set once before getSharedClient is called, and the
 * initialized flag behind the one-time push SDK setup in initialize.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.vk.push.common.AppInfo
import com.vk.push.common.Logger
import com.vk.push.core.ipc.RuStore
import com.yandex.android.common.logger.Log
import com.yandex.browser.ssl.CompositeExtendedTrustManager
import kotlin.jvm.internal.Intrinsics
import okhttp3.OkHttpClient
import org.chromium.chrome.browser.contextmenu.ContextMenuActions
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams
import org.chromium.content_public.browser.LoadUrlParams
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
/**
 * Shared implementation of several small interfaces; [kind] selects the behaviour.
 */
class YandexSdkHelper(@JvmField val kind: Byte) : MenuItemProvider, ContextMenuDelegate, FloatEvaluator2, DisplayRuleProvider, FileSource, PromoDescriptor, EqualityPolicy, StreamSerializer, ScaledValueParser, ScreenControllerFactory, BrowserUiHooks {

    /**
     * Each icon getter returns one fixed resource id whatever the kind is; the normal, active,
     * disabled, dark, dark-active, dark-disabled and badge icons all use different ids.
     */
    override fun getActiveIconRes(): Int {
        return 2131233321
    }

    /**
     * Returns false for every item and kind, and getPainter likewise returns PainterRes.NONE for
     * every item.
     */
    override fun isSupported(item: ItemModel?): Boolean {
        return false
    }

    override fun onShown() {
    }

    override fun getDisabledIconRes(): Int {
        return 2131233325
    }

    override fun onComponentsCreated(components: BrowserComponents?) {
    }

    override fun isEnabled(): Boolean {
        // Every branch, including else, returns true, so the answer is true for all kinds; the
        // listed cases 5 to 8 are the same kinds that get their own promo ids in id.
        when (kind.toInt()) {
            5 -> return true
            6 -> return true
            7 -> return true
            8 -> return true
            else -> return true
        }
    }

    override fun onComponentsMessage(components: BrowserComponents?, message: String?) {
    }

    /**
     * Decodes a PreferenceMapProto from stream into a PreferencesState, binding each map key to a
     * value of the matching Kotlin type; the continuation is not used. A parse failure is rethrown
     * as PreferencesException, so corrupt input reaches callers as a single exception type.
     */
    override fun readFrom(stream: InputStream?, continuation: Continuation3?): Any? {
        val yn = try {
            PreferenceMapProto.parseFrom(stream)
        } catch (parseError: ProtoParseException) {
            throw PreferencesException("Unable to parse preferences proto.", parseError)
        }
        val builder = PreferencesFactory.createMutable()
        for (entry in yn.getPreferencesMap().entries) {
            val s = entry.key as String
            val pv = entry.value as PreferenceValue
            val valueCase = pv.getValueCase()
            // A raw case of 0 becomes -1 and is rejected at once; any other case is looked up in
            // PreferencesValueCases.mapping by ordinal, and a result outside 1 to 9 logs an
            // unexpected branch and returns null, so the entries already read are dropped.
            when (if (valueCase == 0) -1 else PreferencesValueCases.mapping[EnumOrdinals.ordinalOf(valueCase)]) {
                -1 -> throw PreferencesException("Value case is null.", null)
                1 -> builder.set(PreferenceKey(s), pv.getBoolean())
                2 -> builder.set(PreferenceKey(s), pv.getFloat())
                3 -> builder.set(PreferenceKey(s), pv.getDouble())
                4 -> builder.set(PreferenceKey(s), pv.getInteger())
                5 -> builder.set(PreferenceKey(s), pv.getLong())
                6 -> builder.set(PreferenceKey(s), pv.getString())
                // The stored repeated strings become a Set, so duplicate strings in the list
                // collapse into one element.
                7 -> builder.set(PreferenceKey(s), pv.getStringSet().getStringsList().toSet())
                8 -> {
                    val key = PreferenceKey(s)
                    val n = pv.getBytes()
                    val size = n.size()
                    val byteArray: ByteArray
                    // Empty byte values share ProtoInternals.EMPTY_BYTE_ARRAY instead of
                    // allocating; any other size, for example 3, gets a new 3-byte array that
                    // copyTo fills.
                    if (size == 0) {
                        byteArray = ProtoInternals.EMPTY_BYTE_ARRAY
                    } else {
                        byteArray = ByteArray(size)
                        n.copyTo(size, byteArray)
                    }
                    builder.set(key, byteArray)
                }
                9 -> throw PreferencesException("Value not set.", null)
                else -> {
                    Logger3.unexpectedBranch()
                    return null
                }
            }
        }
        val map = builder.asMap()
        // The builder's map is copied into a LinkedHashMap, which keeps the source map's iteration
        // order, before being wrapped in a PreferencesState with the flag true.
        val copy = LinkedHashMap(map)
        return PreferencesState(copy, true)
    }

    override fun getDarkDisabledIconRes(): Int {
        return 2131233333
    }

    override fun onComponentsDestroyed(components: BrowserComponents?) {
    }

    override fun getDarkIconRes(): Int {
        return 2131233328
    }

    override fun setExpanded(expanded: Boolean) {
    }

    override fun setPosition(position: Int) {
    }

    override fun matchesUrl(url: String?): Boolean {
        return false
    }

    override fun getPainter(item: ItemModel?): PainterRes {
        return PainterRes.NONE
    }

    override fun isHighlighted(): Boolean {
        return false
    }

    override fun populateContextMenu(actions: ContextMenuActions?, params: ContextMenuParams?) {
    }

    override fun createLoadHandler(params: LoadUrlParams?, ibk: UserAgentOverrideContext?): LoadHandler? {
        return null
    }

    override fun getBadgeIconRes(): Int {
        return 2131233336
    }

    override fun isChecked(): Boolean {
        return false
    }

    override fun getDarkActiveIconRes(): Int {
        return 2131233330
    }

    override fun onHidden() {
    }

    /**
     * Returns the process-wide client set by initSharedClient and throws IllegalStateException
     * before that; isSharedClientReady lets a caller check first instead of catching.
     */
    @Synchronized
    fun getSharedClient(): OkHttpClient {
        return sharedHttpClient
            ?: throw IllegalStateException("Shared client not initialized in app")
    }

    override fun getIconRes(): Int {
        return 2131233317
    }

    override fun getTitleRes(): Int {
        return 0
    }

    @Synchronized
    fun isSharedClientReady(): Boolean {
        return sharedHttpClient != null
    }

    /**
     * Sorts a launch intent into a source (navFrom) and a category, hands the intent to
     * BrowserGateway and reports both through Checks.reportLaunch. The branches are tested in
     * order, so an intent that matches several of them takes the earliest; two paths return early,
     * and then neither handleIntent nor reportLaunch runs.
     */
    fun handleLaunchIntent(
        activity: Activity,
        intent0: Intent,
        result: ResultCallback22
    ) {
        IntentHelper.onIntentReceived(activity, intent0)
        val extras = intent0.extras
        // Only intents whose EXTRA_URI_HANDLER_FROM extra is 4 log the handler result, sending the
        // intent data and result.getResult() to the main logger.
        if (extras != null && extras.getInt("EXTRA_URI_HANDLER_FROM") == 4) {
            val params = HashMap<String, Any?>()
            params["intent_uri"] = intent0.data
            params["result"] = result.getResult()
            LoggerFactory.get("main").reportEvent("intent handle result", params)
        }
        // When resolveIntent returns the same intent, a chat-open action or an assistant intent
        // may carry a wrapped intent, which is unwrapped so the classification below sees the
        // inner one; a different returned intent is used as it is.
        var intent = IntentHelper.resolveIntent(activity, intent0)
        if (intent == intent0) {
            val action = intent0.action
            var isActionMatch = false
            if (action != null) {
                when (action) {
                    "alicenger/alice/open", "com.yandex.alicenger.ChatList.OPEN", "com.yandex.alicenger.Alice.OPEN" -> isActionMatch = true
                }
            }
            if (isActionMatch || IntentHelper.isAssistantIntent(intent0)) {
                if (IntentWrapper.isWrapped(intent0)) {
                    intent = IntentWrapper.unwrap(intent0)
                }
            }
        }

        // The category starts as MORDA, so branches that never set it, such as a main-icon launch
        // or an empty intent, report MORDA.
        var categrory = "MORDA"
        val navFrom: String

        if (IntentHelper.isMainIconLaunch(intent)) {
            navFrom = "ICON_MAIN"
        } else if (VoiceIntents.isVoiceLaunch(intent, true)) {
            navFrom = "ICON_VOICE"
            categrory = "SPEECHKIT"
        } else if ("android.intent.action.ASSIST" == intent.action) {
            navFrom = "ASSIST"
            categrory = "SPEECHKIT"
        } else if (IntentHelper.hasLaunchSource(4, intent)) {
            categrory = Checks.getCategory(intent)
            navFrom = "PUSH"
        } else if (IntentHelper.hasLaunchSource(8, intent)) {
            LaunchExtras.flags
            if (intent.getBooleanExtra("EXTRA_FROM_SEARCHLIB", false)) {
                navFrom = Checks.getSearchLibSource(intent) ?: "DEEPLINK"
            } else {
                val deeplinkSource = intent.getStringExtra("EXTRA_DEEPLINK_SOURCE")
                if (deeplinkSource == "SEARCH_SHORTCUT") {
                    navFrom = "SEARCH_SHORTCUT"
                } else {
                    navFrom = intent.getStringExtra("EXTRA_DEEPLINK_SOURCE") ?: "DEEPLINK"
                }
            }
            categrory = Checks.getCategory(intent)
        } else if (IntentHelper.isSerpLaunch(intent)) {
            categrory = "SERP"
            navFrom = "DEEPLINK"
        } else if (IntentHelper.isWidgetLaunch(intent)) {
            var bool: String? = null
            val data2 = intent.data
            if (data2 != null && "appwidget".equals(data2.scheme, ignoreCase = true)) {
                val list2 = data2.pathSegments
                if (list2 != null && list2.isNotEmpty()) {
                    bool = list2[0]
                }
            }
            if (bool == null) {
                val originUri = AdErrorReporter.getParcelableExtra(intent, "origin_uri", Uri::class.java) as Uri?
                if (originUri != null && "appwidget".equals(originUri.scheme, ignoreCase = true)) {
                    val list1 = originUri.pathSegments
                    if (list1 != null && list1.isNotEmpty()) {
                        bool = list1[0]
                    }
                }
            }
            val widgetSource: String? = if (bool != null) {
                when (bool) {
                    "1x1" -> "ICON_VOICE"
                    "2x1" -> "WIDGET_2X1"
                    "4x1" -> "WIDGET_4X1"
                    "4x4" -> "WIDGET_4X4"
                    "4x1+" -> "WIDGET_4X1_PLUS"
                    else -> null
                }
            } else {
                null
            }
            // A missing or unknown widget size ends handling here: the intent is not passed on and
            // no launch is reported.
            if (widgetSource == null) {
                return
            }
            navFrom = widgetSource
            // Voice launches and voice shortcuts from a widget report SPEECHKIT; any other widget
            // keeps MORDA if it opens the main page, reports SPEECHKIT if it opens voice search,
            // and ZERO_SUGGEST otherwise.
            if (!VoiceIntents.isVoiceLaunch(intent, false) && !VoiceIntents.isVoiceShortcut(intent)) {
                if (!HelperSummary.opensMorda(intent)) {
                    categrory = if (HelperSummary.opensVoiceSearch(intent)) "SPEECHKIT" else "ZERO_SUGGEST"
                }
            } else {
                categrory = "SPEECHKIT"
            }
        } else if (intent.action == null && intent.extras == null && intent.data == null) {
            navFrom = "OTHER"
        } else {
            val str5 = intent.action
            var flag4 = false
            if (str5 != null) {
                when (str5) {
                    "alicenger/alice/open", "com.yandex.alicenger.ChatList.OPEN", "com.yandex.alicenger.Alice.OPEN" -> flag4 = true
                }
            }
            if (flag4) {
                navFrom = "ICON_VOICE"
                categrory = "SPEECHKIT"
            } else {
                // Any other intent is reported only if it is a voice launch from the search
                // library with a non-null source, and then under category SPEECHKIT; every other
                // intent returns unreported at the null check below.
                var searchLibSource: String? = null
                if (VoiceIntents.isVoiceLaunch(intent, false)) {
                    LaunchExtras.flags
                    if (intent.getBooleanExtra("EXTRA_FROM_SEARCHLIB", false)) {
                        searchLibSource = Checks.getSearchLibSource(intent)
                    }
                }
                if (searchLibSource == null) {
                    return
                }
                navFrom = searchLibSource
                categrory = "SPEECHKIT"
            }
        }
        // BrowserGateway receives the resolved, possibly unwrapped intent rather than the original
        // one.
        BrowserGateway.getInstance().handleIntent(intent)
        activity.applicationContext
        Checks.reportLaunch(navFrom, categrory)
    }

    override fun onUrlChanged(url: String?) {
    }

    /**
     * Builds the shared OkHttpClient once while holding both this instance's monitor and the
     * companion lock, and a second call throws instead of replacing a client that callers may
     * already hold. The trust manager and socket factory from SslHelper are installed only when
     * config.debugLoggingEnabled is true; otherwise the builder's defaults stay, and SslHelper
     * gets the application context rather than the context passed in.
     */
    @Synchronized
    fun initSharedClient(context: Context, config: SharedConfigHolder) = synchronized(Companion) {
        if (sharedHttpClient != null) {
            throw IllegalStateException("Shared client already initialized and cannot be modified")
        }

        val appContext = context.applicationContext
        val builder = OkHttpClient.Builder()

        if (config.debugLoggingEnabled) {
            val trustManager: CompositeExtendedTrustManager = SslHelper.createTrustManager(appContext)
            builder.sslSocketFactory(SslHelper.createSocketFactory(trustManager), trustManager)
        }

        sharedHttpClient = builder.build()
    }

    override fun getSubtitleRes(): Int {
        return 0
    }

    override fun getOrder(): Int {
        return 0
    }

    override fun setBadgeCount(count: Int) {
    }

    /**
     * Kinds 5 to 8 each map to a fixed promo identifier, and every other kind reports total_sync.
     */
    override val id: String
        get() = when (kind.toInt()) {
            5 -> "permission_geolocation"
            6 -> "default"
            7 -> "image_captioning_promo_popup"
            8 -> "profile_login_signin_promo_popup"
            else -> "total_sync"
        }

    override val url: String
        get() = ""

    /**
     * For every kind, this returns a ContextScreenController over the given context with the fixed
     * argument 3.
     */
    override fun createController(context: Context?): ScreenController {
        return ContextScreenController(context, 3)
    }

    /**
     * Encodes a PreferencesState as a PreferenceMapProto, the reverse of readFrom: the runtime
     * type of each value picks the setter, a Set is stored as a StringSetValue and a ByteArray
     * goes through ByteArrayData.copyFrom. An unsupported type or a null stream returns null after
     * a failure call, so only a completed write returns Unit.
     */
    override fun writeTo(o: Any?, stream: OutputStream?, continuation: Continuation3?): Any? {
        val entrySet = (o as PreferencesState).asMap()
        val protoBuilder = PreferenceMapProto.newBuilder()
        for (entry in entrySet.entries) {
            val key = entry.key as PreferenceKey
            val value = entry.value
            val name = key.name
            val preferenceValue = when (value) {
                is Boolean -> {
                    val w = PreferenceValue.newBuilder()
                    // Each builder calls copyOnWrite before its instance is changed directly
                    // through the setter, and the map builder below follows the same order.
                    w.copyOnWrite()
                    (w.instance as PreferenceValue).setBoolean(value)
                    w.build() as PreferenceValue
                }
                is Float -> {
                    val w2 = PreferenceValue.newBuilder()
                    w2.copyOnWrite()
                    (w2.instance as PreferenceValue).setFloat(value.toFloat())
                    w2.build() as PreferenceValue
                }
                is Double -> {
                    val w3 = PreferenceValue.newBuilder()
                    w3.copyOnWrite()
                    (w3.instance as PreferenceValue).setDouble(value.toDouble())
                    w3.build() as PreferenceValue
                }
                is Int -> {
                    val w4 = PreferenceValue.newBuilder()
                    w4.copyOnWrite()
                    (w4.instance as PreferenceValue).setInteger(value.toInt())
                    w4.build() as PreferenceValue
                }
                is Long -> {
                    val w5 = PreferenceValue.newBuilder()
                    w5.copyOnWrite()
                    (w5.instance as PreferenceValue).setLong(value.toLong())
                    w5.build() as PreferenceValue
                }
                is String -> {
                    val w6 = PreferenceValue.newBuilder()
                    w6.copyOnWrite()
                    (w6.instance as PreferenceValue).setString(value)
                    w6.build() as PreferenceValue
                }
                is Set<*> -> {
                    val w7 = PreferenceValue.newBuilder()
                    val p = StringSetValue.newBuilder()
                    // The cast is unchecked; readFrom only ever builds sets of strings, so states
                    // it produces satisfy it.
                    @Suppress("UNCHECKED_CAST")
                    val strings = value as Iterable<String>
                    p.copyOnWrite()
                    (p.instance as StringSetValue).addAllStrings(strings)
                    w7.copyOnWrite()
                    (w7.instance as PreferenceValue).setStringSet(p.build() as StringSetValue)
                    w7.build() as PreferenceValue
                }
                is ByteArray -> {
                    val w8 = PreferenceValue.newBuilder()
                    val lt = ByteArrayData.copyFrom(0, value.size, value)
                    w8.copyOnWrite()
                    (w8.instance as PreferenceValue).setBytes(lt)
                    w8.build() as PreferenceValue
                }
                else -> {
                    Requirements.fail(StringFormat.describe(value, "PreferencesSerializer does not support type: "))
                    return null
                }
            }
            protoBuilder.copyOnWrite()
            (protoBuilder.instance as PreferenceMapProto).getMutablePreferencesMap().put(name, preferenceValue)
        }
        val proto = protoBuilder.build() as PreferenceMapProto
        // The write buffer is the serialized size capped at 4096 and raised to at least 20 bytes:
        // a 10-byte proto gets a 20-byte buffer and a 5000-byte proto gets 4096.
        var bufferSize = proto.getSerializedSize(null)
        OutputStreamHelper.LOGGER
        if (bufferSize > 4096) {
            bufferSize = 4096
        }
        val outputStreamHelper = OutputStreamHelper()
        if (bufferSize >= 0) {
            val size = Math.max(bufferSize, 20)
            outputStreamHelper.buffer = ByteArray(size)
            outputStreamHelper.limit = size
            if (stream != null) {
                outputStreamHelper.output = stream
                Barrier.ensure()
                proto.writeTo(outputStreamHelper)
                // Bytes still held in the buffer after proto.writeTo are pushed to stream only
                // when position is above 0.
                if (outputStreamHelper.position > 0) {
                    outputStreamHelper.flush()
                }
                return Unit
            }
            Logger3.nullArgument("out")
            return null
        }
        Logger3.illegalArgument("bufferSize must be >= 0")
        return null
    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun isPersistent(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return 2131624610
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun setSelected(selected: Boolean) {
    }

    override fun setTint(tint: Int) {
    }

    /**
     * Kinds 0, 13 and 29 are named after the equality rule that equivalent applies for them; every
     * other kind falls back to the default object string.
     */
    override fun toString(): String {
        return when (this.kind.toInt()) {
            0 -> "NeverEqualPolicy"
            13 -> "ReferentialEqualityPolicy"
            29 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    override fun onComponentsUpdated(components: BrowserComponents?) {
    }

    override fun isIncognitoOnly(): Boolean {
        return false
    }

    /**
     * Kind 3 hands off to JsonValueParsers.parsePoint, and every other kind reads the first two
     * numbers as percentages of scale. For [50, 25] with scale 2 the result is PointF2(1.0, 0.5);
     * any values after the second are skipped, so endArray finds the array's end.
     */
    override fun parse(reader: JsonTokenReader, scale: Float): Any? {
        return when (kind.toInt()) {
            3 -> JsonValueParsers.parsePoint(reader, scale)
            else -> {
                // Values are percentages, optionally wrapped in an array.
                val isArray = reader.peek() == 1
                if (isArray) {
                    reader.beginArray()
                }
                val x = reader.nextDouble().toFloat()
                val y = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isArray) {
                    reader.endArray()
                }
                PointF2((x / 100.0f) * scale, (y / 100.0f) * scale)
            }
        }
    }

    override fun getDefaultValue(): Any? {
        return PreferencesFactory.createEmpty()
    }

    /**
     * Kind 0 never reports equality, not even for the same object, and kind 13 compares
     * references. Every other kind uses equals, so two distinct lists with equal contents are
     * equivalent only under those kinds.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        return when (kind.toInt()) {
            0 -> false
            13 -> first === second
            else -> first == second
        }
    }

    override fun onItemToggled(position: Int, checked: Boolean) {
    }

    companion object {
        @JvmField
        var sharedConfig: ConfigSnapshot? = null
        @JvmField
        var enabled: Boolean = false
        /**
         * Set by initialize after its first run with a non-blank projectId, after which later
         * calls return at once.
         */
        @Volatile
        @JvmField
        var initialized: Boolean = false
        /**
         * Volatile, so that threads calling getSharedClient or isSharedClientReady see a client
         * published by initSharedClient; it stays null until then.
         */
        @Volatile
        @JvmField
        var sharedHttpClient: OkHttpClient? = null

        /**
         * Preallocated singletons, one per kind that is used, so callers share instances; kinds
         * 10, 12, 15, 16, 24 and 28 have no instance here.
         */
        @JvmField val variantZero: YandexSdkHelper = YandexSdkHelper(0)
        @JvmField val variantOne: YandexSdkHelper = YandexSdkHelper(1)
        @JvmField val variantTwo: YandexSdkHelper = YandexSdkHelper(2)
        @JvmField val variantThree: YandexSdkHelper = YandexSdkHelper(3)
        @JvmField val variantFour: YandexSdkHelper = YandexSdkHelper(4)

        @JvmField val permissionGeolocationVariant: YandexSdkHelper = YandexSdkHelper(5)
        @JvmField val defaultPromoVariant: YandexSdkHelper = YandexSdkHelper(6)
        @JvmField val imageCaptioningVariant: YandexSdkHelper = YandexSdkHelper(7)
        @JvmField val profileSigninVariant: YandexSdkHelper = YandexSdkHelper(8)
        @JvmField val variantNine: YandexSdkHelper = YandexSdkHelper(9)
        @JvmField val variantEleven: YandexSdkHelper = YandexSdkHelper(11)

        // Earlier entries take precedence over later ones.
        @JvmField val knownAppPackages: Array<String> = arrayOf(
            "com.yandex.searchapp.canary", "com.yandex.browser.canary",
            "ru.yandex.searchplugin.canary", "com.yandex.searchapp", "com.yandex.browser", "ru.yandex.searchplugin",
            "com.yandex.searchapp.beta", "com.yandex.browser.beta", "com.yandex.browser.alpha",
            "ru.yandex.searchplugin.beta", "com.yandex.browser.broteam"
        )

        @JvmField val referentialVariant: YandexSdkHelper = YandexSdkHelper(13)
        @JvmField val variantFourteen: YandexSdkHelper = YandexSdkHelper(14)

        @JvmField val variantSeventeen: YandexSdkHelper = YandexSdkHelper(17)
        @JvmField val variantEighteen: YandexSdkHelper = YandexSdkHelper(18)
        @JvmField val variantNineteen: YandexSdkHelper = YandexSdkHelper(19)
        @JvmField val variantTwenty: YandexSdkHelper = YandexSdkHelper(20)
        @JvmField val variantTwentyOne: YandexSdkHelper = YandexSdkHelper(21)
        @JvmField val variantTwentyTwo: YandexSdkHelper = YandexSdkHelper(22)
        @JvmField val variantTwentyThree: YandexSdkHelper = YandexSdkHelper(23)
        /**
         * This is an alias, not a new instance: fallbackVariant and variantTwentyThree refer to
         * the same object.
         */
        @JvmField val fallbackVariant: YandexSdkHelper = variantTwentyThree

        @JvmField val rangeZero: RangeMarker = RangeMarker(0)
        @JvmField val rangeOne: RangeMarker = RangeMarker(1)

        @JvmField val variantTwentyFive: YandexSdkHelper

        /**
         * variantTwentyFive is set only after Barrier.ensure returns, and companion properties
         * declared later are initialized after this block, in source order.
         */
        init {
            val helper = YandexSdkHelper(25)
            Barrier.ensure()
            variantTwentyFive = helper
        }

        @JvmField val variantTwentySix: YandexSdkHelper = YandexSdkHelper(26)
        @JvmField val variantTwentySeven: YandexSdkHelper = YandexSdkHelper(27)
        @JvmField val structuralVariant: YandexSdkHelper = YandexSdkHelper(29)

        /**
         * Starts the push client SDK at most once: a blank projectId calls Requirements.fail.
         * Otherwise a PushClientConfig is filled with the application, the id, the callback and
         * empty handler, listener and feature lists, and a new SDK is built under ClientSdk.LOCK
         * only when ClientSdkHolder reports none already exists.
         */
        @JvmStatic
        fun initialize(app: Application, projectId: String, callback: InitCallback) {
            if (initialized) return
            if (projectId.isNotBlank()) {
                val sdkId = SdkIds.create(1)
                val emptyEntries = EmptyEntries.INSTANCE
                val appInfo: AppInfo = RuStore.getAppInfo()
                val config = PushClientConfig()
                config.application = app
                config.projectId = projectId
                config.callback = callback
                config.handlers = emptyEntries
                config.listeners = emptyEntries
                config.logger = null
                config.executor = null
                config.appInfo = appInfo
                config.features = emptyEntries
                config.sdkId = sdkId
                Barrier.ensure()
                Intrinsics.areEqual(null, "prod")
                // Inside the lock, the new SDK logs its start and registers an
                // ActivityCallbacksAdapter that forwards onActivityCreated to its ActivityTracker
                // on the tracked application. It then launches a ClientSdkTask on the SDK's own
                // scope.
                synchronized(ClientSdk.LOCK) {
                    if (!ClientSdkHolder.isInitialized()) {
                        if (ClientSdkHolder.isInitialized()) {
                            val previous = ClientSdkHolder.get()
                            previous.scope.cancel(null)
                            ContextJobs.cancelChildren(previous.scope.coroutineContext)
                        }
                        ClientSdk.instance = ClientSdk(config)
                        val sdk = ClientSdkHolder.get()
                        val logger: Logger = sdk.logger
                        val components = (sdk.lazyComponents.value as SdkComponents).component
                        logger.info("Client SDK is initialized. Version: 7.2.0")
                        val tracker = sdk.lazyActivityTracker.value as ActivityTracker
                        val lifecycleSource = tracker.lifecycleSource
                        val application: Application = lifecycleSource.appHolder.application
                        val lifecycleCallbacks = ActivityCallbacksAdapter(1)
                        lifecycleCallbacks.onActivityCreated = tracker::onActivityCreated
                        Barrier.ensure()
                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                        Launcher.launch(sdk.scope, null, null, ClientSdkTask(sdk, null, 5), 3)
                    }
                }
                // initialized is set even when the lock found an SDK already present, so either
                // way later calls stop at the first check.
                initialized = true
                return
            }
            Requirements.fail("projectId can't be empty")
        }

        @JvmStatic
        fun parseResponse(obj: JSONObject): AcquisitionSdkResultDto {
            return try {
                val responseId = obj.getString("responseId")
                val msid = obj.optString("msid")
                val responseType = obj.getString("responseType")
                var responseType2: MordaResponseType? = null
                for (candidate in MordaResponseType.values()) {
                    if (candidate.type.equals(responseType)) {
                        responseType2 = candidate
                        break
                    }
                }
                if (responseType2 == null) {
                    throw JSONException("Cannot find MordaResponseType for $responseType")
                }
                AcquisitionSdkResult(msid, responseType2, responseId)
            } catch (e: JSONException) {
                ResultData2(e, obj.optString("responseId"), obj.optString("msid"))
            }
        }

        @JvmStatic
        fun hasOtherYandexBrowser(context: Context): Boolean {
            val packageName = context.packageName
            val isBrowserKind = AdErrorReporter.isDefaultHandler(context)
            val isAudioPlayer = AdErrorReporter.isDefaultHandler(context)

            var defaultIsKnown = false
            if (!isAudioPlayer) {
                val resolveInfo: ResolveInfo? = AdErrorReporter.resolveActivity(context, AdErrorReporter.createSearchIntent(), 65536)
                val activityInfo: ActivityInfo? = resolveInfo?.activityInfo
                defaultIsKnown = knownAppPackages.contains(activityInfo?.packageName)
            }
            val indexOf = knownAppPackages.indexOf(packageName)
            if (indexOf >= 0) {
                if (!isBrowserKind) {
                    if (defaultIsKnown) return false
                    var i = 0
                    while (i < indexOf) {
                        if (BlendModeMapper.isPackageInstalled(context, knownAppPackages[i])) {
                            if (Log.a()) {
                                knownAppPackages[i]
                            }
                            return false
                        }
                        i++
                    }
                    return true
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun fullRange(): ValueRange {
            // Spans 0 to Long.MAX_VALUE, the widest non-negative range a Long can express.
            return ValueRange(0, 9223372036854775807L)
        }

        @JvmStatic
        fun buildRequestPipeline(
            handlerOverride: FlingAnimationBridge?,
            function: () -> Any?,
            mask: Int
        ): StoreModule {
            var handler: FlingAnimationBridge? = handlerOverride
            if ((mask and 1) != 0) {
                handler = null
            }
            val emptyList = EmptyEntries.INSTANCE
            EmptyDefaults.INSTANCE
            val scope = CoroutineScope(CoroutineScope5.io.plus(SupervisorJob()))
            DataStoreFactory2.shared
            val fileProducer = ResultCallback3(11, function)
            val ngl1 = DataStoreFactory2(variantEleven, fileProducer)
            val corruptionHandler: CorruptionCallback = handler ?: NoOpCorruptionCallback()
            val builtChain = listOf(ListPairCallback(emptyList, null, 22))
            val store = SingleFileStore(ngl1, builtChain, corruptionHandler, scope)
            val module = StoreModule(store)
            // The store is wrapped in a StoreModule, and that module is wrapped again in the
            // StoreModule that callers receive.
            return StoreModule(module)
        }
    }
}
