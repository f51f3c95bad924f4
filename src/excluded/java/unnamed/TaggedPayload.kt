/*
 * Adapts one stored object to many callback interfaces. Each method casts payload to the type it
 * needs (Parcel, CameraManager, SuggestViews, DrmTypeHolder, LoaderSession and others) and
 * forwards the call to it. kind is a byte tag chosen by the constructor's caller; in this class
 * only kind 0 changes behaviour, making toString return the payload string. An instance works only
 * through the methods that match its payload, and any other call fails its cast with
 * ClassCastException. The camera calls translate platform failures into CameraException, including
 * a Do Not Disturb failure seen on some API 28 devices.
 */
package unnamed

import android.app.job.JobInfo
import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.service.voice.VoiceInteractionSession
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.yandex.android.common.logger.Log
import com.yandex.oem.callerid.ICallerIdInfo
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import org.chromium.components.infobars.ConfirmInfoBar
import org.chromium.components.infobars.InfoBar
import ru.yandex.video.m3.data.DrmType

open class TaggedPayload(@JvmField val kind: Byte, @JvmField var payload: Any?) :
    ValueInputListener,
    VoiceSessionCallbacks,
    OmniboxActionListener,
    DrmTypeConsumer,
    ConfirmInfoBarListener,
    JobScheduleListener,
    SuggestBindListener,
    SelectionListener,
    LongValueObserver,
    DrmTypeSupplier,
    PaymentContextFactory,
    ReloadListener,
    TypeProvider,
    CallerIdListener,
    KeyedSource,
    FutureResolver {

    constructor(kind: Byte) : this(kind, null)

    /**
     * The camera variant uses tag 11 with the system CameraManager as payload.
     */
    constructor(context: Context) : this(11, context.getSystemService("camera") as CameraManager)

    fun writeFloat(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    fun writeByte(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0.
    fun writeTextUnit(packed: Long) {
        // code stays 0 both for type 0 and for any type other than the two constants checked, yet
        // the float is still written for every nonzero type. For example, type 8589934592L writes
        // byte 2 followed by the float, while type 0 writes only byte 0.
        val type = TextUnitBits.type(packed)
        var code = 0
        if (!TextUnitTypes.same(type, 0L)) {
            if (TextUnitTypes.same(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.same(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!TextUnitTypes.same(TextUnitBits.type(packed), 0L)) {
            writeFloat(TextUnitBits.value(packed))
        }
    }

    /**
     * A checked CameraAccessException becomes a CameraException. A RuntimeException that matches
     * the DND pattern is replaced by a CameraException, and other runtime errors propagate
     * unchanged.
     */
    fun getCameraCharacteristics(id: String): CameraCharacteristics {
        return try {
            (payload as CameraManager).getCameraCharacteristics(id)
        } catch (e: CameraAccessException) {
            throw CameraException.wrap(e)
        } catch (e: RuntimeException) {
            if (isDndCameraError(e)) throwDndCameraError(e)
            throw e
        }
    }

    fun openCamera(id: String, executor: Executor, callback: CameraDevice.StateCallback) {
        // IllegalArgumentException and SecurityException are caught before the general
        // RuntimeException clause. They are therefore rethrown as they are and never tested
        // against the DND check; everything else is translated as in getCameraCharacteristics.
        try {
            (payload as CameraManager).openCamera(id, executor, callback)
        } catch (e: CameraAccessException) {
            throw CameraException.wrap(e)
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: SecurityException) {
            throw e
        } catch (e: RuntimeException) {
            if (isDndCameraError(e)) throwDndCameraError(e)
            throw e
        }
    }

    /**
     * Always reports an empty set of concurrent camera ids.
     */
    @Throws(CameraException::class)
    fun getConcurrentCameraIds(): Set<*> {
        return Collections.EMPTY_SET
    }

    /**
     * The payload must be a ServiceProvider whose get() returns a ProvidedService.
     */
    fun getService(): ProvidedService {
        return (payload as ServiceProvider).get() as ProvidedService
    }

    // Fits the title into the title view with a trailing ellipsis and shows a readable form of the url.
    fun bindSuggest(item: SuggestItem) {
        val views = payload as SuggestViews
        val urlView = views.urlView as TextView
        var title: String? = item.title
        val titleView = views.titleView as TextView
        // Ellipsizing is skipped until the view has been measured, and null or empty titles are
        // set as they are.
        if (titleView.measuredWidth != 0 && title != null && !TextUtils.isEmpty(title)) {
            val paint: Paint = titleView.paint
            val measured = paint.measureText(title as CharSequence, 0, title.length)
            // The available width excludes horizontal padding, while measured covers the whole
            // title.
            val available = (titleView.width - titleView.paddingLeft - titleView.paddingRight).toFloat()
            if (!(measured <= available)) {
                val ellipsis = '\u2026'.toString()
                // Example: with available 100 and an ellipsis of width 8, breakText fits 15
                // characters into 92, so end is 14. If title[14] is a space, end drops to 13 and
                // the result is the first 14 characters plus the ellipsis. If every character that
                // fits is whitespace, only the ellipsis remains.
                val width = available - paint.measureText(ellipsis)
                var end = paint.breakText(title, true, width, null) - 1
                while (end >= 0 && Character.isWhitespace(title[end])) {
                    end--
                }
                title = title.subSequence(0, end + 1).toString() + ellipsis
            }
        }
        titleView.text = title
        val uri = Uri.parse(item.url())
        // The URL text falls back in order: the raw url when shouldShowRaw holds, then search
        // formatting with the query, then the host, then the raw url again.
        if (UrlFormatter.shouldShowRaw(uri)) {
            urlView.text = item.url()
            return
        }
        var display = UrlFormatter.formatSearch(uri, item.query())
        if (display == null) {
            display = UrlFormatter.formatHost(uri)
        }
        urlView.text = display ?: item.url()
    }

    /**
     * Returns true only when there is at least one item and every item in every group is a
     * div-gallery-block with a non-null value. A single other item returns false at once, and
     * having no items at all also gives false.
     */
    fun isGalleryOnly(): Boolean {
        val groups = (payload as BlockGroupList).groups
        val size = groups.size
        var hasItems = false
        for (i in 0 until size) {
            val items = (groups[i] as BlockGroup).items
            val itemCount = items.size
            for (j in 0 until itemCount) {
                val item = items[j] as BlockItem
                val gallery = if ("div-gallery-block" == item.type) item.value as GalleryBlock? else null
                if (gallery == null) {
                    return false
                }
                hasItems = true
            }
        }
        return hasItems
    }

    /**
     * Fills a ValueEvent with the input before the fence and posts it to the sink.
     */
    override fun onValueInput(input: ValueInput) {
        val sink = payload as EventSink
        val event = ValueEvent()
        event.value = input
        SafePublication.fence()
        sink.post(event)
    }

    /**
     * A completer may be attached only once; a second call fails checkState because completer is
     * already set. The return value is a label string that names the chain.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val chain: CompletableFutureBase = payload as ChainedFuture
        Checks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    override fun addDrmListener(listener: DrmListener) {
        (payload as DrmTypeHolder).addDrmListener(listener)
    }

    override fun removeDrmListener(listener: DrmListener) {
        (payload as DrmTypeHolder).removeDrmListener(listener)
    }

    /**
     * Declining opens the cache_on_sd_warn screen with WARN_ABOUT_SD_CACHE set and reports
     * about_sd_cache_disable; confirming does neither. e() on the info bar is called in both
     * cases.
     */
    override fun onConfirmInfoBarButtonClicked(infoBar: ConfirmInfoBar, confirmed: Boolean) {
        val host = payload as SdCacheWarningHost
        if (!confirmed) {
            val activity = host.activity
            val bundle = Bundle()
            bundle.putBoolean("WARN_ABOUT_SD_CACHE", true)
            ScreenRouter.open(activity, "cache_on_sd_warn", ScreenRouter.defaultScreen, 8, 0, true, bundle)
            Metrics.channel("main").report("about_sd_cache_disable")
        }
        infoBar.e()
    }

    override fun onInfoBarDismissed(infoBar: InfoBar) {}

    /**
     * onBeforeSchedule, onError and onScheduled all run the same ScheduledTask; this one also
     * returns false to its caller.
     */
    override fun onBeforeSchedule(info: JobInfo): Boolean {
        (payload as ScheduledTask).run()
        return false
    }

    override fun onError() {
        (payload as ScheduledTask).run()
    }

    override fun onScheduled() {
        (payload as ScheduledTask).run()
    }

    /**
     * The cast is nullable, so a null DrmType is passed through to the holder.
     */
    override fun accept(o: Any?) {
        val type = o as DrmType?
        (payload as DrmTypeHolder).accept(type)
    }

    /**
     * Reads the holder's current value from its AtomicReference.
     */
    override fun get(): Any? {
        return ((payload as DrmTypeHolder).current as AtomicReference<*>).get() as DrmType?
    }

    /**
     * Newly bound and updated suggestions both go through the same bindSuggest path.
     */
    override fun onSuggestBound(item: SuggestItem) {
        bindSuggest(item)
    }

    override fun onSuggestUpdated(item: SuggestItem) {
        bindSuggest(item)
    }

    override fun onShow() {}

    override fun onHide() {}

    override fun onCancel() {}

    /**
     * Text and item selections each fill a fresh action, wrap it in PendingAction and dispatch it.
     * The dispatcher must be an ActionDispatcherImpl.
     */
    override fun onTextSelected(text: String) {
        val dispatcher = payload as ActionDispatcher
        val action = TextAction()
        action.text = text
        SafePublication.fence()
        val pending = PendingAction(action)
        (dispatcher as ActionDispatcherImpl).dispatch(pending)
    }

    override fun onItemSelected(item: SelectableItem) {
        val dispatcher = payload as ActionDispatcher
        val action = ItemAction()
        action.item = item
        SafePublication.fence()
        val pending = PendingAction(action)
        (dispatcher as ActionDispatcherImpl).dispatch(pending)
    }

    /**
     * Null values are dropped, so only non-null longs reach the sink.
     */
    override fun onChanged(value: Any?) {
        val number = value as Long?
        if (number != null) {
            (payload as EventSink).postLong(number)
        }
    }

    override fun onRestoreState(bundle: Bundle?) {}

    override fun createPaymentContext(context: Context, callback: PaymentContextCallback) {
        callback.invoke(PaymentUiContext(context, (payload as BindCardActivity).Q().c()))
    }

    override fun onReset() {
        (payload as LoaderSession).reset()
    }

    /**
     * Reloads the session's key with its options and true, passing a callback tagged 17 whose
     * target is this object.
     */
    override fun onReload() {
        val session = payload as LoaderSession
        val callback = DelegatingCallback(17.toByte())
        callback.target = this
        SafePublication.fence()
        session.loader.load(session.key, true, session.options, callback)
    }

    override fun getType(): Type {
        return payload as Type
    }

    override fun onOmniButtonClicked() {
        (payload as OmniboxTracker).trackClick(ClickTarget.OMNI_BUTTON)
    }

    override fun onArticleOpened() {
        (payload as OmniboxTracker).trackOpen(OpenTarget.ARTICLE, OpenSource.OMNIBOX)
    }

    override fun onConfigurationChanged(configuration: Configuration) {}

    /**
     * The assist session disables its UI and finishes as soon as it is created, so it shows
     * nothing.
     */
    override fun onCreate() {
        val session: VoiceInteractionSession = payload as AssistSession
        session.setUiEnabled(false)
        session.finish()
    }

    override fun onDestroy() {}

    /**
     * Copies name, rating, description, category and source into the ICallerIdInfo fields in that
     * order. A missing rating becomes "neutral".
     */
    override fun onSuccess(o: Any?) {
        val result = o as CallerIdResult
        val info = ICallerIdInfo()
        info.a = result.name()
        val rating = result.rating()
        info.b = rating ?: "neutral"
        info.c = result.description()
        info.d = result.category()
        info.e = result.source()
        (payload as CallerIdCallback).onSuccess(info)
    }

    /**
     * A null exception message is reported to the callback as an empty string.
     */
    override fun onFailure(serializable: Serializable) {
        val error: Throwable = serializable as CallerIdException
        if (Log.a()) {
            error.message
        }
        val callback = payload as CallerIdCallback
        val message = error.message
        callback.onFailure(message ?: "")
    }

    override fun getContentView(): View? {
        return null
    }

    override suspend fun load(key: String): Result<Any?> {
        return (payload as KeyedLoader).load(key)
    }

    /**
     * Registers an observer tagged 12 on the host, targeting a new HostBinding. The same binding
     * is returned, so the caller holds the object the observer targets.
     */
    override fun attach(host: ComponentHost): Any {
        val binding = HostBinding(host)
        val observer = TaggedObserver(12.toByte())
        observer.target = binding
        SafePublication.fence()
        host.addObserver(observer)
        return binding
    }

    /**
     * Every other tag falls back to the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            0.toByte() -> payload as String // строковые синглтоны по тегу
            else -> super.toString()
        }
    }

    companion object {
        /**
         * FLAT and HALF_OPENED are tag-0 constants whose toString is their own name.
         */
        @JvmField
        val FLAT = TaggedPayload(0, "FLAT")

        @JvmField
        val HALF_OPENED = TaggedPayload(0, "HALF_OPENED")

        // Some API 28 devices fail inside _enableShutterSound while "Do Not Disturb" is on.
        @JvmStatic
        fun isDndCameraError(e: RuntimeException): Boolean {
            // Matches only on API 28, only for exactly RuntimeException and not its subclasses,
            // and only when the top stack frame is _enableShutterSound. A missing or empty stack
            // trace gives false.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P &&
                e.javaClass == RuntimeException::class.java
            ) {
                val stackTrace: Array<StackTraceElement>? = e.stackTrace
                if (stackTrace != null && stackTrace.size > 0) {
                    return "_enableShutterSound" == stackTrace[0].methodName
                }
            }
            return false
        }

        /**
         * Never returns: it always throws a CameraException with reason 10001 and the original
         * exception as its cause.
         */
        @JvmStatic
        fun throwDndCameraError(e: RuntimeException): Nothing {
            val exception = CameraException(
                "Some API 28 devices cannot access the camera when the device is in " +
                    "\"Do Not Disturb\" mode. The camera will not be accessible until " +
                    "\"Do Not Disturb\" mode is disabled.",
                e,
            )
            exception.reason = 10001
            if (CameraException.platformErrorCodes.contains(10001)) {
                CameraAccessException(10001, null, e)
            }
            throw exception
        }
    }
}
