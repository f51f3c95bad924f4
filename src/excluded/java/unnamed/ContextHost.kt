/*
 * ContextHost is an adapter that implements many unrelated callback and provider interfaces over a
 * single untyped field, target. Most methods cast target to the one type they need and delegate to
 * it, so which methods work depends on what a constructor or setFacade stored. A cast that does
 * not match the stored object throws ClassCastException. The queue, stream and phone methods cast
 * to nullable types, so an empty target reaches them as null. Several methods fill a small action
 * object built with a byte code, call Logger6.onCreated and hand the action to a factory such as
 * Resolver, HubSubscriptions or Effects.
 */
package unnamed

import J.N

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.preferences.activities.CardmanCardsListActivity
import com.yandex.music.sdk.api.media.data.RadioStreamQueueItem
import com.yandex.music.sdk.api.media.data.Track
import com.yandex.music.sdk.api.media.data.VideoClip
import com.yandex.music.sdk.api.media.data.playable.RadioStreamPlayable
import com.yandex.music.sdk.api.media.data.playable.TrackPlayable
import com.yandex.music.sdk.api.media.data.playable.VideoClipPlayable
import com.yandex.payment.sdk.ui.preselect.PreselectActivity

import java.io.InputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.chromium.base.Callback
import org.chromium.components.embedder_support.contextmenu.ContextMenuPopulatorFactory
import org.chromium.content.browser.input.ImeAdapterImpl
import org.chromium.gfx.mojom.Rect

import ru.yandex.aon.library.search.presentation.overlay.OverlayService
import ru.yandex.video.m3.player.impl.defer.PendingCommandQueue

class ContextHost : QueueRestoreAdapter, PlayableHandler, ResultListener, DismissListener,
    ContextMenuPopulatorFactory, PhoneNumberSource, StreamSupplier, RequestParamsWriter,
    AnchorResolver, PaddingHandler, OverlayBoundsProvider, DependencyProvider, ActivityResultHandler,
    SubscriptionSource, TaskFactory {

    /**
     * target is the only state. Its runtime type decides which interface methods can run, and
     * setFacade and next replace it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Only services is kept; graph and config are not stored.
     */
    constructor(graph: ServiceGraph?, config: AppConfig?, services: ServiceGraph?) {
        target = services
    }

    constructor()

    /**
     * sendBoundsUpdate needs this form, because it casts target to ImeAdapterImpl.
     */
    constructor(imeAdapter: ImeAdapterImpl?) {
        target = imeAdapter
    }

    /**
     * target becomes a new single-thread executor.
     */
    constructor(config: LoaderConfig?, callbacks: LoaderCallbacks?) {
        target = Executors.newSingleThreadExecutor()
        Handler(Looper.getMainLooper())
        DeferredTask(29.toByte())
        Logger6.onCreated()
        AtomicBoolean(false)
    }

    companion object {
        /**
         * Returns the value of each SelectableItem whose selected flag is set, in list order, and
         * returns null rather than an empty list when nothing is selected. Every element must be a
         * SelectableItem or the cast throws. Example: (a, selected), (b, not), (c, selected) gives
         * [a.value, c.value].
         */
        @JvmStatic
        fun selectedValues(list: List<*>): ArrayList<Any?>? {
            val selected = ArrayList<Any?>()
            for (item in list) {
                if ((item as SelectableItem).selected) {
                    selected.add(item)
                }
            }
            if (!selected.isEmpty()) {
                val values = ArrayList<Any?>(CollectionSizes.sizeOrDefault(selected, 10))
                val size = selected.size
                var i = 0
                while (i < size) {
                    val item = selected[i]
                    i++
                    values.add((item as SelectableItem).value)
                }
                return values
            }
            return null
        }

        /**
         * Maps the mode's type to its name, and DefaultMode.INSTANCE maps to null. Any other
         * value, a null mode included, reaches WhenBranches.unreachable before the final return
         * null.
         */
        @JvmStatic
        fun modeName(mode: PromptMode?): String? {
            if (mode is InstructMode) {
                return "instruct"
            }
            if (mode is MainMode) {
                return "main"
            }
            if (mode is GenerativeMode) {
                return "generative"
            }
            if (mode == DefaultMode.INSTANCE) {
                return null
            }
            WhenBranches.unreachable()
            return null
        }
    }

    override fun applyPadding(spec: PaddingSpec) {
        target as ErrorReporter
        ErrorReporter3.report("String for padding is empty.")
    }

    /**
     * Flattens a chain of OffsetAnchor wrappers into one OffsetAnchor over the innermost base. The
     * deltas are summed, starting from the negated scroll offset. A FixedAnchor is returned as is
     * without reading target, and any other base gets a delta of minus the scroll offset. Example:
     * offset 30 and Offset(5, Offset(10, base)) gives Offset(base, -30 + 5 + 10 = -15).
     */
    override fun resolveAnchor(anchor: Anchor): Anchor {
        if (anchor is FixedAnchor) {
            return anchor
        }
        var current: Anchor = anchor
        var offset = -(target as ScrollState).offset()
        val result = OffsetAnchor()
        while (current is OffsetAnchor) {
            offset += current.delta
            current = current.base
        }
        result.base = current
        result.delta = offset
        Logger6.onCreated()
        return result
    }

    /**
     * key goes into a HubAction, and HubSubscriptions.create builds the subscription against the
     * hub held in target.
     */
    override fun subscribe(scope: HubScope, key: HubKey): HubSubscription {
        val hub = target as SubscriptionHub
        val action = HubAction(6.toByte())
        action.key = key
        Logger6.onCreated()
        return HubSubscriptions.create(scope, key, hub, action)
    }

    override fun onUpdate(update: StateUpdate) {}

    /**
     * Copies each WeatherRequest field into the builder under a fixed key. Note that putNumber
     * takes the value first and the key second, while putString takes the key first.
     */
    override fun writeParams(builder: ParamsBuilder) {
        val request = (target as WeatherWidgetModel).request as WeatherRequest
        builder.putNumber(request.geoId, "geoid")
        builder.putString("lang", request.language.value)
        builder.putString("nowIconType", request.nowIconType.value)
        builder.putString("forecastIconType", request.forecastIconType.value)
        builder.putNumber(request.mapWidth, "mapWidth")
        builder.putNumber(request.mapHeight, "mapHeight")
        builder.putNumber(request.mapZoom, "mapZoom")
        builder.putNumber(request.mapScale, "mapScale")
    }

    /**
     * Reports a missing facade through Assertions.fail but does not return or throw here itself,
     * so every caller checks for null again afterwards.
     */
    fun checkFacade() {
        if ((target as QueueRestoreFacade?) == null) {
            Assertions.fail("oldQueueRestoreFacade must not be null. Adapter=" + this, "QueueRestoreAdapterImplOld")
        }
    }

    /**
     * Removing the key first moves an existing entry to the end of the LinkedHashMap's insertion
     * order. A plain put would keep the old position and only replace the function.
     */
    fun putCommand(key: PendingCommandQueue.CommandKey, function: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val commands = target as LinkedHashMap<Any?, Any?>
        commands.remove(key)
        commands[key] = function
    }

    /**
     * Passes the graph's primary and secondary scopes, together with a ResolveAction carrying
     * name, to Resolver.resolve.
     */
    fun resolve(name: String): Resolution {
        val graph = target as ServiceGraph
        val primary = graph.primary as ServiceScope
        val secondary = graph.secondary as ServiceScope
        val action = ResolveAction(2.toByte())
        action.name = name
        Logger6.onCreated()
        return Resolver.resolve(primary, secondary, action)
    }

    /**
     * Does nothing while the value read into nativePointer is zero. Otherwise it subtracts
     * topOffset from field b of bounds and, when present, of extraBounds, then passes the
     * serialized update to N.VIJO with the constant 47. The update is changed in place, so sending
     * the same object twice subtracts twice.
     */
    fun sendBoundsUpdate(requestId: Int, update: BoundsUpdate) {
        val imeAdapter = target as ImeAdapterImpl
        val nativePointer = imeAdapter.a
        if (nativePointer == 0L) {
            return
        }
        val topOffset = imeAdapter.f.g.k.toInt()
        update.bounds.b -= topOffset
        val extraBounds: Rect? = update.extraBounds
        if (extraBounds != null) {
            extraBounds.b -= topOffset
        }
        N.VIJO(47, requestId, nativePointer, update.serialize())
    }

    /**
     * Starts the main activity class with url as VIEW data, asking for a new tab and passing
     * finish_on_close as false.
     */
    fun openUrl(url: String) {
        val activity = target as CardmanCardsListActivity
        val intent = Intent(activity, YandexBrowserMainActivity::class.java)
        intent.setAction("android.intent.action.VIEW")
        intent.setData(Uri.parse(url))
        intent.setFlags(67108864)
        intent.putExtra("finish_on_close", false)
        intent.putExtra("create_new_tab", true)
        val startIntent: Intent? = activity.getIntent()
        val startSource: Int?
        if (startIntent != null) {
            startSource = startIntent.getIntExtra("cards_list_start_source", -1)
        } else {
            startSource = null
        }
        // A missing extra reads as -1 and a missing start intent as null, so only an explicit
        // start source of 3 adds from_ecom_details.
        if (startSource != null && startSource == 3) {
            intent.putExtra("from_ecom_details", true)
        }
        // These two start failures are logged and do not propagate to the caller.
        try {
            activity.startActivity(intent)
        } catch (e: SecurityException) {
            ErrorLog.logFailure()
        } catch (e: ActivityNotFoundException) {
            ErrorLog.logFailure()
        }
    }

    /**
     * Reports the form-shown event with the source and the current epoch milliseconds as a decimal
     * string. The map is new and holds only source at the check, so the timestamp is always added.
     */
    fun reportFeedbackShown(source: FeedbackSource) {
        val reporter = target as FeedbackReporter
        val currentTimeMillis = System.currentTimeMillis()
        val params = LinkedHashMap<String, Any?>()
        params["source"] = source.source
        if (!params.containsKey("timestamp")) {
            params["timestamp"] = currentTimeMillis.toString()
        }
        reporter.eventReporter.reportEvent("IMAGE_SEARCH_SMART_FEEDBACK_FORM_SHOW", params)
    }

    /**
     * Clears currentTrack, sets titleView from the clip, and sets artistView to the
     * ArtistFormatter join of the clip's list under a string resource, or null when the list is
     * null. Views that are null are skipped. The badge is hidden (View.GONE is 8) and updateBadge
     * gets false.
     */
    override fun visitVideoClip(playable: VideoClipPlayable): Any {
        val view = target as PlayerInfoView
        val clip: VideoClip = playable.g1()
        view.currentTrack = null
        val titleView: TextView? = view.titleView
        if (titleView != null) {
            titleView.setText(clip.s())
        }
        val artistView: TextView? = view.artistView
        if (artistView != null) {
            val artists = clip.z()
            artistView.setText(
                if (artists != null) ArtistFormatter.join(view.container.getResources().getString(2132090704), artists) else null
            )
        }
        view.resetState()
        val badgeView: View? = view.badgeView
        if (badgeView != null) {
            badgeView.setVisibility(8)
        }
        view.updateBadge(false)
        return Unit
    }

    /**
     * Follows the same steps as visitVideoClip, except that artistView is always cleared to null.
     */
    override fun visitRadioStream(playable: RadioStreamPlayable): Any {
        val view = target as PlayerInfoView
        val item: RadioStreamQueueItem = playable.a
        view.currentTrack = null
        val titleView: TextView? = view.titleView
        if (titleView != null) {
            titleView.setText(item.b)
        }
        val artistView: TextView? = view.artistView
        if (artistView != null) {
            artistView.setText(null as CharSequence?)
        }
        view.resetState()
        val badgeView: View? = view.badgeView
        if (badgeView != null) {
            badgeView.setVisibility(8)
        }
        view.updateBadge(false)
        return Unit
    }

    override fun paymentDependencies(): PaymentDependencies {
        return (target as PreselectActivity).g0()
    }

    /**
     * Ignores target and type and always returns the ScreenDependencies entry of the fragment's
     * AppComponent, whatever class was requested.
     */
    override fun provide(fragment: Fragment, type: Class<*>): Any? {
        return (FragmentInjection.componentOf(fragment) as AppComponent).dependencies().get(ScreenDependencies::class.java)
    }

    /**
     * Resetting first makes the walk start at the first item even if this iterator object was
     * advanced before, so every item is refreshed on each call.
     */
    override fun refreshAll() {
        val iterator = (((target as ListController).adapter as ItemAdapter).items as ItemSet).iterator
        iterator.reset()
        while (iterator.hasNext()) {
            (iterator.next() as ItemObserver).refresh()
        }
    }

    /**
     * The snapshot is forwarded only while a facade is stored and isActive returns true; otherwise
     * it is dropped.
     */
    override fun onQueueRestored(snapshot: QueueSnapshot) {
        checkFacade()
        val facade = target as QueueRestoreFacade?
        if (facade != null && facade.isActive()) {
            (facade.handler as QueueHandler).restore(snapshot)
        }
    }

    override fun invalidateItems() {
        ((target as ListController).adapter as ItemAdapter).invalidate()
    }

    /**
     * Succeeds only when target is a String or null.
     */
    override fun getPhoneNumber(): String? {
        return target as String?
    }

    /**
     * Does not read target; the HostAction holds this host itself.
     */
    override fun effect(): Effect {
        val action = HostAction(12.toByte())
        action.host = this
        Logger6.onCreated()
        return Effects.create(action)
    }

    /**
     * Scales the source rectangle so that its longer side is at most maxSize, which is a dimension
     * factor times the smaller screen side, keeping the aspect ratio and never enlarging it. A
     * square source takes the else branch. Example: a 1080x1920 screen with a factor of 0.5 and a
     * 1600x900 source gives maxSize 540, width 540 and height (900 / 1600) * 540 = 303.
     */
    override fun computeBounds(screenWidth: Int, screenHeight: Int): OverlayBounds {
        val min = Math.min(screenWidth, screenHeight)
        val controller = target as PipController
        val context: Context = controller.context
        val maxSize = min * Dimens.getFloat(context, 2131169297)
        val source: android.graphics.Rect = controller.sourceBounds
        val boundsWidth: Int
        val boundsHeight: Int
        if (source.width() > source.height()) {
            boundsWidth = Math.min(source.width().toFloat(), maxSize).toInt()
            boundsHeight = (source.height().toFloat() / source.width() * boundsWidth).toInt()
        } else {
            boundsHeight = Math.min(source.height().toFloat(), maxSize).toInt()
            boundsWidth = (source.width().toFloat() / source.height() * boundsHeight).toInt()
        }
        val marginEnd = context.getResources().getDimensionPixelOffset(2131169296)
        val padding = context.getResources().getDimensionPixelOffset(2131169295)
        val doublePadding = padding * 2
        // The box is anchored at the top-right corner and widened by the padding once per side,
        // matching paddingRect on all four sides. It is then shifted left by marginEnd and down by
        // a further dimension.
        val rect = android.graphics.Rect(screenWidth - (boundsWidth + doublePadding), 0, screenWidth, boundsHeight + doublePadding)
        rect.offset(-marginEnd, 0)
        rect.offset(0, context.getResources().getDimensionPixelOffset(2131169298))
        val paddingRect = android.graphics.Rect(padding, padding, padding, padding)
        val bounds = OverlayBounds(0.toByte())
        bounds.bounds = rect
        bounds.padding = paddingRect
        Logger6.onCreated()
        return bounds
    }

    /**
     * Saving follows the same rule as restoring: the snapshot is dropped unless an active facade
     * is stored.
     */
    override fun onQueueSaved(snapshot: QueueSnapshot) {
        checkFacade()
        val facade = target as QueueRestoreFacade?
        if (facade != null && facade.isActive()) {
            (facade.handler as QueueHandler).save(snapshot)
        }
    }

    override fun priority(): Int {
        return 0
    }

    /**
     * This is how the queue methods get their facade. Passing null makes them report through
     * checkFacade and do nothing.
     */
    override fun setFacade(facade: QueueRestoreFacade?) {
        target = facade
    }

    /**
     * Hands out the stored stream only once, because target is cleared and a second call returns
     * null.
     */
    override fun next(): InputStream? {
        val stream = target as InputStream?
        target = null
        return stream
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {}

    override fun onDismiss() {
        val controller = target as DismissController
        controller.hide()
        controller.release()
    }

    /**
     * Records the failure with the constant 2, the localized message (which Throwable may return
     * as null) and the session. onResult records 1 and no message.
     */
    override fun onError(e: Throwable) {
        e.localizedMessage
        val localizedMessage = e.localizedMessage
        OverlayStats.record(System.currentTimeMillis(), 2, localizedMessage, (target as OverlayPresenter).session)
    }

    /**
     * The bitmap, possibly null, is set only while the presenter is attached, but the result is
     * recorded in OverlayStats either way.
     */
    override fun onResult(result: Any?) {
        val bitmap = result as Bitmap?
        val presenter = target as OverlayPresenter
        if (presenter.isAttached()) {
            (presenter.view() as OverlayService).c().setImage(bitmap)
        }
        OverlayStats.record(System.currentTimeMillis(), 1, null, presenter.session)
    }

    /**
     * Builds a LifecycleWatcher whose state flow starts at null and whose onDispose becomes a
     * DisposeAction holding source, watcher and hub. It observes source and then adds the watcher
     * to the hub's observer set.
     */
    override fun watch(source: LifecycleSource) {
        val hub = target as SubscriptionHub
        val watcher = LifecycleWatcher()
        watcher.mutableState = MutableStateFlow(null)
        watcher.state = watcher.mutableState.asStateFlow()
        watcher.onDispose = NoOpAction(20.toByte())
        Logger6.onCreated()
        val dispose = DisposeAction(27.toByte())
        dispose.source = source
        dispose.watcher = watcher
        dispose.hub = hub
        Logger6.onCreated()
        watcher.onDispose = dispose
        // source starts notifying the watcher before the hub's set lists it.
        source.addObserver(watcher)
        val observers = hub.observers as AtomicState
        // Copy-on-write update of the observer set, retried until no concurrent change interferes
        var current: Any?
        var updated: MutableSet<Any?>
        // compareAndSet compares against the exact set read in this attempt. If another thread
        // replaced it meanwhile, the copy is discarded and rebuilt from the newer set.
        do {
            current = observers.value
            @Suppress("UNCHECKED_CAST")
            updated = (current as Set<Any?>).toMutableSet()
            updated.add(watcher)
        } while (!observers.compareAndSet(current, updated))
    }

    /**
     * Enables the facade only when one is stored and active; stop disables it under the same rule.
     */
    override fun start() {
        checkFacade()
        val facade = target as QueueRestoreFacade?
        if (facade != null && facade.isActive()) {
            facade.setEnabled(true)
        }
    }

    override fun stop() {
        checkFacade()
        val facade = target as QueueRestoreFacade?
        if (facade != null && facade.isActive()) {
            facade.setEnabled(false)
        }
    }

    /**
     * Unlike the clip and radio visitors, this keeps the Track as currentTrack and passes the
     * value in explicit to updateBadge. The badge shows (0) only when explicit is true and
     * badgeState.current is false, and is hidden (8) in every other case.
     */
    override fun visitTrack(playable: TrackPlayable): Any {
        val view = target as PlayerInfoView
        val track: Track = playable.E3()
        val explicit = playable.F()
        view.currentTrack = track
        val titleView: TextView? = view.titleView
        if (titleView != null) {
            titleView.setText(track.s())
        }
        val artistView: TextView? = view.artistView
        if (artistView != null) {
            val artists = track.z()
            artistView.setText(
                if (artists != null) ArtistFormatter.join(view.container.getResources().getString(2132090704), artists) else null
            )
        }
        view.resetState()
        val badgeView: View? = view.badgeView
        if (badgeView != null) {
            val visibility: Int
            if (explicit) {
                visibility = if (view.badgeState.current as Boolean) 8 else 0
            } else {
                visibility = 8
            }
            badgeView.setVisibility(visibility)
        }
        view.updateBadge(explicit)
        return Unit
    }

    /**
     * Stores text first, then reports it valid only if something is left after TextUtils trims
     * leading and trailing characters up to space. For example, "  " gives false and " a " gives
     * true. callback must be a ValidationCallback.
     */
    override fun validate(callback: Callback<Boolean>, text: String) {
        (target as InputState).text = text
        val valid: Boolean = TextUtils.getTrimmedLength(text) > 0
        (callback as ValidationCallback).onResult(valid)
    }

    /**
     * Each call returns a new SelectionTask bound to the model held in target.
     */
    override fun createTask(): Task {
        val model = target as SelectionModel
        val task = SelectionTask(3.toByte(), false)
        task.model = model
        Logger6.onCreated()
        return task
    }

    override fun createDefault(): PlaceholderProvider {
        return PlaceholderProvider(29.toByte())
    }

    /**
     * target stays null, as with the no-argument constructor.
     */
    constructor(variant: Int)

}
