/*
 * Acts as a general adapter whose three untyped slots are filled by one of several constructors
 * and then read back by each method, cast to the type that method expects. A method only works on
 * an object built by the constructor that put matching types in the slots, and otherwise the cast
 * throws. The interface methods cover several roles: network checks, a typed preference store,
 * tracking results, scroll insets, surface future callbacks and content loading. Some of these
 * move work onto IO or background dispatchers with withContext and resume on the caller's context
 * afterwards. The only shared state is the three slots.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Matrix
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.Surface

import com.yandex.smartcam.tracking.view.TrackingResultsView

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import yads.BlocksResponse

// Holds up to three values whose meaning depends on the constructor used.
class SdkBridge : NetworkStateProvider, PreferenceValueStore, ContentRequest, SuggestionsLoader, ActivityResultHandler,
    TrackingResultsListener, InsetsProvider, SurfaceFutureCallback {

    /**
     * First slot, for example a ConnectivityManager for the network methods, a key prefix String
     * for get and put, or an ErrorReporter for parseDesigns.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot, for example SharedPreferences for get and put, the AxisPair for the inset
     * methods, or the current TaskHandle that scheduleUpdate replaces on each call.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot, for example the primitive Class checked by get and put, the FutureCompleter for
     * the surface callbacks, or the Json format used by loadBlock.
     */
    @JvmField
    var third: Any? = null

    /**
     * Used by loadBlock: the slots hold the request context, the network client and the shared
     * Json instance used to encode the loaded payload.
     */
    constructor(context: AdRequestContext, client: AdNetworkClient) {
        val format = AppJson.instance
        first = context
        second = client
        third = format
    }

    /**
     * Used by toJson. If bit 4 of flags is set, data is replaced by an empty object: flags 5 keeps
     * an empty JSONObject, while flags 3 keeps data. The language is read once here, so a later
     * locale change does not show up in toJson.
     */
    constructor(cardType: CardType, data: JSONObject?, flags: Int) {
        val language = Locale.getDefault().language
        val payload = if (flags and 4 != 0) JSONObject() else data
        second = cardType
        first = language
        third = payload
    }

    /**
     * The second and third slots hold Lazy wrappers, so the application context and the client
     * built from onEvent are only created when first accessed.
     */
    constructor(context: Context, config: ServiceConfig, onEvent: Function1<*, *>, factory: ClientFactory) {
        first = config
        second = lazy { context.applicationContext }
        third = lazy { factory.create(onEvent) }
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Puts both axes into mode 2, resets the scale to factor 1.0, and links the host's listener to
     * reset. The host itself is not stored in any slot.
     */
    constructor(target: ScrollTarget, host: ScrollHost, axes: AxisPair, scale: ScaleModel) {
        first = target
        second = axes
        third = scale
        axes.horizontal.setMode(2)
        axes.vertical.setMode(2)
        scale.bounds.set(0, 1.0f)
        scale.setFactor(1.0f)
        scale.setValue(0, 1.0f)
        host.addListener { reset() }
    }

    /**
     * Leaves every slot null. initFirstAction, initSecondAction and initHandler can fill them
     * afterwards.
     */
    constructor()

    /**
     * Returns null when the context has no block id, the response has no group, or no block in the
     * group has that id. Otherwise the client result is encoded to a JSON string.
     */
    suspend fun loadBlock(response: BlocksResponse): Any? {
        val context = first as AdRequestContext
        val blockId = context.target.block.id ?: return null
        val group = response.group ?: return null
        val block = group.blocks.firstOrNull { it.id == blockId } ?: return null
        val items = block.items
        val timestamp = group.timestamp
        val client = second as AdNetworkClient
        val config = context.config
        val settings = context.target.options.settings as AdSettings
        // The network load runs on the IO dispatcher, and encoding happens after this call resumes
        // on the caller's context.
        val payload: ResponsePayload = withContext(AppDispatchers.io()) {
            client.load(config, settings, items, timestamp)
        }
        val format: StringFormat = third as Json
        return format.encodeToString(ResponsePayload.serializer(), payload)
    }

    /**
     * Parses each array element with the parser in slot two and renders each parsed design with
     * the renderer in slot three, skipping nulls from either step. Any exception, including
     * malformed JSON, is reported through slot one and not rethrown.
     */
    fun parseDesigns(s: String, isAlphaType: Boolean) {
        try {
            val array = JSONArray(s)
            val length = array.length()
            val designs = ArrayList<DesignModel>()
            for (index in 0 until length) {
                val design = (second as DesignParser).parse(array.getJSONObject(index))
                if (design != null) {
                    designs.add(design)
                }
            }
            val cards = ArrayList<DesignCard>()
            for (design in designs) {
                val card = (third as ViewRenderer).render(design, isAlphaType)
                if (card != null) {
                    cards.add(card)
                }
            }
            cards.size
        } catch (e: Exception) {
            (first as ErrorReporter).reportError("Failed to parse DivKit designs JSON array", e)
        }
    }

    /**
     * Sets slot three only while it is still null, so later calls are ignored.
     */
    fun initHandler(function: Function1<*, *>) {
        if (third as StoredHandler? == null) {
            third = function as StoredHandler
        }
    }

    override fun getHorizontalSpacing(): Int {
        return 0
    }

    /**
     * Gives the horizontal axis offset at its current position, the same value getLeftInset
     * computes.
     */
    override fun getRightInset(): Int {
        val axis = (second as AxisPair).horizontal
        return axis.offsetOf(axis.position)
    }

    /**
     * Sets slot two only while it is still null, so the first action given is kept.
     */
    fun initSecondAction(action: Function0<*>) {
        if (second as Function0<*>? == null) {
            second = action
        }
    }

    fun initFirstAction(action: Function0<*>) {
        if (first as Function0<*>? == null) {
            first = action
        }
    }

    override fun getPath(): String {
        return first as String
    }

    fun isEnabled(): Boolean {
        return true
    }

    /**
     * The network being reported takes its state from available instead of a capability query. Any
     * other network counts if it has INTERNET. For example, if the reported network is lost but
     * another has INTERNET, the result is still connected. The loop stops at the first usable
     * network.
     */
    fun updateNetworkState(network: Network, available: Boolean) {
        val allNetworks = (first as ConnectivityManager).allNetworks
        var connected = false
        for (candidate in allNetworks) {
            val usable: Boolean
            if (candidate == network) {
                usable = available
            } else {
                val capabilities = (first as ConnectivityManager).getNetworkCapabilities(candidate)
                usable = capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            if (usable) {
                connected = true
                break
            }
        }
        val state = second as NetworkState
        // The listener check and the state update happen under the state's lock, so they act as
        // one step.
        synchronized(state) {
            // Without a listener the state is released instead of updated
            val result: Unit? = if (state.listenerRef.get() as NetworkListener? != null) {
                state.isConnected = connected
                Unit
            } else {
                null
            }
            if (result == null) {
                state.release()
            }
        }
    }

    /**
     * Disposes the pending task before scheduling a new one, so at most one scheduled update stays
     * held. On the first call slot two is null and nothing is disposed.
     */
    fun scheduleUpdate(enabled: Boolean, request: UpdateRequest) {
        val previous = second as TaskHandle?
        previous?.dispose()
        val scheduler = (third as UpdateController).scheduler
        second = scheduler.schedule { request.perform(enabled) }
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        // Only some card types have an analytics template
        val template = when ((second as CardType).ordinal) {
            0 -> AnalyticsTemplate.SELECT
            1 -> AnalyticsTemplate.CVV
            2 -> AnalyticsTemplate.BANK_SELECT
            3 -> AnalyticsTemplate.EXIT
            4 -> AnalyticsTemplate.SBP_LICENSE
            6 -> AnalyticsTemplate.SBP_CHALLENGER
            7 -> AnalyticsTemplate.CARD_INPUT_SCREEN
            9 -> AnalyticsTemplate.RESULT
            else -> error("Unsupported DivCardForAnalytics value")
        }
        // With org.json, putting a null data value leaves the "data" key out of the result.
        return json.put("template", template.value).put("lang", first as String).put("data", third as JSONObject?)
    }

    override fun getHeaders(): List<*> {
        return second as List<*>
    }

    /**
     * Returns true at the first network with INTERNET capability, and false when there are no
     * networks.
     */
    override fun isConnected(): Boolean {
        val manager = first as ConnectivityManager
        val allNetworks = manager.allNetworks
        for (network in allNetworks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * History is loaded on the caller's context and filtered on IO. The substring match is
     * case-sensitive, and an empty query keeps every entry.
     */
    override suspend fun loadSuggestions(query: String): Any? {
        val source = first as SuggestionsSource
        val history = source.load() as List<*>
        return withContext(((second as DispatcherProvider) as DefaultDispatcherProvider).io()) {
            history.filter { it.toString().contains(query) }
        }
    }

    /**
     * The stored key is the slot one prefix plus key. Only primitive long and int types are
     * accepted; any other type throws before anything is written. commit writes synchronously.
     */
    override fun put(key: String, value: Any?) {
        val prefs = second as SharedPreferences
        val fullKey = (first as String) + key
        val editor = prefs.edit()
        val type = third as Class<*>
        if (type == Long::class.javaPrimitiveType) {
            editor.putLong(fullKey, value as Long)
        } else {
            if (type != Int::class.javaPrimitiveType) {
                error("Unsupported type: $type")
            }
            editor.putInt(fullKey, value as Int)
        }
        editor.commit()
    }

    /**
     * Clears the listener of the holder in slot three.
     */
    override fun destroy() {
        (third as ListenerHolder).listener = null
    }

    override fun onResults(list: List<*>, gesture: GestureType, restore: Boolean) {
        val controller = first as TrackingController
        val state = controller.resultsState as ResultsState
        val session = controller.session
        // This is read before the gesture is handled, so a session started by a tap below still
        // gets the snapshot update at the end.
        var active = session.isActive()
        val snapshot = ObjectsSnapshot(list)
        // A tap on nothing either restores the previous selection or hides the overlay, and only
        // while the session is active.
        if (gesture == GestureType.TAP) {
            if (list.size == 0) {
                if (session.isActive()) {
                    if (restore) {
                        (second as SelectionHandler).restoreSelection(state.getSelectedObjects() as Collection<*>, list)
                    } else {
                        controller.overlay.hide()
                    }
                }
            } else {
                if (!active) {
                    (controller.screen as TrackingScreen).host.tracker.start()
                    active = true
                }
                // Only the last object in the list is used for the tooltip, and only if it has a
                // selected box (index not -1).
                val selected = list.last() as TrackedObject
                val index = selected.selectedIndex
                if (index != -1) {
                    val projected = arrayOfNulls<PointF>(2)
                    val corners = arrayOfNulls<PointF>(2)
                    val box: ObjectBox = selected.detection.boxes[index] as ObjectBoxImpl
                    val matrix = (state.renderer as ViewRenderer).transform as Matrix
                    corners[0] = box.getBounds().start
                    corners[1] = box.getBounds().end
                    val mapped = MatrixUtils.mapPoints(matrix, false, corners)
                    val viewMatrix = (controller.resultsView as TrackingResultsView).viewMatrix
                    projected[0] = mapped[0]
                    projected[1] = mapped[1]
                    MatrixUtils.mapPoints(viewMatrix, true, projected)
                    val top = mapped[0]
                    val y = top.y
                    val bottom = mapped[1]
                    // Picks the corner with the larger y, which is lower in view coordinates: y
                    // values 40 and 120 anchor at the second corner, 150 and 120 at the first.
                    val anchor = if (!(y > bottom.y)) bottom else top
                    controller.getTooltip().showAt(anchor)
                }
            }
        } else if (gesture == GestureType.DRAG) {
            val text = if (!list.isEmpty()) list.joinToString(" ") { it.toString() } else ""
            val logger = controller.getLogger()
            logger.log("IMAGE_SEARCH_SMART_CARRIAGE") { text }
        }
        // The mode is applied for every gesture type, including ones that are neither TAP nor
        // DRAG.
        controller.applyMode(third as TrackingMode)
        if (active) {
            session.update(snapshot)
        }
    }

    /**
     * A missing key gives null, so a stored 0 can be told apart from no value. An unsupported type
     * throws only when the key exists.
     */
    override fun get(key: String): Any? {
        val prefs = second as SharedPreferences
        val fullKey = (first as String) + key
        val type = third as Class<*>
        if (!prefs.contains(fullKey)) {
            return null
        }
        if (type == Long::class.javaPrimitiveType) {
            return prefs.getLong(fullKey, 0L)
        }
        if (type == Int::class.javaPrimitiveType) {
            return prefs.getInt(fullKey, 0)
        }
        error("Unsupported type: $type")
    }

    override fun getBody(): String {
        return third as String
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        throw NullPointerException()
    }

    /**
     * Called through the host listener set up in the scroll constructor. Clears both offsets and
     * the dragging flag of the target in slot one.
     */
    override fun reset() {
        val view = (first as ScrollTarget) as ScrollTargetView
        view.offsetX = 0
        view.offsetY = 0
        view.isDragging = false
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Notifies listeners only while the session is active and the formatted list is non-empty.
     */
    override fun onObjectsUpdated(list: List<*>) {
        val session = (first as TrackingController).session
        if (session.isActive()) {
            if (TrackedObjectsFormatter(true).format(list).length != 0) {
                session.notifier.notifyChanged()
            }
        }
    }

    override fun getTopInset(): Int {
        val axis = (second as AxisPair).vertical
        return axis.offsetOf(axis.position)
    }

    /**
     * Cancellation fails the completer with a message built from the slot one name. Any other
     * failure completes it with null instead of an error.
     */
    override fun onFailure(e: Throwable) {
        val cancelled = e is CancellationException
        val completer = third as FutureCompleter
        if (cancelled) {
            Checks.checkState(null, completer.setException(CancelledOperationException((first as String) + " cancelled.", e)))
            return
        }
        completer.set(null)
    }

    /**
     * Throws if the value is not a Surface, then passes the pending result in slot two on to the
     * completer.
     */
    override fun onSuccess(value: Any?) {
        value as Surface
        FutureUtils.propagate(second as PendingResult, third as FutureCompleter)
    }

    /**
     * When filtering is disabled the page is returned as is. Otherwise null items are dropped on a
     * background context, and a new page is built with the same header and extras.
     */
    suspend fun filterContent(page: FeedPage): FeedPage? {
        if (!((first as FeatureFlagsProvider) as DefaultFeatureFlagsProvider).getFlags().isFilterEnabled) {
            return page
        }
        val items = page.section.items
        val filtered: List<*>? = withContext(ContextFactory.create(DispatcherType.BACKGROUND)) {
            items.filterNotNull()
        }
        if (filtered == null) {
            return null
        }
        val section = FeedSection.withItems(page.section, filtered)
        val header = page.header
        val extras = page.extras
        return FeedPage(section, header, extras)
    }

    /**
     * Unregisters the callback in slot three from the manager in slot one.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as ConnectivityCallback)
    }

    /**
     * Gives the vertical axis offset at its current position, the same value getTopInset computes.
     */
    override fun getBottomInset(): Int {
        val axis = (second as AxisPair).vertical
        return axis.offsetOf(axis.position)
    }

    override fun getVerticalSpacing(): Int {
        return 0
    }

    override fun getLeftInset(): Int {
        val axis = (second as AxisPair).horizontal
        return axis.offsetOf(axis.position)
    }

    companion object {

        /**
         * Items without an image payload are returned unchanged. If the image load returns null
         * and the payload has neither a preview nor a source, the item is dropped by returning
         * null. Otherwise the item is rebuilt with the loaded image, which may be null, and all
         * other fields kept.
         */
        @JvmStatic
        suspend fun enrichItem(bridge: SdkBridge, item: ContentItem): ContentItem? {
            val payload = item.payload as? ImagePayload ?: return item
            val loader = bridge.second as ImageLoader
            val image = payload.image
            val resolved: ImageData? = withContext(ContextFactory.create(DispatcherType.BACKGROUND)) {
                loader.load(image)
            }
            if (resolved == null) {
                val current = item.payload as ImagePayload
                if (current.preview == null && current.source == null) {
                    return null
                }
            }
            val updated = (item.payload as ImagePayload).copy(image = resolved)
            val id = item.id
            val title = item.title
            val style = item.style
            val isVisible = item.isVisible
            val isSelected = item.isSelected
            val meta = item.meta
            return ContentItem(id, title, updated, style, isVisible, isSelected, meta)
        }
    }
}
