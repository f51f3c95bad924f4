/*
 * Holds a type byte and an untyped target, and implements many callback and provider interfaces by
 * casting that target to whatever each method needs. The constructor that is used decides what the
 * target is, so only the methods that fit it can be called. Calling any other method fails with a
 * ClassCastException. The type byte is read only by onLoadFailed and syncPlaybackPosition, where
 * 10 picks PlayerController and any other value picks PlaybackController. Several callbacks do not
 * act at once: they wrap this holder or its target in a typed task, call SchedulerGuard.check(),
 * and pass the task to MainExecutor or to a main-looper Handler.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import ru.yandex.video.m3.data.PlaybackParameters

class TypedHolder2 : ContentWrapper, RequestObserver, Notifier, StateListener, ClickListener, ToolbarHost, ResultCallback23, MetadataSource, TransitionListener, Listener2 {
    /**
     * Branch selector for the type-switched methods; the constructors store 6, 4 and 22, and only
     * the value 10 is tested in this class.
     */
    @JvmField
    val type: Byte

    /**
     * Each method casts this to its own expected type, so it must hold what the chosen constructor
     * or caller put there.
     */
    @JvmField
    var target: Any?

    constructor(type: Byte, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Keeps only the MetadataSource as target under type 22, so loadMetadata can delegate to it.
     */
    constructor(trak: MetadataSource, mediaController: ContentTypeResolver, config: Uri, playbackParams: PlaybackParameters) {
        this.type = 22
        this.target = trak
    }

    /**
     * A WeakReference keeps this holder from holding the view alive; getAnimatedView reads it back
     * and must handle a collected view.
     */
    constructor(view: View) {
        this.type = 6.toByte()
        this.target = WeakReference(view)
    }

    constructor(type: Byte) {
        this.type = type
        target = null
    }

    /**
     * Under type 4 the target is a new AppStateProvider built from the application, the repository
     * and the core component's provide() result.
     */
    constructor(
        application: Application,
        configSource: ConfigSource,
        components: AppComponents,
        repository: DataRepository,
        analyticsConfig: AnalyticsConfig,
        lifecycleTracker: LifecycleTracker
    ) {
        this.type = 4
        this.target = AppStateProvider(application, repository, components.core.provide())
    }

    override fun onRequestCreated(event: RequestEvent) {
    }

    override fun onPageChanged(position: Int) {
        with(target as Updater) {
            update()
        }
    }

    /**
     * Looks up the group by the element's group id and appends when the group is empty. A position
     * inside the list inserts there: with size 3 and position 1, the element lands at index 1.
     */
    override fun insertItem(activeDownload: InsertRequest) {
        val el = activeDownload.element
        val contents = (target as GroupHolder).groups.findGroup(el.getGroupId()).items
        val playerPosition = activeDownload.position
        val size = contents.size

        if (size == 0) {
            contents.add(el)
        } else {
            if (playerPosition < size) {
                contents.add(playerPosition, el)
            } else {
                contents.add(size - 1, el)
            }
        }
    }

    /**
     * Asks context to compare its target with this target. A match yields EMPTY and returns this
     * unchanged; any other result is combined with this in a CompositeHelper.
     */
    fun resolveWith(context: ContentWrapper): Any {
        val mask = context.matchesKey(target as ViewHolderProvider)
        return if (mask !== ContentTypeResolver.EMPTY) {
            CompositeHelper(mask, this, false)
        } else {
            this
        }
    }

    /**
     * The target must be the enum class, and the stored int is used as an ordinal. A missing key,
     * -1 or an index out of range returns default: with 3 constants, a stored 3 gives default.
     */
    fun getEnumExtra(extras: Bundle, key: String, default: Enum<*>): Enum<*> {
        if (!extras.containsKey(key)) {
            return default
        }
        val value = extras.getInt(key, -1)
        if (value == -1) {
            return default
        }

        val enumClass = target as Class<Enum<*>>
        val enumValues = enumClass.getEnumConstants()
        if (value < 0 || value >= enumValues.size) {
            return default
        }

        return enumValues[value]
    }

    /**
     * Returns null after reporting an error when the view has already been collected.
     */
    fun getAnimatedView(): View? {
        val view = (target as WeakReference<View>).get()
        if (view != null) {
            return view
        } else {
            ErrorReporter3.reportError("Animatable view deallocated before animation played")
            return null
        }
    }

    fun onLoadFailed(exception: IOException) {
        when (type.toInt()) {
            10 -> {
                (target as PlayerController).onTimeSyncError(exception)
            }

            else -> {
                (target as PlaybackController).onTimeSyncError(exception)
            }
        }
    }

    /**
     * isInitialized and timeOffsetMs are read together under SinkHolder.lock, with a fixed
     * constant when the holder is not initialized. The controller then gets the offset and
     * refresh(true).
     */
    fun syncPlaybackPosition() {
        when (type.toInt()) {
            10 -> {
                val controller = target as PlayerController
                val timeUs = synchronized(SinkHolder.lock) {
                    if (SinkHolder.isInitialized) {
                        SinkHolder.timeOffsetMs
                    } else {
                        -9223372036854775807L
                    }
                }

                controller.timeOffsetMs = timeUs
                controller.refresh(true)
            }

            else -> {
                val controller = target as PlaybackController
                val timeUs = synchronized(SinkHolder.lock) {
                    if (SinkHolder.isInitialized) {
                        SinkHolder.timeOffsetMs
                    } else {
                        -9223372036854775807L
                    }
                }

                controller.timeOffsetMs = timeUs
                controller.refresh(true)
            }
        }
    }

    fun setLabel(label: String) {
        // The label holder may be null, in which case nothing is changed.
        val labelHolder = (target as ActionHolder3).labelHolder as LabelHolder?
        if (labelHolder != null) {
            labelHolder.text = label
        }
    }

    fun focusAndRegisterReceiver() {
        val controller = target as HeadsetController
        val listeners: CopyOnWriteArrayList<*> = ListenerRegistry.listeners

        // Audio focus is requested first. The receiver's store is set to the controller's event
        // sink before registration, so broadcasts that arrive after registerReceiver already have
        // a sink.
        controller.audioFocus.requestFocus()

        val receiver = controller.headsetReceiver
        receiver.store = controller.eventSink
        (receiver.context as Context).registerReceiver(receiver.helper as HeadsetStateReceiver, receiver.state as IntentFilter)
    }

    fun sendPromptEvent() {
        sendThemesEvent(this, "prompt")
    }

    override fun onMessage(msg: String) {
        // Type 19 task targeting this holder, run through MainExecutor after
        // SchedulerGuard.check().
        val task = DeferredTask(19.toByte())
        task.target = this
        SchedulerGuard.check()
        MainExecutor.execute(task)
    }

    override fun getConfig(): ConfigHolder {
        return target as ConfigHolder
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).getMeasuredHeight()
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).C2
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).B2
    }

    override fun getTitle(): String {
        return (target as Resources).getString(2132086402)
    }

    override fun getWidth(): Int {
        val fab = (target as ExtendedFloatingActionButton)
        // Takes the measured width and swaps the button's current start and end padding for B2 and
        // C2: 200 - 16 - 16 + 12 + 12 = 192.
        return fab.getMeasuredWidth() - fab.getPaddingStart() - fab.getPaddingEnd() + fab.B2 + fab.C2
    }

    override fun getTitleResId(): Int {
        return 2132083420
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun onUpdate(info: UpdateInfo) {
        // The UpdateInfo travels as the payload of a type 14 task, which then runs on
        // MainExecutor.
        val task = UpdateTask(14.toByte())
        task.target = this
        task.payload = info
        SchedulerGuard.check()
        MainExecutor.execute(task)
    }

    override fun onError() {
        // onError, onManualSelected and onTimeout share one pattern: report the event name, then
        // replace extra with a new SharedStateHolder2 bound to the same helper.
        with(target as AuthFlowHelper) {
            (analytics as AnalyticsContext).reportEvent("error")
            extra = SharedStateHolder2(this)
        }
    }

    /**
     * Pushes the wrapped card, then the signal, then posts a type 10 DelayedAction targeting the
     * same state on the main looper after 1500 ms.
     */
    override fun onSuccess(cards: Any?) {
        val it = cards as BoundCard
        val cardsState = target as com.yandex.payment.divkit.bind.e
        cardsState.i.j(BoundCardWrapper(it))
        cardsState.h.j(Signal.INSTANCE)
        val handler = Handler(Looper.getMainLooper())
        val resetAction = DelayedAction(10.toByte())
        resetAction.target = cardsState
        SchedulerGuard.check()
        handler.postDelayed(resetAction, 1500)
    }

    override fun onManualSelected() {
        with(target as AuthFlowHelper) {
            (analytics as AnalyticsContext).reportEvent("manual")
            extra = SharedStateHolder2(this)
        }
    }

    /**
     * Same delayed type 10 action as onSuccess, but the signal is pushed before the error state.
     */
    override fun onError2(kError: Any?) {
        val error = kError as PaymentKitError

        val cardsState = target as com.yandex.payment.divkit.bind.e
        cardsState.h.j(Signal.INSTANCE)
        cardsState.i.j(ErrorState(error))
        val handler = Handler(Looper.getMainLooper())
        val resetAction = DelayedAction(10.toByte())
        resetAction.target = cardsState
        SchedulerGuard.check()
        handler.postDelayed(resetAction, 1500)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Applies the collected keys to the loaded metadata when there are any.
    @Throws(IOException::class)
    override fun loadMetadata(uri: Uri, options: MetadataOptions): Metadata {
        val metaData = (target as MetadataSource).loadMetadata(uri, options) as Metadata
        val keyList = run {
            val source = EmptyItems.INSTANCE
            val keys = ArrayList<Any?>(CollectionUtils.sizeOrDefault(source, 10))
            if (keys.isEmpty()) null else keys
        }

        return if (keyList != null) {
            metaData.copyWithKeys(keyList) as Metadata
        } else {
            metaData
        }
    }

    /**
     * An EMPTY other leaves this unchanged; otherwise other resolves against this through
     * resolveWith.
     */
    override fun mergeWith(other: TypedHolder2): ContentWrapper {
        return if (ContentTypeResolver.EMPTY !== other) {
            other.resolveWith(this as ContentWrapper) as ContentWrapper
        } else {
            this
        }
    }

    override fun onTimeout() {
        with(target as AuthFlowHelper) {
            (analytics as AnalyticsContext).reportEvent("timeout")
            extra = SharedStateHolder2(this)
        }
    }

    /**
     * EMPTY means this holder's target equals key; resolveWith and mergeWith rely on that result.
     */
    override fun matchesKey(key: ViewHolderProvider): ContentWrapper {
        return if ((target as ViewHolderProvider) == key) ContentTypeResolver.EMPTY else this
    }

    override fun onRequestFinished(event: FinishedEvent) {

    }

    companion object {
        @JvmField
        val KEY: ViewHolderProvider = ViewHolderProvider()

        @JvmStatic
        fun sendThemesEvent(holder: TypedHolder2, type: String, index: Int? = null, source: ThemesSource? = null, generationId: String? = null) {
            val params: SimpleArrayMap<String, Any> = ArrayMap(0)
            if (index != null) {
                params.put("index", index)
            }
            if (source != null) {
                params.put(
                    "source",
                    when (source.ordinal) {
                        0 -> "themes"
                        1 -> "editor"
                        2 -> "deeplink"
                        else -> {
                            ErrorReporter3.reportUnexpected()
                            return
                        }
                    }
                )
            }
            if (generationId != null) {
                params.put("generation_id", generationId)
            }
            // Without parameters the bare type string is sent. sendPromptEvent therefore reports
            // {"themes_editor_ai_create": "prompt"} under "settings_themes".
            val value = if (!params.isEmpty()) MapUtils.mapOf(type to params) else type

            ((holder.target as AnalyticsSink)).reportEvent(
                "settings_themes",
                MapUtils.mapOf("themes_editor_ai_create" to value)
            )
        }

        // Copies the response without its body, also for the nested cache and network responses.
        @JvmStatic
        fun stripBody(response: ResponseData): ResponseData {
            val builder: ResponseBuilder = response.newBuilder()

            if (response.body != null) {
                builder.body = null
            }

            val cacheResponse: ResponseData? = response.cacheResponse
            if (cacheResponse != null) {
                // Recursion ends at responses whose cache and network responses are null. Each
                // stripped copy is passed to checkResponse with its field name before it is
                // attached.
                val strippedCache = stripBody(cacheResponse)
                ResponseBuilder.checkResponse(strippedCache, "cacheResponse")
                builder.cacheResponse = strippedCache
            }

            val networkResponse: ResponseData? = response.networkResponse
            if (networkResponse != null) {
                val strippedNetwork = stripBody(networkResponse)
                ResponseBuilder.checkResponse(strippedNetwork, "networkResponse")
                builder.networkResponse = strippedNetwork
            }

            return builder.build()
        }
    }

}
