/*
 * Stores four untyped slots (host, handler, state, provider) whose meaning depends on which
 * constructor built the instance, and each method casts those slots back to the types that
 * constructor stored. A method called on an instance built by a different constructor fails at
 * those casts. The methods look up ad components in a keyed registry, route settings intents to
 * fragments, open URIs, parse a JSON operation response, cache ad lists in memory and preferences,
 * load bank app lists with tracking, share bitmaps, answer web permission requests and swap
 * composed content. The companion object builds slide models.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.util.Range
import android.view.View
import android.webkit.PermissionRequest
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.firstscreen.ConfigurationInfo
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Collections
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import ru.rustore.sdk.appupdate.model.InstallState

class BrowserBridge : ServiceLocator3, Result2, ItemIdProvider, Presenter, EventSink {
    /**
     * Its type is set by the constructor: an activity, a component holder, a queue reference or a
     * lazy value, among others.
     */
    @JvmField
    var host: Any? = null

    @JvmField
    var handler: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var provider: Any? = null

    /**
     * The flag starts false and is kept in state. Provider holds what FlowOps.bind returns for
     * that flag on the current dispatcher.
     */
    constructor(a: ConfigHolder, b: StateStore) {
        host = a
        handler = b
        val flag = FlagFactory.create(false)
        state = flag
        provider = FlowOps.bind(flag, DispatcherProvider.current())
    }

    /**
     * State holds the lock that loadCachedAds takes. Provider stays null until the first load, so
     * that first call always goes through the loader.
     */
    constructor(a: CachedAdsHolder, b: ProcessProvider) {
        host = a
        handler = b
        state = LazyInitializer()
    }

    /**
     * resolveMode reads all four slots in this layout: the surface in host, the config in handler,
     * the data source in state and the feature flags in provider.
     */
    constructor(a: SurfaceSource, b: ConfigSource, c: DataSource, d: FeatureFlags) {
        host = a
        handler = b
        state = c
        provider = d
    }

    /**
     * Provider holds the action name that createInfoSlide copies into every slide it builds, so
     * this choice decides whether the slide's button moves on or closes.
     */
    constructor(activity: YandexBrowserMainActivity, info: ConfigurationInfo, b: Logger2) {
        host = activity
        handler = b

        if (info.hasNextSlide) {
            state = ParamHolder(1, 2132087016)
            provider = ParamHolder2("next_slide")
            return
        }

        state = ParamHolder(1, 2132087017)
        provider = ParamHolder2("close")
    }

    /**
     * All four fields are assigned before either coroutine is launched, so the coroutine bodies,
     * which get this, find the slots already filled. The observer is registered last, with this as
     * its owner.
     */
    constructor(a: EventClient, b: EventConfig, c: EventStore, observerHost: ObserverHost, scope: BridgeScope) {
        host = a
        handler = b
        state = c
        provider = HashMap<Any?, Any?>()
        Coroutines.launchDefault(scope, null, null, BridgeCoroutine(this, null, 1), 3)
        Coroutines.launchDefault(scope, null, null, BridgeCoroutine(this, null, 3), 3)
        val observer = BridgeObserver()
        observer.owner = this
        Logger8.mark()
        (observerHost.source as ObservableSource).addObserver(observer)
    }

    /**
     * The slot order differs from the other constructors: provider is the class pair, state the
     * request spec and handler the navigator. showFragmentFromIntent depends on exactly this
     * layout.
     */
    constructor(activity: Activity, classPair: ClassPair, requestSpec: RequestSpec, navigator: SettingsFragmentNavigator) {
        host = activity
        provider = classPair
        state = requestSpec
        handler = navigator
    }

    /**
     * Each slot holds a lazy value bound to the same view with its own selector code (5 to 8).
     * Mode NONE means no synchronization, so the first access to each should come from one thread.
     */
    constructor(b: View) {
        val mode = LazyThreadSafetyMode.NONE
        val first = ViewDependencies(5)
        first.view = b
        Logger8.mark()
        host = Lazies.lazyWithMode(mode, first)

        val second = ViewDependencies(6)
        second.view = b
        Logger8.mark()
        handler = Lazies.lazyWithMode(mode, second)

        val third = ViewDependencies(7)
        third.view = b
        Logger8.mark()
        state = Lazies.lazyWithMode(mode, third)

        val fourth = ViewDependencies(8)
        fourth.view = b
        Logger8.mark()
        provider = Lazies.lazyWithMode(mode, fourth)
    }

    /**
     * All slots stay null. buildVideoSpec expects the caller to fill them first.
     */
    constructor()

    /**
     * Resolves the registry through the component's core, while getSdkConfig and
     * getEnvironmentController use the component's own registry. The key string picks the registry
     * entry, and the factory is consulted by getOrCreate.
     */
    fun getAdvertisingConfig(): ClockProvider {
        val core = ((host as ComponentHolder).component as AppComponent).core
        val registry = core.registry as MemoryStreamStore
        val factory = ComponentHolder3(2)
        factory.owner = this
        Logger8.mark()
        return registry.getOrCreate(
            "com.monetization.ads.core.configuration.MutableAdvertisingConfigurationProvider",
            factory,
        ) as ClockProvider
    }

    /**
     * Uses provider directly as the registry, so it only works on instances whose provider was set
     * to a MemoryStreamStore.
     */
    fun getNativeAdReportManager(): AdRequestHolder {
        val registry = provider as MemoryStreamStore
        val factory = ComponentHolder3(6)
        factory.owner = this
        Logger8.mark()
        return registry.getOrCreate(
            "com.monetization.ads.nativeads.report.NativeAdResponseReportManager",
            factory,
        ) as AdRequestHolder
    }

    /**
     * The callback keeps both this bridge and the target, so it can reach the bridge's slots when
     * invoked later.
     */
    fun createCallback(target: CallbackTarget): BridgeCallback {
        val callback = BridgeCallback(27)
        callback.owner = this
        callback.target = target
        Logger8.mark()
        return callback
    }

    /**
     * Does nothing unless the navigator currently shows the fallback class. For a settings-like
     * screen class, fragments are scanned before the intent is routed.
     */
    fun handleSettingsIntent(intent: Intent) {
        val classPair = provider as ClassPair
        val fallback = classPair.fallbackClass()
        if (!Equality.same((handler as SettingsFragmentNavigator).currentClass(), fallback)) {
            return
        }
        if (SettingsLike::class.java.isAssignableFrom(classPair.screenClass())) {
            scanFragments()
        }
        showFragmentFromIntent(intent)
    }

    /**
     * While the pending queue has entries, URLs are parked in the handler set. Only when the queue
     * is empty is the URL passed on. Example: after one enqueuePending call, enqueueUrl("a")
     * stores "a" in the set and returns.
     */
    fun enqueueUrl(url: String) {
        // The state object is the lock shared with enqueuePending, so the empty check and the add
        // happen atomically with respect to new queue entries.
        val deliverNow = synchronized(state!!) {
            if (pendingQueue().isEmpty()) {
                true
            } else {
                (handler as LinkedHashSet<String>).add(url)
                false
            }
        }
        // The sink is read under the lock, but handle runs after the lock is released, so the
        // sink's work never holds that lock.
        if (deliverNow) {
            val sink = synchronized(state!!) {
                provider as Logger6
            }
            sink.handle(url)
        }
    }

    /**
     * Prefers the search app through a custom scheme carrying the whole URI as an encoded
     * parameter. It falls back to a plain VIEW intent, and each path reports which target was
     * used.
     */
    fun openSearchOrBrowser(uri: Uri, request: OpenRequest) {
        val navigator = handler as SettingsNavigator
        val events = provider as BrowserEventHandler
        val contextProvider = host as ContextProvider
        var intent: Intent? = null
        var encoded: String? = null
        try {
            encoded = URLEncoder.encode(uri.toString(), StandardCharsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            // Without an encoded address the search app is skipped.
        }
        val searchUri = if (encoded == null) null else Uri.parse("ya-search-app-open://?uri=" + encoded)
        if (searchUri != null) {
            val searchIntent = Intent("android.intent.action.VIEW")
                .setPackage("ru.yandex.searchplugin")
                .addCategory("android.intent.category.BROWSABLE")
                .addFlags(268435456)
                .setData(searchUri)
            // The search intent is used only if the helper reports it can be handled. Otherwise
            // intent stays null and the browser branch runs.
            if (SearchLibHelper.canHandle(contextProvider, searchIntent)) {
                intent = searchIntent
            }
        }
        if (intent != null) {
            navigator.start(intent)
            events.report(request, OpenTarget.SearchApp)
        } else {
            navigator.start(
                Intent("android.intent.action.VIEW", uri)
                    .addFlags(268435456)
                    .addCategory("android.intent.category.BROWSABLE")
            )
            events.report(request, OpenTarget.DefaultBrowser)
        }
    }

    /**
     * Each call goes through getOrCreate with the same key, so initializeAdsEnvironment and
     * createAdsDependencies, which call it repeatedly, all use this one registry entry.
     */
    fun getSdkConfig(): NetworkInfoProvider {
        val registry = ((host as ComponentHolder).component as AppComponent).registry
        val factory = ComponentHolder3(4)
        factory.owner = this
        Logger8.mark()
        return registry.getOrCreate(
            "com.monetization.ads.core.configuration.SdkConfigurationProvider",
            factory,
        ) as NetworkInfoProvider
    }

    /**
     * Reads a top-level JSON object with the keys data, errors and extensions, ignoring any other
     * key. The data object is handed to the adapter in handler together with the operation's
     * variables and the parser options in state.
     */
    fun parseGraphQlResponse(source: BufferedByteSource): GraphResponse {
        val adapters = provider as ServiceHub
        val operation = host as ResponseHolder

        // The reader is set up by hand: nesting stacks of depth 32, the first scope preset and a
        // stack size of 1. This lets beginObject be called on the source's buffer directly.
        val reader = BufferedJsonParser()
        reader.source = source
        reader.buffer = source.buffer()
        val scopes = IntArray(32)
        scopes[0] = 6
        reader.scopes = scopes
        reader.stackSize = 1
        reader.pathNames = arrayOfNulls<String>(32)
        reader.pathIndices = IntArray(32)
        Logger8.mark()

        val response = try {
            reader.beginObject()
            val ops = JsonReaderOps(27)
            ops.reader = reader
            Logger8.mark()
            var data: OperationData? = null
            var errors: ArrayList<*>? = null
            var extensions: Map<*, *>? = null
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            // Example: {"errors":[...],"data":null} leaves data null and errors set.
            while (reader.hasNext()) {
                val name = ops.nextName()
                if ("data" == name) {
                    val value: Any?
                    // Token 10 marks a JSON null.
                    if (reader.peek() == 10) {
                        reader.nextNull()
                        value = null
                    } else {
                        reader.beginObject()
                        val fields = ops.readMap()
                        val variables = operation.variables()
                        val visited = EmptyResult()
                        val options = state as ParserOptions
                        val dataReader = ResponseReader2(variables, fields, visited, options, adapters)
                        value = (handler as ResponseAdapter).read(dataReader)
                        reader.endObject()
                    }
                    data = value as OperationData?
                    continue
                }
                if ("errors" == name) {
                    errors = ops.readList(true, ListItemReader(10))
                    continue
                }
                if ("extensions" == name) {
                    if (reader.peek() == 10) {
                        reader.nextNull()
                        extensions = null
                        continue
                    }
                    reader.beginObject()
                    extensions = ops.readMap()
                    reader.endObject()
                    continue
                }
                // Unknown top-level keys are skipped whole, including nested values.
                ops.skipValue()
            }
            reader.endObject()

            // The response is always marked not final. Missing extensions become an empty map
            // rather than null, while missing errors stay null.
            val context = ContentTypeResolver.DEFAULT
            val wrapped = operation.wrapData(data)
            val empty = NoItems.EMPTY
            val labels = empty ?: NoItems.EMPTY
            val extensionMap = extensions ?: NoEntries.EMPTY
            val result = GraphResponse()
            result.operation = operation
            result.data = wrapped
            result.errors = errors
            result.labels = labels
            result.isFinal = false
            result.extensions = extensionMap
            result.context = context
            Logger8.mark()
            result
        } catch (e: Throwable) {
            reader.close()
            throw e
        }
        reader.close()
        return response
    }

    /**
     * The steps run in a fixed order: the environment controller's state and the advertising
     * config are touched before component.init, and AppComponent.prepare runs between SDK config
     * lookups. The return value only wraps the component's context.
     */
    fun initializeAdsEnvironment(): ProcessInfoProvider {
        val component = (host as ComponentHolder).component as AppComponent
        val context = component.context
        getEnvironmentController().state
        requireAdvertisingConfig()
        component.init()
        getSdkConfig()
        getSdkConfig()
        getSdkConfig()
        AppComponent.prepare(component.context)
        getSdkConfig()
        getSdkConfig()
        getEnvironmentController().state
        val features = AdsFeature.values()
        val list = Lists.of(*features)
        HashSet(list)
        return ProcessInfoProvider(context)
    }

    /**
     * Builds the new in-memory list from the current cached list and the ad through k0. It then
     * writes the stored id set with ad.id included. Provider is replaced last, so the next
     * loadCachedAds returns this list without reloading.
     */
    suspend fun saveCachedAds(ad: CachedAd): Any? {
        val current = loadCachedAds()
        val list = CollectionsKt.k0(current as Iterable<*>, ad)
        val holder = host as CachedAdsHolder
        // A missing "cached_ads" entry reads as an empty set, so the first save stores a set
        // holding only ad.id.
        val stored = (holder.prefs.value as SharedPreferences).getStringSet("cached_ads", NoItems.EMPTY)
        val updated = StringSets.including(ad.id, stored)
        val editor = (holder.prefs.value as SharedPreferences).edit()
        editor.putStringSet("cached_ads", updated)
        // apply writes asynchronously, so the in-memory list in provider can be newer than what is
        // on disk for a short time.
        editor.apply()
        provider = list
        return Unit
    }

    /**
     * Same flow as saveCachedAds, but the list comes from o0, and the stored id set is written
     * with ad.id removed.
     */
    suspend fun appendCachedAds(ad: CachedAd): Any? {
        val current = loadCachedAds()
        val list = CollectionsKt.o0(ad, current as Collection<*>)
        val holder = host as CachedAdsHolder
        val stored = (holder.prefs.value as SharedPreferences).getStringSet("cached_ads", NoItems.EMPTY)
        val updated = StringSets.excluding(ad.id, stored)
        val editor = (holder.prefs.value as SharedPreferences).edit()
        editor.putStringSet("cached_ads", updated)
        editor.apply()
        provider = list
        return Unit
    }

    /**
     * Ordinal 0 is cached in state and ordinal 1 in provider. Any other ordinal is reported and
     * yields null. A cached list returns an already completed task without a request or event.
     */
    fun loadBankList(kind: SerializableSpec): Logger3? {
        val ordinal = kind.ordinal
        val cached: ArrayList<*>?
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter3.noWhenBranch()
                return null
            }
            cached = provider as ArrayList<*>?
        } else {
            cached = state as ArrayList<*>?
        }

        if (cached != null) {
            return Tasks.completed(cached)
        }
        val request = ParamHolder3(0)
        request.kind = kind
        Logger8.mark()
        val tracker = handler as EventTracker
        val ordinal1 = kind.ordinal
        // The description text is picked by the same ordinal. Unknown ordinals cannot reach this
        // point, because they returned above.
        val description = "Загрузка списка банковских приложений: " + when (ordinal1) {
            0 -> "получить все возможные приложения, поддерживающие Систему Быстрых Платежей"
            1 -> "получить список приложений, поддерживающих привязку счета через СБП"
            else -> ""
        }
        val map = LinkedHashMap<String, Any?>()
        val integer = JsonValueType.integer
        val key = kind.key
        map.put("kind", JsonText(key))
        map.put("description", JsonText(description))
        val payload = EventPayload(map)
        val counter = EventCounters.shared
        // The shared counter is incremented before use, and the id combines the current session id
        // with the new value. Example: with the counter at 4, the id uses 5.
        counter.value = Counters.increment(1, counter.value)
        payload.put(SessionIds.current() + counter.value, "eventus_id")
        payload.setName("sbp_bank_load_list")
        val event = TrackedEvent("sbp_bank_load_list", payload)
        // The request goes out with no retries. The transform gets both this bridge and the kind,
        // and the tracker receives the event together with the transformed task.
        val task = (host as ScopeHolder).api.request(request, ResponseMapper(11), RetryPolicy.noRetry)
        val mapper = CaptureLambda(25)
        mapper.owner = this
        mapper.kind = kind
        Logger8.mark()
        val result = TaskOps.transform(task, mapper, null, 5)
        (tracker as DefaultEventTracker).track(event, result)
        return result
    }

    /**
     * Renders the source and saves the bitmap to get a URI, then opens a share chooser with a text
     * from resources and the image. A render error ends the call quietly with no share.
     */
    suspend fun shareBitmap(source: ShareSource): Any? {
        val renderer = state as BitmapRenderer
        val result = renderer.render(source)
        if (result.error() != null) {
            return Unit
        }
        val bitmap = result.value as Bitmap

        // An IOException while saving drops the share silently. Any other throwable is rethrown.
        // In every path the bitmap is recycled once, after saving and before the intent is built.
        val uri = try {
            (provider as BitmapStore).save(bitmap) as Uri
        } catch (e: IOException) {
            bitmap.recycle()
            return Unit
        } catch (e: Throwable) {
            bitmap.recycle()
            throw e
        }
        bitmap.recycle()
        val string = (host as ComponentActivity).getString(2132093705)
        val starter = handler as ActivityHolder
        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        intent.putExtra("android.intent.extra.TEXT", string as CharSequence)
        intent.putExtra("android.intent.extra.STREAM", uri)
        // The URI is also set as ClipData, besides the stream extra, so the flag added next
        // applies to the content shared through the chooser.
        intent.clipData = ClipData.newRawUri(null, uri)
        intent.addFlags(1)
        intent.type = "image/*"
        starter.activity.startActivity(Intent.createChooser(intent, null))
        return Unit
    }

    override fun clear() {
        (handler as ComposeHost).clear()
    }

    /**
     * A mode already set on the surface wins. Otherwise the current controller's content kind
     * decides: kind 2 uses the details' mode or the config default, and kind 0 uses the default
     * when the controller is disabled or the feature flag is off. Every other case returns
     * UNDEFINED.
     */
    override fun resolveMode(): ContentWrapper {
        val configSource = handler as ConfigSource
        val data = state as DataSource
        val value = (host as SurfaceSource).mode.value as ContentWrapper
        val undefined = ContentWrapper.UNDEFINED
        // Example: a surface mode other than UNDEFINED is returned directly, and no controller or
        // flags are read.
        if (value != undefined) {
            return value
        }
        val controller = (data.config as SettingsRef).current as ControllerHolder2
        val ordinal = (controller.kind as ContentKind).ordinal
        if (ordinal != 0) {
            if (ordinal == 2) {
                val details = data.details as OptionalDetails?
                if (details != null) {
                    return details.mode
                }
                return configSource.defaultMode()
            }
        } else if (!controller.enabled || !(provider as FeatureFlags).isEnabled(FeatureKeys.CONTENT_MODE)) {
            return configSource.defaultMode()
        }
        return undefined
    }

    /**
     * Adds an inactive, unhandled entry under the same lock enqueueUrl uses. From then on
     * enqueueUrl parks URLs instead of delivering them.
     */
    fun enqueuePending() {
        synchronized(state!!) {
            val queue = pendingQueue()
            val entry = QueueEntry()
            entry.active = false
            entry.handled = false
            queue.addLast(entry)
        }
    }

    /**
     * Grants only when this prompt is still the controller's active request, its fragment is added
     * and not being removed, and every required permission name appears in the result. All other
     * cases deny.
     */
    override fun onPermissionsResult(list: List<String>?) {
        val request = state as PermissionRequest
        val active = ((host as PermissionHost).controller as PermissionController).activeRequest
        val prompt = handler as PermissionPrompt
        if (active === prompt) {
            val fragment: Fragment = prompt.fragment as PermissionFragment
            if (fragment.isAdded && !fragment.isRemoving) {
                // A null list counts as nothing granted. Example: required {CAMERA, RECORD_AUDIO}
                // with list [CAMERA] denies at RECORD_AUDIO.
                val granted: Set<Any?> = (if (list != null) CollectionsKt.K0(list) as Set<Any?> else null)
                    ?: NoItems.EMPTY
                val required = (provider as RequiredPermissions).names
                for (s in required) {
                    if (!granted.contains(s)) {
                        request.deny()
                        return
                    }
                }
                // On success, every resource the web request asked for is granted, not just the
                // required names.
                request.grant(request.resources)
                return
            }
        }
        request.deny()
    }

    /**
     * Treats the four slots as builder values: quality, frame rate, bitrate range and aspect
     * ratio. It collects the name of each null one, so only a complete set builds a spec.
     */
    fun buildVideoSpec(): VideoSpecModel? {
        var s: String = if ((host as QualityChoice?) == null) " qualitySelector" else ""
        if ((handler as Int?) == null) {
            s = s + " encodeFrameRate"
        }
        if ((state as Range<*>?) == null) {
            s = s + " bitrate"
        }
        if ((provider as Int?) == null) {
            s = s + " aspectRatio"
        }
        // An empty string means nothing was missing. Example: with only bitrate and aspectRatio
        // null, s is " bitrate aspectRatio" and this branch is skipped.
        if (s.isEmpty()) {
            val defaults = VideoSpecModel.DEFAULTS
            val quality = host as QualityChoice
            val frameRate = handler as Int
            val bitrate = state as Range<*>
            val aspectRatio = provider as Int
            val spec = VideoSpecModel()
            spec.quality = quality
            spec.frameRate = frameRate
            spec.bitrate = bitrate
            spec.aspectRatio = aspectRatio
            Logger8.mark()
            return spec
        }
        // The message lists the missing names, each with a leading space, after the colon. Null is
        // returned only if illegalState itself returns.
        Failures.illegalState("Missing required properties:" + s)
        return null
    }

    override fun getView(): View {
        return provider as ComposeView
    }

    /**
     * Feeds every map entry through a collector that writes into a fresh ParamMap, then builds it.
     * Any throwable, including one from the collector, comes back as a failure value instead of
     * being thrown.
     */
    fun collectParams(map: Map<*, *>): Serializable {
        try {
            val params = ParamMap()
            val collector = SettingsState(1)
            collector.owner = this
            collector.target = params
            Logger8.mark()
            val dispatcher = BiConsumerDispatcher(5)
            dispatcher.action = collector
            Logger8.mark()
            map.forEach(dispatcher)
            return params.build()
        } catch (th: Throwable) {
            return ResultUtils.createFailure(th)
        }
    }

    /**
     * First tries to map the intent to a settings route. Without a route, it resolves a fragment
     * class name from the intent and decides whether to reset the stack, show that fragment or
     * open the fallback class.
     */
    fun showFragmentFromIntent(intent: Intent) {
        val navigator = handler as SettingsFragmentNavigator
        navigator.prepare()
        val settingsType = SettingsLike::class.java
        val classPair = provider as ClassPair
        val screenClass = classPair.screenClass()
        val assignableFrom = settingsType.isAssignableFrom(screenClass)
        var fragment: Fragment? = null
        if (assignableFrom) {
            val routes = SettingsRoutes.routes
            val route: SettingsRoute?
            if (intent.getBundleExtra("fragment_args") != null) {
                route = null
            } else {
                val stringExtra = intent.getStringExtra("fragment")
                val name = if (stringExtra == null || stringExtra.length <= 0) null else stringExtra
                val intExtra = intent.getIntExtra("scroll_preference_id", 0)
                route = routes.get(RouteKey(name, intExtra)) as SettingsRoute?
            }
            // A matched route replaces the fragment extra with the route and setting extras. The
            // rewritten intent is stored back on the activity before the stack is reset to the
            // screen class.
            if (route != null) {
                intent.removeExtra("fragment")
                intent.putExtra("settings_ng_requested_route", route.route)
                val setting = route.setting
                if (setting != null) {
                    intent.putExtra("settings_ng_requested_setting", setting)
                } else {
                    intent.removeExtra("settings_ng_requested_setting")
                }
                (host as Activity).intent = intent
                navigator.resetTo(screenClass)
                scanFragments()
                return
            }
        }

        val fallback = classPair.fallbackClass()
        val booleanExtra = intent.getBooleanExtra("EXTRA_FINISH_SETTINGS_ON_BACK", false)
        val stringExtra = intent.getStringExtra("fragment")
        // The fragment and argument extras are removed whether or not they are used, so a later
        // pass over the same intent does not repeat them.
        intent.removeExtra("fragment")
        val spec = state as RequestSpec
        if (stringExtra != null) {
            val cls = try {
                Class.forName(stringExtra)
            } catch (e: ClassNotFoundException) {
                null
            }
            // Unknown class names and classes that are settings screens are not instantiated. A
            // failed instantiation is ignored, so the fallback handling below runs.
            if (cls != null && !SettingsScreen::class.java.isAssignableFrom(cls)) {
                var created: Fragment? = null
                try {
                    created = (spec.fragmentManager as FragmentManager).fragmentFactory
                        .instantiate((spec.activity as Activity).classLoader, stringExtra)
                } catch (e: FragmentInstantiationError) {
                }
                if (created != null) {
                    fragment = created
                }
            }
        }
        val bundleExtra = intent.getBundleExtra("fragment_args")
        intent.removeExtra("fragment_args")

        // With finish-on-back set and no fragment, the stack is reset and the fallback opened.
        // With finish-on-back set and a fragment, nothing is reset, so the fragment is added on
        // top of the current stack.
        if (booleanExtra && fragment == null) {
            navigator.resetTo(screenClass)
            if (fallback != null) {
                navigator.openClass(fallback)
            }
        } else {
            if (!booleanExtra) {
                navigator.resetTo(screenClass)
            }
            // The bundle taken from the intent, possibly null, becomes the fragment's arguments
            // just before it is shown.
            if (fragment != null) {
                fragment.arguments = bundleExtra
                navigator.showFragment(fragment)
                return
            }
            if (fallback != null) {
                navigator.openClass(fallback)
            }
        }
    }

    /**
     * Both color arguments come from the same resource passed through adjustColor. The action
     * comes from the action name chosen in the constructor.
     */
    fun createInfoSlide(
        s: String?,
        s1: String?,
        i: Int,
        i1: Int,
        i2: Int
    ): SlideModel {
        val color = adjustColor(2131100952)
        val color2 = adjustColor(2131100952)
        val zii = ParamHolder(1, i)
        val zii1 = ParamHolder(1, i1)
        val action = this.provider as ParamHolder2
        val activity = host as Activity
        // Screen height in density-independent units. Example: 1920 px at density 3.0 gives 640.
        val aji1 = DisplayMetricsHolder(
            (DisplayUtils.screenSize(activity).y / activity.resources.displayMetrics.density).toLong()
        )
        val bji = ParamHolder2(s1)

        return SlideModel(
            s, 2131100952, 2132017177,
            color2, color, false, i2,
            zii1, action, zii, aji1,
            null, null, bji, null, 90240
        )
    }

    /**
     * Runs the loading block on the coroutine context held in provider, then splits the JSON into
     * templates and card. org.json's getJSONObject throws if either key is missing or not an
     * object.
     */
    suspend fun loadCard(): Any? {
        val result = Coroutines.withContext(provider as CoroutineContext, RecordHolder(this, null, 17))
        val json = result as JSONObject
        val templates = json.getJSONObject("templates")
        val card = json.getJSONObject("card")
        return CardPayload(templates, card)
    }

    fun getAdConfiguration(): AdConfigModel {
        val registry = provider as MemoryStreamStore
        val factory = ComponentHolder3(7)
        factory.owner = this
        Logger8.mark()
        return registry.getOrCreate(
            "com.monetization.ads.core.model.AdConfiguration",
            factory,
        ) as AdConfigModel
    }

    /**
     * Builds three context bindings with the same context and code, and uses two separate SDK
     * config lookups: one wrapped in the adapter and one passed on directly.
     */
    fun createAdsDependencies(): AdsDependencies {
        val component = (host as ComponentHolder).component as AppComponent
        val binding = ContextBinding(component.context, 7)
        val sdkConfig = getSdkConfig()
        val binding1 = ContextBinding(component.context, 7)
        val config1 = ConfigBinding(sdkConfig, binding1)

        val adapter = BindingAdapter(config1)

        val sdkConfig2 = getSdkConfig()
        val binding2 = ContextBinding(component.context, 7)
        val config2 = ConfigBinding(sdkConfig2, binding2)
        return AdsDependencies(binding, adapter, config2, 29)
    }

    /**
     * Releases the shown item through the recycler before clearing state, cancels and forgets the
     * job, then sets the view's content to a placeholder block.
     */
    override fun onDestroy() {
        val holder = state as ComposeHolder?
        if (holder != null) {
            val item = holder.item
            if (item != null) {
                (host as ContentRecycler).release(item)
            }
        }
        state = null
        val composeHost = handler as ComposeHost

        val placeholder = EmptyContent.placeholder
        val job = composeHost.job
        job?.cancel(null)
        composeHost.job = null
        val view = composeHost.view
        val content = ContentLambda(26)
        content.host = composeHost
        content.content = placeholder
        Logger8.mark()
        view.setContent(ComposableBlock(-1881287131, content, true))
    }

    /**
     * Holding host's lock, the queue drops its head when it has one or more entries before adding.
     * This keeps only the newest install state whenever at most one was queued before. The
     * listener is notified after the lock is released.
     */
    fun onInstallState(state: InstallState) {
        synchronized(host!!) {
            if ((handler as StateQueue).size >= 1) {
                (handler as StateQueue).dropFirst()
            }
            (handler as StateQueue).addLast(state)
        }
        (provider as UpdateListener).onState(state)
        (provider as UpdateListener).flush()
    }

    /**
     * An empty slot gives null, a text slot is parsed and a structured slot goes to the decoder in
     * provider. Any other kind throws, and that or any decoding error is returned as a failure
     * value.
     */
    fun decodeSlot(value: SlotValue): Any? {
        try {
            if (value == EmptySlot.EMPTY) {
                return null
            }
            if (value is TextSlot) {
                return Values.parse(value.text)
            }
            if (value !is StructuredSlot) {
                throw UnsupportedSlotException(0)
            }
            return (provider as SlotDecoder).decode(value)
        } catch (th: Throwable) {
            return ResultUtils.createFailure(th)
        }
    }

    /**
     * A null holder or a holder with no item is ignored and leaves the current content in place.
     * Otherwise the previous item is released before the new holder is stored and shown.
     */
    override fun bind(holder: ComposeHolder?) {
        if (holder != null) {
            val item = holder.item
            if (item != null) {
                val previous = state as ComposeHolder?
                if (previous != null) {
                    val previousItem = previous.item
                    if (previousItem != null) {
                        (host as ContentRecycler).release(previousItem)
                    }
                }
                state = holder
                ComposeHost.showContent(handler as ComposeHost, item, 6)
            }
        }
    }

    /**
     * Releases the current item to the recycler and then shows that same item again through the
     * compose host.
     */
    override fun reset() {
        val holder = state as ComposeHolder?
        if (holder != null) {
            val item = holder.item
            if (item != null) {
                (host as ContentRecycler).release(item)
                ComposeHost.showContent(handler as ComposeHost, item, 6)
            }
        }
    }

    /**
     * Unlike the other registry getters, this factory gets no owner, so the value it builds does
     * not depend on this bridge.
     */
    fun getLoadingPhases(): LoadingPhases {
        val registry = provider as MemoryStreamStore
        val factory = PhaseFactory(2)
        Logger8.mark()
        return registry.getOrCreate(
            "com.monetization.ads.base.time.AdLoadingPhasesManager",
            factory,
        ) as LoadingPhases
    }

    fun scanFragments() {
        val activity = host as Activity
        if (activity is FragmentActivity) {
            for (fragment in activity.supportFragmentManager.c.f() as List<Fragment>) {
            }
        }
    }

    /**
     * The mutex in state makes concurrent callers wait, so only one runs the loader. Later callers
     * get the list that loader stored.
     */
    suspend fun loadCachedAds(): Any? {
        val mutex = state as LazyInitializer
        mutex.lock()
        try {
            val cached = provider as List<*>?
            if (cached != null) {
                return cached
            }
            // Loading runs on the process provider's context. If it throws, provider stays null
            // and the finally block still releases the mutex, so the next call tries again.
            val loaded = Coroutines.withContext((handler as ProcessProvider).context(), CachedAdsLoader(this, null, 3))
            provider = loaded as List<*>
            return loaded as List<*>
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Callers that change the queue take the lock on state first, as enqueueUrl and enqueuePending
     * do.
     */
    fun pendingQueue(): StateQueue {
        return (host as QueueRef).get() as StateQueue
    }

    fun requireAdvertisingConfig(): ClockProvider {
        val core = ((host as ComponentHolder).component as AppComponent).core
        val config = getAdvertisingConfig()
        return config
    }

    /**
     * Collects entries from map, with current as the reference, into a fresh ordered map. If a
     * Flex adapter with a state manager is present, it pushes those values marked for sending to
     * the backend. Without one the values are collected and dropped, and every error becomes a
     * failure value.
     */
    fun syncFlexState(current: Map<*, *>, map: Map<*, *>): Any {
        try {
            val collected = PanelBridge()
            val values = LinkedHashMap<Any?, Any?>()
            collected.values = values
            Logger8.mark()
            val collector = StateEntryCollector(21)
            collector.owner = this
            collector.source = current
            collector.target = collected
            Logger8.mark()
            val dispatcher = BiConsumerDispatcher(4)
            dispatcher.action = collector
            Logger8.mark()
            map.forEach(dispatcher)

            val adapter = state as FlexAdapter?
            if (adapter != null) {
                val stateManager = adapter.stateManager
                if (stateManager != null) {
                    stateManager.update(values, Collections.singletonList(SyncTarget.SEND_TO_BACKEND))
                    return Unit
                }
            }
            return Unit
        } catch (th: Throwable) {
            return ResultUtils.createFailure(th)
        }
    }

    /**
     * The second part of the bundle is lazy, so its factory runs only when the bundle's value is
     * first read.
     */
    fun createMonitorBundle(): MonitorBundle {
        ((host as ComponentHolder).component as AppComponent).core
        val monitor = AdsCore.createMonitor()
        val factory = ComponentHolder3(10)
        factory.owner = this
        Logger8.mark()
        val lazyValue = Lazies.lazyOf(factory)
        return MonitorBundle(monitor, lazyValue)
    }

    fun getEnvironmentController(): EnvironmentHolder {
        val registry = ((host as ComponentHolder).component as AppComponent).registry
        val factory = ComponentHolder3(3)
        factory.owner = this
        Logger8.mark()
        return registry.getOrCreate(
            "com.monetization.ads.core.initializer.EnvironmentController",
            factory,
        ) as EnvironmentHolder
    }

    /**
     * The helpers here build slide models from a bridge and raw values; they keep no state of
     * their own.
     */
    companion object {
        @JvmStatic
        fun adjustColor(i: Int): Int {
            return if (ColorOverrides.isEnabled()) 2131104979 else i
        }

        // Each set bit of mask selects the default for one optional argument.
        @JvmStatic
        fun createSlide(
            bridge: BrowserBridge,
            s: String?,
            i: Int,
            integer: Int?,
            i1: Int,
            integer1: Int?,
            i2: Int,
            i3: Int,
            s1: String?,
            i4: Int,
            b: Boolean?,
            mask: Int
        ): SlideModel {
            // Bits 4, 0x10, 0x400 and 0x1000 turn the matching argument into null, and bit 8 picks
            // a default text. Bit 0x100 becomes the boolean flag itself, and bit 0x200 picks
            // "next_slide" over "close". No other bit is read. Example: mask 0x208 gives the
            // default text and the "next_slide" action.
            var theme: ParamHolder2? = null
            val number: Number? = if ((mask and 4) != 0) null else integer
            val textRes = if ((mask and 8) != 0) 2132086875 else i1
            val number1: Number? = if ((mask and 0x10) != 0) null else integer1
            val imageData: String? = if ((mask and 0x80) != 0) {
                null
            } else {
                "iVBORw0KGgoAAAANSUhEUgAAAHAAAABsCAMAAACFKsaZAAAAP1BMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAACzJYIvAAAAFHRSTlMAECAwQFBfYHB/gJCfoK+/wM/f751vQpAAAAHPSURBVGje7drRboMwDAVQmrVAWgoj8f9/66ZV01YgsRNf85T7nOQIlRa7putaWlpaWiwyLJHWyekOuU6RouiQy0I/CTeN51+HkOeXTvSbXu8RjdzSG5Fe/PMoXpi1M+lF//+MgVm8klp88+jBrA6kFd89FpxJKW489q4ZSCduPWK/iqtK3Hl3dosLCnHnPQWbFGKVpxArvWqx2qsUFV6VqPIqRKVXLKq9QhHgFYkQr0AEeWIR5glFoCcSoZ5ABHusCPcY0cDLiiZeRjTykqKZlxANvUPR1DsSbT1eRHuciPfyooWXE228tGjlpUQ771i09L7FuPU+bf808vsr7E/2TEV/fJf2J3tmok//0vQneyaizz8t+pM9uLh/vgdT8aCecJbiYf1iKCbqJTMxWZ8ZiZl60ETM1p8GIlPvwkW2vgaLgnoeKor6B6Ao7Fdgorg/2onxw9QDiUX9H0As7DfVYnF/qxQr+mmViJl3yEXUvEMq4uYdMhE575CI2HkHLzrwvCNwOyb0vOPKbIjoeQc3A4bPO6aSK0TMO7iZ7BM97+A+wyt43jGzi+/QeUcQvOAyBtHdxYivj2YRvZXjhsc0Xjpl3O0+uK6lpaWlpaUiX/39wNaRcYV8AAAAAElFTkSuQmCC"
            }
            val z = (mask and 0x100) != 0
            val s3 = if ((mask and 0x200) != 0) "next_slide" else "close"
            val s4 = if ((mask and 0x400) != 0) null else s1
            val b1 = if ((mask and 0x1000) != 0) null else b

            val zii = ParamHolder(1, textRes)
            val zii1 = if (number != null) ParamHolder(1, number.toInt()) else null
            val zii2 = if (number1 != null) ParamHolder(1, number1.toInt()) else null
            val bji1 = ParamHolder2(s3)
            val activity = bridge.host as Activity
            val aji1 = DisplayMetricsHolder(
                (DisplayUtils.screenSize(activity).y / activity.resources.displayMetrics.density).toLong()
            )
            // Without bit 0x80 the image carries inline data with code 1. With it, only the
            // resource is used, with code 5.
            val image = if (imageData != null) {
                ImageSpec(ParamHolder(0, i3), ParamHolder2(imageData), 1)
            } else {
                ImageSpec(ParamHolder(0, i3), null, 5)
            }
            val bji2 = if (s4 != null) ParamHolder2(s4) else null
            // The theme is set only when b survives the mask: true maps to "dark", false to
            // "light", and null leaves no theme.
            if (b1 != null) {
                val s5 = if (b1) "dark" else "light"
                theme = ParamHolder2(s5)
            }
            return SlideModel(s, i2, i, i2, i2, z, i4, zii, bji1, zii1, aji1, zii2, image, bji2, theme, 131152)
        }

        @JvmStatic
        fun createActionSlide(
            bridge: BrowserBridge,
            s: String?,
            s1: String?,
            s2: String?,
            i: Int,
            i1: Int,
            zii: ParamHolder?,
            bji: ParamHolder2?,
            i2: Int,
            z: Boolean
        ): ActionSlideModel {
            // The third string becomes the action parameter, and the text resource is fixed. The
            // given holders are passed through unchanged.
            val bji1 = ParamHolder2(s2)
            val zii1 = ParamHolder(1, 2132097205)
            return ActionSlideModel(s, i1, null, i, null, 2131101248, i2, s1, zii, bji, bji1, zii1, z, 32768)
        }
    }
}
