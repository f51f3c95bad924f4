/*
 * Wraps one untyped target object chosen by the constructor, and most interface methods cast that
 * object to the type they need, so which methods work depends on which constructor built the
 * holder. The roles behind these casts are varied: reporting ad load results once per tracker,
 * dialog and tab control, analytics forwarding, frequency-cap lists stored as JSON in
 * SharedPreferences, Verification XML parsing, and video translation state updates. Ad load
 * reporting runs through onLoaded and onFailed, which share the tracker's completed flag.
 * visitDrawables, applyBitmaps and collectItems do not use target. The frequency-cap load and save
 * methods share the "FrequencyCap_" key prefix.
 */
package unnamed

import J.N
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.yandex.div.legacy.view.DivView
import com.yandex.suggest.analitics.AnalyticsEvent
import com.yandex.suggest.analitics.NoJsonStatEventReporter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class ComponentHolder9 : NoJsonStatEventReporter, EventChannel, TabSelectionListener, EntryConverter,
    RequestFactory, VideoLoadListener, AdLoadListener, VerificationParser, DialogHandle, jiq0 {

    /**
     * The single dependency set by a constructor. A method whose cast does not match what was
     * stored here throws at the cast.
     */
    @JvmField
    var target: Any? = null

    constructor(context: Context) {
        // Stores whatever PreferencesProvider returns for the "YadPreferenceFile" name, not the
        // context.
        target = PreferencesProvider.get(context, "YadPreferenceFile")
    }

    constructor(context: Context, settingsStore: SettingsStore, adHelper: NativeAdHelper?, flags: Int) {
        // Bit 4 of flags forces a fresh NativeAdHelper built from context and settingsStore and
        // ignores the passed one. For example, flags 5 builds a new helper, while flags 1 keeps
        // adHelper, which may be null.
        val helper = if ((flags and 4) != 0) NativeAdHelper(context, settingsStore) else adHelper
        val adapter = MultiFeatureAdapter()
        adapter.settingsStore = settingsStore
        adapter.adHelper = helper
        // The adapter keeps the application context, not the context passed in.
        adapter.appContext = context.applicationContext
        Logger6.onInstanceCreated()
        target = adapter
    }

    constructor(module: ActivityModule) {
        target = module
    }

    constructor(kind: Byte) {
        // Only kind 15 builds a ComponentFactory. Every other value leaves target as an empty
        // LinkedHashSet.
        when (kind) {
            15.toByte() -> {
                ProviderRegistry.instance
                val factory = ComponentFactory(26.toByte())
                Logger6.onInstanceCreated()
                target = factory
            }
            else -> target = LinkedHashSet<Any?>()
        }
    }

    /**
     * Leaves target null, so every method that casts target fails unless target is assigned
     * afterwards.
     */
    constructor()

    companion object {
        // Walks the visible view tree and hands every TrackedDrawable shown by an ImageView to the visitor.
        @JvmStatic
        fun visitDrawables(view: View, visitor: LambdaDispatcher3) {
            // A GONE view and its whole subtree are skipped, while INVISIBLE views are still
            // visited. The walk is depth-first and handles a view before its children.
            if (view.visibility != View.GONE) {
                if (view is ImageView) {
                    val drawable = view.drawable as? TrackedDrawable
                    if (drawable != null) {
                        visitor.invoke(view, drawable)
                    }
                }
                val group = view as? ViewGroup
                if (group != null) {
                    val childCount = group.childCount
                    for (i in 0 until childCount) {
                        visitDrawables(group.getChildAt(i), visitor)
                    }
                }
            }
        }
    }

    override fun onLoadError() {
        // Clears the loading flag before the callback runs, so the error handler already sees the
        // state as not loading.
        val state = target as VideoLoadState
        state.loading = false
        (state.callback as VideoErrorCallback).onError(
            VideoError(3, null, "Video load error occurred", 1001, null, -1, null, 4, false)
        )
    }

    /**
     * The tag is appended to a fixed prefix, so a tag "init" is tracked as
     * "SMARTCAMERA_SSDK_ERROR_init".
     */
    override fun a(s: String, e: Exception) {
        (target as SmartCameraSearch).metrics.reporter.trackError("SMARTCAMERA_SSDK_ERROR_$s", e)
    }

    override fun createRequest(query: Any?): j960 {
        val tracksQuery = query as TracksQuery
        // The cast only asserts that target is a TracksApi. The initialization check is a static
        // call.
        target as TracksApi
        TracksApi.checkInitialized()
        val builder = ApiRequestBuilder()
        builder.setPath("/tracks")
        RequestParams.addCommon(builder, tracksQuery.params)
        // Track ids are joined with commas, so [1, 2, 3] becomes the "trackIds" query value
        // "1,2,3".
        val trackIds = (tracksQuery.trackIds as Iterable<*>).joinToString(",")
        val urlBuilder = builder.urlBuilder as zso
        urlBuilder.d("trackIds", trackIds)
        val requestBuilder = builder.requestBuilder as b960
        requestBuilder.a = urlBuilder.e()
        return requestBuilder.b()
    }

    override fun onLoaded(ad: Any?) {
        ad as LoadedAd
        val tracker = target as AdLoadTracker
        // onFailed shares this flag. Only the first of the two callbacks for a tracker reports,
        // and any later call returns here.
        if (!(tracker.completed as AtomicBoolean).compareAndSet(false, true)) {
            return
        }
        val eventContext = tracker.context as AdEventContext
        val attributes = linkedMapOf("status" to "success")
        val store = eventContext.store as SettingsStore
        AdEventType.AD_LOADING_RESULT
        val adUnit = (eventContext.request as AdRequestInfo).adUnit
        // The event is named "background_request" and carries status "success" and the request's
        // ad unit.
        store.report(AdEvent("background_request", LinkedHashMap(attributes), adUnit))
        val result = tracker.loadResult as LoadResult
        // A duration is passed only when the result is a TimedLoadResult. Otherwise finish
        // receives null.
        tracker.finish(LoadStatus.SUCCESS, if (result is TimedLoadResult) result.durationMs else null)
    }

    override fun onTabSelected(tab: TabItem) {
        // Does nothing while the screen has no host view.
        val host = (target as TabsScreen).host ?: return
        // The tab position is used directly as the pager index, so tab order and page order must
        // match.
        val position = tab.position
        ((host as TabsHostView).layout as TabsLayout).pager.setCurrentItem(position)
    }

    override fun c(s: String, event: AnalyticsEvent) {
        // A JSONException while building the event JSON is caught and the event is dropped without
        // being reported.
        try {
            val metrics = (target as SmartCameraSearch).metrics
            val json = event.b().toString()
            val reporter = metrics.reporter
            // Event names get their own prefix, distinct from the "SMARTCAMERA_SSDK_ERROR_" prefix
            // used for errors.
            val name = "SMARTCAMERA_SSDK_EVENT_$s"
            val attributes = EventAttributes(9.toByte())
            attributes.json = json
            Logger6.onInstanceCreated()
            reporter.trackEvent(name, attributes)
        } catch (e: JSONException) {
        }
    }

    override fun onFailed(error: NetworkError) {
        val tracker = target as AdLoadTracker
        // Mirrors onLoaded with status "failure" and LoadStatus.ERROR. A duration is passed only
        // for a TimedLoadFailure.
        if (!(tracker.completed as AtomicBoolean).compareAndSet(false, true)) {
            return
        }
        val eventContext = tracker.context as AdEventContext
        val attributes = linkedMapOf("status" to "failure")
        val store = eventContext.store as SettingsStore
        AdEventType.AD_LOADING_RESULT
        val adUnit = (eventContext.request as AdRequestInfo).adUnit
        store.report(AdEvent("background_request", LinkedHashMap(attributes), adUnit))
        val failure = tracker.loadFailure as LoadFailure
        tracker.finish(LoadStatus.ERROR, if (failure is TimedLoadFailure) failure.durationMs else null)
    }

    override fun dismiss() {
        DialogUtils.dismissSafely(target as Dialog)
    }

    override fun isOpen(): Boolean = !(target as tl7).D()

    // Loads the bitmaps for the given items and stores every one that arrived.
    suspend fun applyBitmaps(store: ImageStore, items: ArrayList<*>) {
        val results = py.n(com.yandex.passport.internal.ui.bouncer.fallback.a(items, this, null, 9.toByte()))
        // Each result is expected to be a pair of an ImageRequest and a nullable Bitmap.
        for (pair in results as List<Pair<*, *>>) {
            val request = pair.first as ImageRequest
            val bitmap = pair.second as Bitmap?
            if (bitmap != null) {
                val key = ImageStore.keyFor(request)
                if (key != null) {
                    store.bitmaps.put(key, bitmap)
                }
            }
        }
    }

    override fun offer(event: ChannelEvent) {
        val result = xw60.P(target as tl7, event)
        // Non-n29 results are accepted silently. An n29 result has its extracted value rethrown
        // through ExceptionHelper.
        if (result !is n29) {
            return
        }
        ExceptionHelper.rethrow(o29.b(result))
    }

    override fun collectItems(): List<Any?> {
        // The source refers back to this holder. Two SequenceStep stages follow it before the
        // result is returned as a list.
        val source = SequenceSource(15.toByte())
        source.owner = this
        Logger6.onInstanceCreated()
        val sequence = m890.f(source)
        val step = SequenceStep(6.toByte())
        return q890.B(q890.v(bhf(sequence, step, 1.toByte()), SequenceStep(7.toByte())))
    }

    override fun setOnDismissListener(listener: InstanceFactory) {
        val dialog = target as Dialog
        // The adapter forwards the dialog's dismiss callback to the given listener.
        val adapter = DismissListenerAdapter(12.toByte())
        adapter.callback = listener
        Logger6.onInstanceCreated()
        dialog.setOnDismissListener(adapter)
    }

    override fun iterator(): f29 = (target as tl7).iterator()

    // Assets marked "required" must parse; the others are skipped when they fail.
    @Throws(JSONException::class)
    fun parseAssets(json: JSONObject, state: SearchState2): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val assets = json.getJSONArray("assets")
        val length = assets.length()
        for (i in 0 until length) {
            val asset = assets.getJSONObject(i)
            // Every asset needs a boolean "required". If it is missing, getBoolean throws
            // JSONException before any parse attempt.
            val required = asset.getBoolean("required")
            try {
                // target must be the MultiFeatureAdapter from the four-argument constructor.
                list.add((target as MultiFeatureAdapter).parseAsset(asset, state))
            } catch (e: Throwable) {
                // A non-required asset that fails is left out, whatever Throwable it raised. A
                // required one rethrows and aborts the whole list. For example, a failing optional
                // asset followed by a good required one yields a one-element list.
                if (required) {
                    throw e
                }
            }
        }
        return list
    }

    @Synchronized
    fun loadFrequencyCap(key: String): List<Long> {
        val observer = target as PreferenceObserver
        // The same prefixed key is written by saveFrequencyCap.
        val prefKey = "FrequencyCap_$key"
        val stored = (observer.preferences.value as SharedPreferences).getString(prefKey, null)
            ?: return emptyList()
        // Any parse failure yields an empty list rather than a partial one. For example, the
        // stored string "[1,\"x\"]" makes getLong throw, so the result is [].
        return runCatching {
            val array = JSONArray(stored)
            buildList {
                val length = array.length()
                for (i in 0 until length) {
                    add(array.getLong(i))
                }
            }
        }.getOrDefault(emptyList())
    }

    fun saveFrequencyCap(key: String, values: List<*>) {
        // Each value must be a Number and is truncated by toLong, so 2.9 is stored as 2. A
        // non-Number value throws ClassCastException.
        val array = JSONArray()
        val iterator = values.iterator()
        while (iterator.hasNext()) {
            array.put((iterator.next() as Number).toLong())
        }
        (target as PreferenceObserver).putString("FrequencyCap_$key", array.toString())
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser, state: SearchState2): Any? {
        // Event type 2 is XmlPullParser.START_TAG and 3 is END_TAG. The parser must sit on the
        // Verification start tag, and the loop ends at its end tag because every child branch
        // consumes its own subtree.
        parser.require(2, null, "Verification")
        // The vendor is read before advancing, because attributes are only available while the
        // parser is on the start tag.
        val vendor = parser.getAttributeValue(null, "vendor")
        var trackingEvents = HashMap<String?, MutableList<String?>>()
        var javaScriptResource: yads.l83? = null
        var parameters: String? = null
        while (parser.next() != 3) {
            if (parser.eventType == 2) {
                val name = parser.name
                if ("JavaScriptResource" == name) {
                    parser.require(2, null, "JavaScriptResource")
                    val apiFramework = parser.getAttributeValue(null, "apiFramework")
                    val browserOptionalValue = parser.getAttributeValue(null, "browserOptional")
                    // An absent attribute leaves browserOptional null. parseBoolean turns any
                    // value other than "true", ignoring case, into false.
                    val browserOptional: Boolean? = if (browserOptionalValue != null) {
                        java.lang.Boolean.parseBoolean(browserOptionalValue)
                    } else {
                        null
                    }
                    val url = ResultUtils.readText(parser)
                    // A resource is kept only when apiFramework is non-empty, browserOptional is
                    // present and the URL text is non-empty. An invalid later element clears an
                    // earlier valid one, so the last JavaScriptResource decides.
                    if (apiFramework != null && apiFramework.length != 0 && browserOptional != null && url.length > 0) {
                        val resource = yads.l83()
                        resource.a = apiFramework
                        resource.b = url
                        resource.c = browserOptional
                        javaScriptResource = resource
                        continue
                    }
                    javaScriptResource = null
                    continue
                }
                if ("VerificationParameters" == name) {
                    parser.require(2, null, "VerificationParameters")
                    parameters = ResultUtils.readText(parser)
                    // Empty parameter text is stored as null.
                    if (parameters.length == 0) {
                        parameters = null
                    }
                    continue
                }
                if ("TrackingEvents" == name) {
                    val reader = target as TrackingReader
                    parser.require(2, null, "TrackingEvents")
                    // Starts a new map, so only the last TrackingEvents element survives.
                    trackingEvents = HashMap()
                    while (parser.next() != 3) {
                        if (parser.eventType == 2) {
                            if ("Tracking" == parser.name) {
                                // Entries the event parser returns as null are dropped. The others
                                // are grouped by event type, so two "start" entries give start ->
                                // [url1, url2].
                                val event = (reader.eventParser as TrackingEventParser).parse(parser)
                                if (event != null) {
                                    val type = event.event
                                    val url = event.url
                                    if (!trackingEvents.containsKey(type)) {
                                        trackingEvents.put(type, ArrayList())
                                    }
                                    trackingEvents.get(type)?.add(url)
                                }
                                continue
                            }
                            // Unknown children inside TrackingEvents are skipped along with their
                            // whole subtree.
                            ResultUtils.skip(parser)
                        }
                    }
                    continue
                }
                ResultUtils.skip(parser)
            }
        }
        // Without a non-empty vendor the whole element yields null, even when its children parsed.
        if (vendor != null && vendor.length != 0) {
            val result = VerificationResult()
            result.vendor = vendor
            result.javaScriptResource = javaScriptResource
            result.parameters = parameters
            result.trackingEvents = trackingEvents
            Logger6.onInstanceCreated()
            return result
        }
        return null
    }

    fun updateTranslation() {
        // updateTranslation, postEvent and updateState all require target to be a
        // VideoTranslationModel. The two update methods also reach the bridge through
        // session.controller.
        val model = target as VideoTranslationModel
        val translation = model.translation
        val session = model.session
        val controller = session.controller
        val video = session.video
        val bridge = controller.bridge
        val id = video.id
        translation.m(N.IIJJO(0, video.type, bridge.nativeHandle, id, bridge))
    }

    fun postEvent(event: TranslationEvent) {
        (target as VideoTranslationModel).events.m(event)
    }

    fun updateState() {
        val model = target as VideoTranslationModel
        val state = model.state
        val bridge = model.session.controller.bridge
        state.m(N.IJO(11, bridge.nativeHandle, bridge))
    }

    override fun show() {
        (target as Dialog).show()
    }

    override fun onTabReselected(tab: TabItem) {
        val screen = target as TabsScreen
        // Acts only when the host, the tab list, the entry at this position and its action are all
        // present. It then passes the action's uri along together with the DivView.
        if (screen.host != null) {
            val position = tab.position
            val tabs = screen.tabs
            if (tabs != null) {
                val entry = tabs.get(position) as TabEntry?
                val action = if (entry == null) null else entry.item.content.action as TabAction?
                if (action != null) {
                    val binding = ((screen.host as TabsHostView).layout as TabsLayout).binding
                    binding.adapter as TabsAdapter
                    val view = binding.view as DivView
                    val uri = action.uri
                    ((view.c.j as nip).c as uke).B(uri, view)
                }
            }
        }
    }

    override fun convert(data: AdData2, consumer: EventConsumer) {
        val resolver = target as KeyResolver
        val type = data.type
        // Type 4 keeps originalKey and primaryValue, and puts the prefix combined with key in the
        // seventh slot, followed by the payload.
        if (type == 4) {
            consumer.accept(
                ResolvedEntry(
                    data.originalKey, data.id, data.title, data.primaryValue, data.flags, data.extra,
                    KeyResolver.combine(data.prefix, data.key), data.payload
                )
            )
            return
        }
        val key = data.key
        val id = data.id
        // Type 6 uses key and secondaryValue and puts the payload in the seventh slot.
        if (type == 6) {
            consumer.accept(ResolvedEntry(key, id, data.title, data.secondaryValue, data.flags, data.extra, data.payload, null))
            return
        }
        // Every other type takes its title from the resolver and puts the payload in the eighth
        // slot.
        consumer.accept(ResolvedEntry(key, id, resolver.titleFor(key), data.secondaryValue, data.flags, data.extra, null, data.payload))
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun zza() {
        val handler = target as deq0
        var i = 0
        while (true) {
            val parser = handler.a
            if (i >= parser.attributeCount) {
                break
            }
            // Each "defaultErrorCode" attribute is looked up in zdq0.c. A value missing from that
            // table goes to ltk0.w and returns before the callback is registered, and a known one
            // sets result.a.
            if ("defaultErrorCode" == parser.getAttributeName(i)) {
                val result = handler.b
                val attributeValue = parser.getAttributeValue(i)
                val code = zdq0.c.get(attributeValue) as Int?
                if (code == null) {
                    ltk0.w(attributeValue.toString() + " is unknown error.")
                    return
                }
                result.a = code
            }
            i++
        }
        // Reached only when every defaultErrorCode value was known. It registers the callback
        // under "split-install-error".
        val callback = u8g0(0)
        callback.a = handler
        Logger6.onInstanceCreated()
        handler.b("split-install-error", callback)
    }
}
