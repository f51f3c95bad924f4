/*
 * Hosts several unrelated services in one class. It forwards rewarded-ad load and invalidate calls
 * to a mediation adapter, builds SHA-256 digest holders, and maps text offsets through a fixed
 * shift table. It also evaluates an "abs" expression function, sets up a process-wide runtime
 * once, and turns QR results into display strings. The companion object adds helpers for
 * flattening item sets, parsing XML "Extension" elements, building a float animator and logging
 * native binding and payment events. Several interface methods are fixed stubs that return false,
 * true, null or do nothing.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.messenger.websdk.api.WebMessengerNavigationInterceptor

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.OkHttpClient

import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class AdsRuntimeHost() : RolloutFactory, MediatedAdapterBridge, OffsetMapper, ResultMapper, SuspendCheck,
    ObjectFactory, ExpressionFunction, MessageLogger, EventHandler,
    WebMessengerNavigationInterceptor, ByteSource, XmlValueReader {

    /**
     * Ignores its Int argument and delegates to the no-argument constructor.
     */
    constructor(i: Int) : this()

    override fun isActive(): Boolean {
        return false
    }

    /**
     * Returns true at once without suspending, so any caller awaiting readiness proceeds
     * immediately.
     */
    override fun isReady(continuation: Continuation3): Any? {
        return true
    }

    /**
     * Both casts are unchecked, so an adapter that is not a MediatedRewardedAdapter or a listener
     * of the wrong type fails with ClassCastException before any load starts; the extras maps are
     * handed over as given.
     */
    override fun load(
        context: Context,
        adapter: Any?,
        listener: Any?,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        (adapter as MediatedRewardedAdapter).loadRewardedAd(
            context,
            listener as MediatedRewardedAdapterListener,
            localExtras,
            serverExtras
        )
    }

    /**
     * Uses the same cast as load, so invalidate must receive the adapter object that load was
     * given.
     */
    override fun invalidate(adapter: Any?) {
        (adapter as MediatedRewardedAdapter).onInvalidate()
    }

    /**
     * MessageDigest.getInstance returns a new digest on every call, so no two holders share
     * hashing state; if SHA-256 is unavailable the error is reported and null is returned, and
     * callers must handle that.
     */
    override fun create(): Any? {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val q = DigestHolder()
            q.hasher = Hasher()
            q.digest = digest
            Logger6.mark()
            return q
        } catch (e: NoSuchAlgorithmException) {
            Logger3.report(e)
            return null
        }
    }

    override fun close() {
    }

    override fun readBytes(): ByteArray? {
        return null
    }

    override fun nativeHandle(): NativeHandle? {
        return null
    }

    /**
     * A success result is unwrapped twice by cast, as a ResponseWrapper and then as ResponseData,
     * and a different wrapped type throws ClassCastException. An error result is logged at ERROR
     * only when the logger delegate is enabled, and any other result type is reported as an
     * unmatched branch; both of those paths return null.
     */
    override fun mapResult(value: Any?, result: AdsResult?): Any? {
        if (result is AdsSuccessResult) {
            return (result.value as ResponseWrapper).payload as ResponseData
        }

        if (result is AdsErrorResult) {
            if (QrLogger.delegate.isEnabled()) {
                QrLogger.log(LogLevel.ERROR, null, "Error: " + result.error, 8)
            }
        } else {
            ErrorReporter3.noBranchMatched()
        }

        return null
    }

    override fun log(message: String?) {
        RemoteLogger.report(RemoteLogger.instance, 6)
    }

    override fun handleEvent(event: ReadabilityEvent?, pair: ComponentPair?) {}

    /**
     * Delegates to the companion parseExtension, so it shares that method's requirement that the
     * parser sits on an "Extension" start tag.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun readXml(parser: XmlPullParser, state: SearchState2?): Any? {
        return parseExtension(parser)
    }

    /**
     * Each band shifts one step further than the one before, as if a separator were inserted after
     * original offsets 4, 7, 11, 15, 18 and 20: 5 maps to 6, 12 maps to 15 and 21 maps to 27.
     */
    override fun mapForward(offset: Int): Int {
        if (offset in 0..4) return offset
        if (offset in 5..7) return offset + 1
        if (offset in 8..11) return offset + 2
        if (offset in 12..15) return offset + 3
        if (offset in 16..18) return offset + 4
        if (offset in 19..20) return offset + 5
        return offset + 6
    }

    /**
     * Reverses mapForward: 6 gives 5, 15 gives 12 and 27 gives 21; an output position that
     * mapForward never produces, such as 5 or 9, maps back to the offset just before it (4 or 7).
     */
    override fun mapBackward(offset: Int): Int {
        if (offset in 0..4) return offset
        if (offset in 5..8) return offset - 1
        if (offset in 9..13) return offset - 2
        if (offset in 14..18) return offset - 3
        if (offset in 19..22) return offset - 4
        if (offset in 23..25) return offset - 5

        return offset - 6
    }

    /**
     * Takes exactly one argument; any other count throws an error built from the count. A Long or
     * Double is passed to Math.abs and anything else is rejected with its type name.
     * Math.abs(Long.MIN_VALUE) stays negative because it overflows.
     */
    override fun evaluate(context: EvaluationContext, args: FunctionArgs): Any {
        if (args.count != 1) {
            val builder = StringBuilder("Function \"abs\" requires 1 argument but ")
            throw ErrorMessages.argumentCountError(args.count, " arguments passed", builder)
        }
        val arg = args.values[0]
        if (arg is Long) {
            return Math.abs(arg)
        }
        if (arg !is Double) {
            throw EvaluationErrors.create("Function \"abs\" is not defined for " + TypeNames.describe(arg))
        }
        return Math.abs(arg)
    }

    /**
     * The cheap null check lets repeated calls return before the options lambda runs once the
     * shared renderer exists.
     */
    fun initialize(context: Context, configure: (InitOptions) -> Unit) {
        if (RendererHolder.instance != null) return

        val options = InitOptions()
        configure(options)
        val httpClient: OkHttpClient? = options.httpClient
        val transport: Any
        if (httpClient != null) {
            val okHttpTransport = OkHttpTransport(15.toByte())
            transport = okHttpTransport
            okHttpTransport.client = httpClient
            Logger6.mark()
        } else {
            transport = DefaultTransport(0.toByte())
        }

        val modeCode = options.modeCode
        // Only an explicit 1 selects mode 1; null and every other code give 0.
        val mode = if (modeCode == null || modeCode != 1) 0 else 1
        val applicationContext = context.applicationContext
        // Missing options fall back to the shared default list config and to false for enabled.
        val config: ListConfig = options.config ?: ListInitialState.defaults.config
        val enabled: Boolean = options.enabled ?: false
        val settings = WeatherEvent(11.toByte())
        settings.transport = transport
        settings.mode = mode
        settings.config = config
        settings.enabled = enabled
        Logger6.mark()
        // Checked again after building settings, then a third time under the class lock, so only
        // one thread can create the instance.
        if (RendererHolder.instance != null) return

        // Application.getProcessName requires API 28; in a secondary process the whole setup is
        // skipped and RendererHolder.instance stays null.
        synchronized(AdsRuntimeHost::class.java) {
            // Only the main process of the application sets up the shared instance
            if (RendererHolder.instance == null &&
                applicationContext.applicationContext.packageName == Application.getProcessName()
            ) {
                val lazyValue = LazyValues.of(LoadMode.defaultMode, ValueInitializer(28.toByte()))
                val lock = ViewTransition.lock
                // The transition singleton has its own lock, so it is created at most once even if
                // it is also created elsewhere; SharedPreferences mode 0 is MODE_PRIVATE.
                synchronized(lock) {
                    if (ViewTransition.instance == null) {
                        val preferences: SharedPreferences = applicationContext.getSharedPreferences(
                            "ru.yandex.video.ab.database.pref",
                            0
                        )
                        val transition = ViewTransition(1.toByte())
                        transition.preferences = preferences
                        transition.lazyValue = lazyValue
                        Logger6.mark()
                        ViewTransition.instance = transition
                    }
                }
                AppContextHolder.install(applicationContext)

                val providers = LinkedHashMap<Any?, Any?>()
                val registry = ProviderRegistry()
                registry.providers = providers
                registry.lock = Any()
                Logger6.mark()

                val packageName = applicationContext.packageName
                // The scheduler state is read from the transition lock object, not from the new
                // instance.
                val state = lock.currentState()
                val scheduler = CardScheduler()
                scheduler.state = state
                Logger6.mark()
                val cache = ExpiringConfigCache()
                cache.scheduler = scheduler
                cache.registry = registry
                Logger6.mark()

                val configRepository = ConfigurationRepository(
                    settings,
                    applicationContext,
                    lazyValue,
                    registry,
                    null,
                    13.toByte()
                )
                // Starts asynchronous loading of the configuration repository, and its handle is
                // stored in the renderer holder.
                val launchResult = AsyncLaunch.start(configRepository)

                // Assigned only after every collaborator above is built, so the null checks skip
                // setup only once all of these steps have run.
                RendererHolder.instance = RendererHolder(
                    packageName,
                    cache,
                    launchResult
                )
            }
            return
        }
    }

    @Throws(JSONException::class)
    fun describeQr(g: QrResult): String? {
        var str: String? = null
        when (g.type().ordinal) {
            // These ordinals are logged at ERROR when logging is enabled and always yield the
            // fixed "Unsupported QR type" text.
            0, 1, 5, 7, 8, 9, 12, 13 -> {
                if (QrLogger.delegate.isEnabled()) {
                    QrLogger.log(LogLevel.ERROR, null, "Unsupported Qr Type: " + g.type(), 8)
                }
                return "Unsupported QR type"
            }

            // For each supported type, a missing payload and a payload with a null value both give
            // "Empty QR", with the result dumped as JSON indented by 4 at DEBUG level; an empty
            // string counts as valid and is returned.
            2 -> {
                val b: QrPayload4? = g.payload4()
                if (b != null) {
                    str = b.value()
                }
                if (str == null) {
                    if (QrLogger.delegate.isEnabled()) {
                        QrLogger.log(LogLevel.DEBUG, "Empty QR", CardConfig.toJson(g).toString(4), 8)
                    }
                    return "Empty QR"
                }
                return str
            }

            3 -> {
                val url: QrUrl? = g.url
                if (url != null) {
                    str = url.url
                }
                if (str == null) {
                    if (QrLogger.delegate.isEnabled()) {
                        QrLogger.log(LogLevel.DEBUG, "Empty QR", CardConfig.toJson(g).toString(4), 8)
                    }
                    return "Empty QR"
                }
                return str
            }

            4 -> {
                val text: QrText? = g.text
                if (text != null) {
                    str = text.text
                }
                if (str == null) {
                    if (QrLogger.delegate.isEnabled()) {
                        QrLogger.log(LogLevel.DEBUG, "Empty QR", CardConfig.toJson(g).toString(4), 8)
                    }
                    return "Empty QR"
                }
                return str
            }

            6 -> {
                val phoneNumber: QrPhoneNumber? = g.phoneNumber
                if (phoneNumber != null) {
                    str = phoneNumber.phoneNumber
                }
                if (str == null) {
                    if (QrLogger.delegate.isEnabled()) {
                        QrLogger.log(LogLevel.DEBUG, "Empty QR", CardConfig.toJson(g).toString(4), 8)
                    }
                    return "Empty QR"
                }
                return str
            }

            10 -> {
                val y: QrPayload5? = g.payload5()
                if (y != null) {
                    str = y.value()
                }
                if (str == null) {
                    if (QrLogger.delegate.isEnabled()) {
                        QrLogger.log(LogLevel.DEBUG, "Empty QR", CardConfig.toJson(g).toString(4), 8)
                    }
                    return "Empty QR"
                }
                return str
            }

            11 -> {
                val w: QrPayload6? = g.payload6()
                if (w != null) {
                    str = w.value
                }
                if (str == null) {
                    if (QrLogger.delegate.isEnabled()) {
                        QrLogger.log(LogLevel.DEBUG, "Empty QR", CardConfig.toJson(g).toString(4), 8)
                    }
                    return "Empty QR"
                }
                return str
            }
            else -> {
                ErrorReporter3.noBranchMatched()
                return null
            }
        }
    }

    companion object {

        @JvmStatic
        fun collectItemSets(items: List<ItemWrapper2>): Set<Any?> {
            val flattened = items.map { it.item }.mapNotNull { obj ->
                when (obj) {
                    is SingleItem -> {
                        listOf(obj)
                    }

                    is ItemList2 -> {
                        obj.items
                    }

                    else -> {
                        null
                    }
                }
            }

            return CollectionsUtil.flatten(flattened).toSet()
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseExtension(parser: XmlPullParser): ExtensionEntry? {
            // Event type 2 is XmlPullParser.START_TAG, so the parser must be on an "Extension"
            // start tag or this throws XmlPullParserException.
            parser.require(2, null, "Extension")
            val type = parser.getAttributeValue(null, "type")
            // The text is read before the type is validated, so the element is consumed even when
            // null is returned.
            val text = ViewHolderProvider.readText(parser)
            // A missing or empty "type" attribute or empty text yields null rather than a partial
            // entry.
            if (type == null || type.length == 0) {
                return null
            }
            if (text.length <= 0) {
                return null
            }
            return ExtensionEntry().apply {
                this.type = type
                this.value = text
                Logger6.mark()
            }
        }

        @JvmStatic
        fun buildFloatAnimator(
            source: AnimatorSource2,
            translation: AnimatorConfig?,
            listener: AnimatorCallback?
        ): PropertyAnimator {
            val builder = source.builder
            val spec = builder.spec as AnimatorSpec3
            val progress = builder.progress
            val offset = builder.offset

            // Falls back to the distance between the two points when no offset is set
            val motionOffset = if (offset.x != 0.0f || offset.y != 0.0f) {
                PointF(offset.x, offset.y)
            } else {
                PointF(
                    builder.endPoint.x - builder.startPoint.x,
                    builder.endPoint.y - builder.startPoint.y
                )
            }

            // Copies the source spec, but forces the flag to true and sets the builder's progress,
            // a 300 ms duration and the computed offset.
            val motionSpec = AnimatorSpec3(
                spec.path,
                spec.interpolator,
                spec.secondaryPath,
                spec.startIndex,
                spec.stepCount,
                spec.scale,
                spec.shape,
                spec.radius,
                spec.pivot,
                spec.stepSize,
                spec.rotation,
                spec.reversed,
                true,
                spec.secondaryInterpolator,
                progress,
                300L,
                motionOffset
            )

            val config = AnimatorConfig(source.config).also {
                val motion = it.motion as AnimatorSpec2
                motion.progress = 0.0f
                motion.spec = motionSpec
            }

            val stepBuilder = PropertyAnimator.createBuilder(source)
            stepBuilder.addStep(config)
            val timer = PropertyAnimator.createTimer()
            timer.duration = 300L
            stepBuilder.setLastStep(timer)

            if (listener != null) {
                stepBuilder.addListener(listener)
            }

            // A caller-supplied translation is used as is; otherwise the motion config is copied
            // with X ending at 0 over a distance of 68 and Y pinned at 0, both with zero velocity.
            val translationConfig = translation ?: AnimatorConfig(config).also {
                val translateX = it.translateX as ChartModelProducer
                translateX.endValue = 0.0f
                translateX.velocity = 0.0f
                translateX.distance = 68.0f

                val translateY = it.translateY as ChartModelProducer
                translateY.startValue = 0.0f
                translateY.endValue = 0.0f
                translateY.velocity = 0.0f
            }

            val animator = stepBuilder.buildAnimator(translationConfig)
            // The end value grows with the step total: progress 0.25, stepCount 2 and stepSize 0.1
            // give a range from 0 to 0.95.
            animator.setFloatValues(
                0.0f,
                1.0f - progress + spec.stepCount * spec.stepSize
            )

            return animator
        }

        @JvmStatic
        fun logBindingResult(error: String?, success: Boolean) {
            val event =
                BrowserComponentHub.create(
                    LoggerFactory.get("main"),
                    "native binding result"
                )
            event.putBooleanValue("status", success)
            if (!success) {
                event.putStringValue("error", error ?: "")
            }
            event.pushMetricaIds()
        }

        @JvmStatic
        fun logPaymentStart(purchaseToken: String?, login: Boolean, status: Boolean) {
            val event =
                BrowserComponentHub.create(
                    LoggerFactory.get("main"),
                    "native payment start"
                )
            event.putBooleanValue("login", login)
            event.putBooleanValue("status", status)
            event.putStringValue("purchase_token", purchaseToken)
            event.pushMetricaIds()
        }
    }
}
