/*
 * Holds two untyped slots, target and delegate, which each constructor fills for one role, and
 * implements several interfaces by casting those slots to the type that role needs and forwarding
 * to them. The roles include a lazily built window value, an HTTPS URL builder with default
 * request headers, a gradient paint with its bounds, rows of story pages, and plain wrappers
 * around objects passed in. A method works only on an instance built by a constructor that stored
 * the types that method casts to; otherwise the cast throws ClassCastException at call time.
 * clearState empties both slots.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.compose.runtime.Composer

import com.google.gson.JsonParseException
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.autofill.service.manual.ManualFillActivity
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener

import java.io.IOException
import java.util.WeakHashMap

open class DelegatingCall(
    var target: Any?,
    var delegate: Any?
) : ViewProvider, StoryPageSource, TitleProvider, SessionProvider, PagerDelegate, ResponseCallback,
    NativeBulkAdLoadListener {

    constructor(
        controller: ControllerBridge
    ) : this(controller, null)

    constructor(
        window: Window
    ) : this(window, null) {
        // The initializer keeps this object in first, and delegate holds the Lazy wrapper rather
        // than its value, so the initializer runs on the first read of that value.
        val initializer = WindowLambda(27.toByte())
        initializer.first = this
        PagerPressKeyEvent9.ensureInitialized()
        delegate = lazy(initializer)
    }

    constructor() : this(null, null) {
        // target gets request defaults carrying the User-Agent header, and delegate gets a
        // JsonBody builder aimed at a fixed HTTPS base address.
        val defaults = RequestDefaults()
        val userAgent = UserAgent.value
        defaults.headers.set("User-Agent", userAgent)
        target = defaults

        val builder = JsonBody()
        builder.setProtocol(UrlParts.parseProtocol("https://api.music.yandex.net"))
        var path = UrlPaths.extractPath("https://api.music.yandex.net")
        if (path != null) {
            // A blank path counts as absent, and a leading slash is dropped before setPath, so
            // "/v1" is stored as "v1".
            if (path.isBlank()) {
                path = null
            }
            if (path != null) {
                builder.setPath(if (path.startsWith("/")) path.substring(1) else path, false)
            }
        }

        val authority = UriParser.parse("https://api.music.yandex.net").getAuthority()
        // The port stays -1 when the authority has no port separator or its text does not parse,
        // and a parse failure is only logged when the log sink is enabled.
        var port = -1
        if (authority != null) {
            val separator = UrlParts.indexOfPortSeparator(authority)
            if (separator != -1) {
                // The text after the separator is decoded before parsing, so an authority of
                // "host:8443" yields 8443.
                val portText = UrlDecoding.decode(authority.substring(separator + 1), false)
                try {
                    port = Integer.parseInt(portText)
                } catch (e: NumberFormatException) {
                    if (AppLog.sink.isEnabled()) {
                        AppLog.log(LogLevel.WARN, null, "Error parsing port string: " + portText, e)
                    }
                }
            }
        }
        // Only a positive port is set explicitly
        if (port > 0) {
            builder.setPort(port)
        }
        builder.setHost(UrlParts.parseHost("https://api.music.yandex.net"))
        delegate = builder
    }

    constructor(
        activity: YandexBrowserMainActivity
    ) : this(
        activity,
        WeakHashMap<Any, Any>()
    )

    constructor(
        handle: SourceHandle,
        options: HandleOptions
    ) : this(null, handle)

    constructor(
        context: Context,
        startColor: Int
    ) : this(null, null) {
        val dimensionPixelOffset = context.resources.getDimensionPixelOffset(2131166014)
        val endColor = context.resources.getColor(2131100398, null)
        // The gradient runs vertically from y 0 down to the dimension's pixel offset, from
        // startColor to the resource color, and CLAMP extends the end colors past that range.
        val gradient = LinearGradient(
            0.0f, 0.0f, 0.0f, dimensionPixelOffset.toFloat(), startColor, endColor,
            Shader.TileMode.CLAMP
        )
        // The Rect has zero width and the same height as the gradient.
        target = Rect(0, 0, 0, dimensionPixelOffset)
        val paint = Paint()
        delegate = paint
        paint.shader = gradient
    }

    constructor(
        container: List<List<StoryItem>>,
        tracker: StoryTracker,
        environment: StoryEnvironment,
        defaultDurationMs: Int,
        tone: String?
    ) : this(null, null) {
        val factoryInitializer = StoryPageLambda(18.toByte())
        factoryInitializer.first = tracker
        factoryInitializer.second = environment
        PagerPressKeyEvent9.ensureInitialized()
        // With LazyThreadSafetyMode.NONE the factory is built without locking on its first read in
        // the mapping below, so that read has to happen on one thread.
        target = lazy(LazyThreadSafetyMode.NONE, factoryInitializer)

        val pages = container.map { row ->
            row.map { item ->
                val factory = (target as Lazy<*>).value as PageSourceFactory
                val content = item.content
                factory.prepare(content)
                val source = factory.create(content, tone)
                val params = content.params
                // A per-page duration parameter overrides the default duration
                var durationOverride: Int? = null
                if (params != null) {
                    // Params pass through ParamMapper with nulls dropped, and the first one named
                    // story_page_duration_ms wins, so any later ones are ignored.
                    val durationParam = params.asSequence()
                        .map(ParamMapper(0.toByte()))
                        .filterNotNull()
                        .firstOrNull { (it as StoryParam).name == "story_page_duration_ms" } as StoryParam?
                    if (durationParam != null) {
                        val primitive = durationParam.value as? PrimitiveValue
                        val millis = primitive?.convert(LongConverter.INSTANCE) as Long?
                        if (millis != null) {
                            // toInt keeps only the low 32 bits of the Long, and 3000L becomes
                            // 3000.
                            durationOverride = millis.toInt()
                        }
                    }
                }
                // With defaultDurationMs 6000 and no parameter a page lasts 6000 ms, and with a
                // parameter of 3000 it lasts 3000 ms.
                val durationMs = durationOverride ?: defaultDurationMs
                val pageAction = StoryPageLambda(17.toByte())
                pageAction.first = tracker
                pageAction.second = item
                PagerPressKeyEvent9.ensureInitialized()
                StoryPage(source, durationMs, pageAction, PageLambda(10.toByte()))
            }
        }

        // map keeps each row's length, so only rows that were empty in the input are dropped here,
        // and item order within a row is kept.
        delegate = pages.filter { it.isNotEmpty() }
    }

    constructor(ignored: Int) : this(null, null)

    /**
     * The pager methods forward to delegate, which must implement PagerDelegate.
     */
    override fun attachView(view: View) {
        (delegate as PagerDelegate).attachView(view)
    }

    override fun getState(item: PageItem): PageState {
        return (delegate as PagerDelegate).getState(item)
    }

    override fun getItemCount(): Int {
        return (delegate as PagerDelegate).getItemCount()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItems(): List<Any?> {
        // The delegate list itself is returned, so changes to it show through this object.
        return (delegate as ArrayList<Any?>)
    }

    override fun getCurrentPosition(): Int {
        return (delegate as PagerDelegate).getCurrentPosition()
    }

    override fun getCurrentItem(): PageItem {
        return (delegate as PagerDelegate).getCurrentItem()
    }

    fun renderContent(
        composer: Composer,
        changed: Int
    ) {
        val trackedComposer = composer as TrackedComposer
        trackedComposer.startRestartGroup(-2139862539)

        // Adds 4 when this instance changed since the last composition and 2 when it did not, so
        // with changed 0 and no change the result is 2, (totalFlags and 3) equals 2, and the body
        // may be skipped.
        val totalFlags = changed or (if (trackedComposer.changed(this)) 4 else 2)

        if (trackedComposer.shouldExecute(totalFlags and 1, (totalFlags and 3) != 2)) {
            trackedComposer.startMovableGroup(881441617, this)

            // The scope is remembered once per group and is built from target's coroutine context
            // with the LazyMode.contextKey element removed.
            var coroutineScope = trackedComposer.rememberedValue()
            val empty = ComposeSentinels.EMPTY
            if (coroutineScope == empty) {
                val context = (target as CoroutineScope).coroutineContext.minusKey(LazyMode.contextKey)
                coroutineScope = TypeProvider.rememberLaunchScope(context, trackedComposer)
                trackedComposer.updateRememberedValue(coroutineScope)
            }
            val scope = coroutineScope as CoroutineScope

            // The effect block is rebuilt on first composition or when this instance or the scope
            // changed, and otherwise the remembered one is reused.
            val invalid = trackedComposer.changed(this) or trackedComposer.changed(scope)
            var effect = trackedComposer.rememberedValue()
            if (invalid || effect == empty) {
                val block = EffectLambda(12.toByte())
                effect = block
                block.first = this
                block.second = scope
                PagerPressKeyEvent9.ensureInitialized()
                trackedComposer.updateRememberedValue(effect)
            }
            // вызов эффекта
            TypeProvider.rememberCompose(this, effect as Function1<*, *>, trackedComposer)
            // конец секции
            trackedComposer.endGroup(false)
        } else {
            trackedComposer.skipToGroupEnd()
        }

        val scope2 = trackedComposer.endRestartGroup()
        // When a restart scope comes back, its updateBlock is set so a later recomposition can run
        // this function again for this instance.
        if (scope2 != null) {
            val restart = RecomposeLambda(5.toByte())
            restart.first = this
            PagerPressKeyEvent9.ensureInitialized()
            scope2.updateBlock = restart
        }
    }

    override fun getTitle(): String =
        (target as ManualFillActivity).getString(2132084245)

    override fun getSession(): KeyValueStore2 {
        return (delegate as SyncSession2)
    }

    override fun inflateView(key: String?): View? {
        val framedFontCache = delegate as HeaderIconResolver
        // A view is returned only when both the icon and the layout are known for the key.
        val titleRes = framedFontCache.iconFor(key)
        val titleLayoutRes = framedFontCache.layoutRes()

        if (titleRes != null && titleLayoutRes != null) {
            // The layout is inflated with no parent, and the illustration is set only if that view
            // is present in it.
            val view: View? = LayoutInflater.from(target as YandexBrowserMainActivity)
                .inflate(titleLayoutRes, null)
            if (view != null) {
                view.findViewById<ImageView?>(R.id.settings_header_illustration)?.setImageResource(titleRes)
                return view
            }
        }
        return null
    }

    override fun handleResponse(call: HttpCall, response: RawResponse) {
        val c = delegate as ResponseCallback
        val backendCall = target as BackendCall

        // Only conversion errors are caught here, so one call reaches either handleResponse or
        // onFailure.
        val converted = try {
            backendCall.convert(response)
        } catch (th: Throwable) {
            // IOException and JsonParseException go to onFailure without logging, while any other
            // throwable is first logged at priority 7 together with the request URL.
            if (th !is IOException && th !is JsonParseException) {
                Logs.log(7, "MusicBackendResponseCall", th, "Unexpected exception when convert response, url=" + response.raw.request.url)
            }
            c.onFailure(backendCall, th)
            return
        }
        // The wrapped callback receives the backend call, not the raw HTTP call.
        c.handleResponse(backendCall, converted)
    }

    override fun getRawSession(): KeyValueStore2 {
        return (target as SyncSession2)
    }

    fun clearState() {
        target = null
        delegate = null
    }

    fun launchRequest(
        listener: RequestListener,
        uri: Uri,
        phrases: List<*>,
        nativeAds: List<*>
    ) {
        // Both resolvers capture this object and the listener, and the one tagged 0 carries
        // phrases while the one tagged 1 carries nativeAds.
        val host = delegate as LaunchHost

        val failureResolver = ResolverLambda(0.toByte())
        failureResolver.first = this
        failureResolver.second = listener
        failureResolver.third = phrases
        PagerPressKeyEvent9.ensureInitialized()

        val successResolver = ResolverLambda(1.toByte())
        successResolver.first = this
        successResolver.second = listener
        successResolver.third = nativeAds
        PagerPressKeyEvent9.ensureInitialized()

        // The scope comes from the delegate slot of the host's owner, which must itself be a
        // DelegatingCall, and when that scope is null nothing is launched and neither resolver
        // runs.
        val scope = (host.owner as DelegatingCall).delegate as CoroutineScope?
        if (scope != null) {
            CoroutineLaunch.start(
                scope, null, null,
                SupportPlayerState(host, uri, successResolver, failureResolver, null, 23.toByte()), 3
            )
        }
    }

    fun isMuted(): Boolean {
        val player = target as VolumePlayer
        val balancer = delegate as VolumeSource
        // Only an exact 0.0f counts as silent, so a volume of 0.01f is not muted unless the player
        // reports isSilenced.
        return balancer.volume == 0.0f || player.volume == 0.0f || player.isSilenced()
    }

    fun setPath(path: String) {
        (delegate as JsonBody).setPath(if (path.startsWith("/")) path.substring(1) else path, false)
    }

    fun elapsedRealtimeMicros(): Long {
        // Integer division truncates, so 1_234_567 ns becomes 1234 µs before target maps it.
        return (target as TimeMapper).map(SystemClock.elapsedRealtimeNanos() / 1000L) as Long
    }

    fun setRetryAction(retryAction: Function0<*>) {
        val controllerBridge = target as ControllerBridge
        val dispatcher = controllerBridge.callbacks as ItemList6
        // Any earlier action is removed from the dispatcher before it is replaced, so at most one
        // action set here stays registered.
        val current = delegate as Function0<*>?
        if (current != null) {
            dispatcher.remove(current)
        }
        delegate = retryAction
        val state = (controllerBridge.status as PeekThrottleSettings).state.current() as Int?
        if (state == null || state != 4) {
            dispatcher.add(retryAction)
            return
        }
        retryAction.invoke()
    }

    fun nanoTimeMicros(): Long {
        return (target as TimeMapper).map(System.nanoTime() / 1000L) as Long
    }

    override suspend fun fetchSuspend(key: String): Result<Any?> {
        val result = (target as ResultSource).load()
        // delegate is notified only on success, and the result is returned unchanged either way.
        if (result.isSuccess) {
            (delegate as Sequences).notifyLoaded()
        }
        return result
    }

    override fun onFailure(call: HttpCall, error: Throwable) {
        val viewModel = target as BackendCall

        // Only a BackendException posts a FailureEvent describing the request and endpoint, and
        // every error is then forwarded to delegate with the backend call.
        if (error is BackendException) {
            viewModel.events.post(
                FailureEvent(
                    RequestDescriber.describe(call.request(), viewModel.endpoint),
                    error.details,
                    16.toByte()
                )
            )
        }

        (delegate as ResponseCallback).onFailure(viewModel, error)
    }
}
