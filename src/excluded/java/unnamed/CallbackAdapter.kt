/*
 * Routes many unrelated callback interfaces through one class. Each constructor records a type
 * byte and an untyped delegate, and most methods cast delegate to the one type they expect and
 * forward to it. Nothing checks which constructor was used, so a method whose cast does not match
 * the stored delegate fails; onSuccess is the only method that branches on type. Some delegates
 * take several calls in a row, such as the permission dialog builder, which gets title, message,
 * buttons and custom view before buildDialog. applyJpegQuirk and the companion encodeJpeg both
 * turn a camera image packet into a JPEG ImagePacket that keeps the packet's rotation, transform
 * and capture result.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import android.view.ViewGroup

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.fragment.app.FragmentActivity

import com.yandex.music.sdk.api.media.data.Track
import com.yandex.music.sdk.api.media.data.playable.RadioStreamPlayable
import com.yandex.music.sdk.api.media.data.playable.TrackPlayable
import com.yandex.music.sdk.api.media.data.playable.VideoClipPlayable
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.smartcamera.bottomsheet.behavior.AutoscrollBehavior

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

import org.chromium.components.permissions.PermissionDialogController

class CallbackAdapter : EventSink, CompleterResolver, DismissListener, PlayableVisitor, PaymentResultCallback,
    TrackSource, RequestHandle, ResultObserver, AuthCallback, CloseListener {
    /**
     * Records which role the constructor chose; onSuccess reads it, where 14 selects the
     * card-binding path and any other value the auth-url path.
     */
    @JvmField
    var type: Byte = 0

    /**
     * The object each forwarding method casts to its own expected type; it is null after
     * constructor(type) and after dispose.
     */
    @JvmField
    var delegate: Any? = null

    constructor(type: Byte, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    constructor() {
        type = 6
        delegate = EmptyState.DEFAULT
    }

    /**
     * Leaves delegate null, so forwarding methods that cast to a non-null type fail until delegate
     * is assigned; dispose tolerates the null.
     */
    constructor(type: Byte) {
        this.type = type
    }

    /**
     * Registers the flag key with a source wrapping configRef and, only when islandState carries a
     * non-null config, a second source wrapping that config; the handle returned by register
     * becomes delegate.
     */
    constructor(flags: FeatureFlags, configRef: ConfigRef, islandState: IslandState) {
        type = 28
        val visibilitySource = FlagValueSource(3.toByte())
        visibilitySource.value = configRef
        Logger6.store()
        val config = islandState.config as IslandConfig?
        val islandSource: FlagValueSource?
        if (config != null) {
            islandSource = FlagValueSource(4.toByte())
            islandSource.value = config
            Logger6.store()
        } else {
            islandSource = null
        }
        delegate = flags.register(
            "search_app_alice_visibility",
            visibilitySource,
            islandSource,
            FlagParser(25.toByte())
        )
    }

    /**
     * Shorthand for the primary constructor with type 4 and a fresh ContextBinding over the
     * context.
     */
    constructor(context: Context) : this(4.toByte(), ContextBinding(context, null))

    constructor(activity: FragmentActivity) {
        type = 27
        delegate = PermissionDialogBuilder(activity)
    }

    /**
     * Installs a new autoscroll behaviour on the group's layout params, checks that the params and
     * the behaviour have the expected types, sets the behaviour's m from a dimension resource and
     * keeps the behaviour as delegate.
     */
    constructor(group: ViewGroup) {
        type = 22
        (group.layoutParams as CoordinatorParams).setBehavior(AutoscrollBehavior<ViewGroup>(group.context, null))
        val layoutParams = group.layoutParams
        if (layoutParams !is CoordinatorParams) {
            Failures.fail("The view is not a child of CoordinatorLayout")
        }
        val behavior = layoutParams.behavior
        if (behavior !is AutoscrollBehavior<*>) {
            Failures.fail("The view is not associated with BottomSheetBehavior")
        }
        behavior.m = group.context.resources.getDimensionPixelSize(2131170292)
        this.delegate = behavior
    }

    /**
     * Stores the callback in the shared future state; the check requires completer to still be
     * null, so a second attach on the same state is rejected. The returned string is a label built
     * from this adapter.
     */
    override fun attachCompleter(f: FutureCallback): Any {
        val state = delegate as ListFutureState
        Checks.checkState("The result can only set once!", state.completer == null)
        state.completer = f
        return "ListFuture[$this]"
    }

    /**
     * Video clips and radio streams are ignored; only visitTrack reports anything.
     */
    override fun visitVideoClip(playable: VideoClipPlayable): Any {
        return Unit
    }

    override fun visitRadioStream(playable: RadioStreamPlayable): Any {
        return Unit
    }

    /**
     * The listener set is a CopyOnWriteArraySet, so the loop walks a snapshot and listeners added
     * or removed during a callback do not change this pass. Each listener gets the value and is
     * then finished before the next one runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        for (observer in (delegate as BrowserBridge).listeners as CopyOnWriteArraySet<ValueObserver>) {
            observer.receive(o)
            observer.finish()
        }
    }

    override fun onSubscribe(disposer: Disposer) {
    }

    /**
     * Maps the ordinal of the endpoint's scheme to a port: ordinal 0 gives 443, ordinal 1 gives
     * 80, and any other ordinal logs a warning naming the scheme and returns 0.
     */
    override fun defaultPort(): Int {
        val endpoint = delegate as ServerEndpoint
        val ordinal = SchemeOrdinals.of(endpoint.scheme)
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 80
            }
            Logger2.warn(SchemeNames.of(endpoint.scheme) + " not handled")
            return 0
        }
        return 443
    }

    override fun cancel() {
        (delegate as RequestHandle).cancel()
    }

    /**
     * Suspends until the delegate's request returns and hands back its Result as is.
     */
    suspend fun query(text: String): Result<Any?> {
        val requester: Requester = delegate as RemoteRequester
        return requester.request(text)
    }

    /**
     * Mirrors the failure branch of onSuccess: the timeout job, if one exists, is cancelled first,
     * then the chained callback receives a failure whose message embeds the exception's text.
     */
    override fun onFailure(o: Any?) {
        val exception = o as Exception
        val dismissController = delegate as DismissController
        val failure = FailureResult("Failed to obtain auth url: $exception")
        (dismissController.timeoutJob as CancelHandle?)?.cancel()
        (dismissController.callback as ChainedCallback).onResult(failure)
    }

    /**
     * Tears down the current session in order: unregisters the prompt observer from its owner,
     * clears the session delegate, destroys the banner and dismisses the dialog, nulling each
     * field as it goes. It then clears c so a repeat call skips the session, clears b and calls
     * b().
     */
    fun release() {
        val permissionDialogController = delegate as PermissionDialogController
        val session = permissionDialogController.c
        if (session != null) {
            val observer = session.observer as PromptObserver?
            if (observer != null) {
                (session.owner as PromptOwner).observers.removeObserver(observer)
                session.observer = null
            }
            session.delegate = null
            val banner = session.banner as PromptBanner?
            if (banner != null) {
                banner.destroy()
                session.banner = null
            }
            val dialog = session.dialog as PromptDialog?
            if (dialog != null) {
                dialog.dismiss()
                session.dialog = null
            }
            permissionDialogController.c = null
        }
        permissionDialogController.b = null
        permissionDialogController.b()
    }

    /**
     * Copies the first plane's bytes into a new array; when the extractor holds the
     * incorrect-metadata quirk, it tries to drop leading bytes so the copy starts at a JPEG start
     * marker. The result carries the given format and the packet's size, crop, rotation, transform
     * and capture result; packet.exif must be non-null, or the !! throws.
     */
    fun applyJpegQuirk(cs: EncodeRequest, format: Int): ImagePacket {
        val packet = cs.packet
        val extractor = delegate as JpegExtractor
        val image = packet.data as CameraImage
        val quirk = extractor.quirk as IncorrectJpegMetadataQuirk?
        var start = 0
        var bs: ByteArray
        if (quirk != null) {
            val buffer: ByteBuffer = image.planes()[0].buffer()
            val capacity = buffer.capacity()
            bs = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bs)
            // Both indices start at 2, just past the first two bytes.
            var searchIndex = 2
            var markerIndex = 2
            while (true) {
                // Walk the JPEG marker segments; on reaching a non-marker byte, look for the SOI marker (FF D8).
                if (markerIndex + 4 <= capacity && bs[markerIndex] == (-1).toByte()) {
                    // A marker whose second byte is not -38 is skipped using its big-endian
                    // two-byte length plus the two marker bytes: at index 2, length bytes 0x00
                    // 0x10 move markerIndex to 2 + 16 + 2 = 20. A -38 marker leaves start at 0, so
                    // the copy keeps everything from byte 0 up to the limit.
                    if (bs[markerIndex + 1] != (-38).toByte()) {
                        markerIndex += (((bs[markerIndex + 2].toInt() and 0xff) shl 8) or
                            (bs[markerIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    while (true) {
                        val next = searchIndex + 1
                        if (next >= capacity) {
                            // No start marker before the end: start becomes -1 and the loop exits
                            // with bs still holding the full copy.
                            start = -1
                            break
                        }
                        if (bs[searchIndex] == (-1).toByte() && bs[next] == (-40).toByte()) {
                            start = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                // The copy ends at buffer.limit(), so bytes between the limit and the capacity are
                // left out.
                bs = Arrays.copyOfRange(bs, start, buffer.limit())
                break
            }
        } else {
            // Without the quirk the copy spans the full capacity and starts at byte 0.
            val buffer: ByteBuffer = image.planes()[0].buffer()
            bs = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bs)
        }
        val exif = packet.exif!!
        return ImagePacket(
            bs,
            exif,
            format,
            packet.size,
            packet.cropRect,
            packet.rotationDegrees,
            packet.sensorToBufferTransform,
            packet.captureResult
        )
    }

    /**
     * A null timestamp schedules nothing; otherwise a task built from the scheduler, the entry and
     * the timestamp runs on the scheduler's executor.
     */
    fun scheduleWithTimestamp(li: TimedEntry, l: Long?) {
        if (l != null) {
            val timestamp: Long = l
            val scheduler = delegate as EntryScheduler
            (scheduler.executor as Executor).execute(TimedEntryTask(scheduler, li, timestamp, 2.toByte()))
        }
    }

    /**
     * The delegate must be a two-argument function whose return value is a CombinedResult, or the
     * cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeFunction(obj1: Any?, obj2: Any?): CombinedResult {
        return (delegate as Function2<Any?, Any?, Any?>).invoke(obj1, obj2) as CombinedResult
    }

    fun setTitleRes(i: Int) {
        (delegate as PermissionDialogBuilder).setTitleResource(i)
    }

    /**
     * A NullPointerException from the delegate's submit is reported and logged but not rethrown,
     * so the caller sees a normal return; other exceptions propagate.
     */
    override fun submit(task: DownloadTask) {
        try {
            (delegate as RequestHandle).submit(task)
        } catch (e: NullPointerException) {
            ErrorReporter.report(ServiceException("NullPointerException in downloader", e))
            Logger2.error(e)
        }
    }

    fun setMessage(g: String) {
        (delegate as PermissionDialogBuilder).params.message = g
    }

    /**
     * Releases each handle in the group and empties the set, then nulls delegate; a second call
     * finds delegate null and does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        val group = delegate as HandleGroup?
        if (group != null) {
            val handles = group.handles as HashSet<ResourceHandle>
            for (handle in handles) {
                HandleGroup.releaseHandle(handle)
            }
            handles.clear()
        }
        delegate = null
    }

    /**
     * Both button helpers pass fixed resource ids, so callers supply only the click listener.
     */
    fun addNegativeButton(xl: DialogClickListener) {
        (delegate as PermissionDialogBuilder).setNegativeButton(2132087177, xl)
    }

    /**
     * Every close is reported with the reason "other".
     */
    override fun onClose() {
        (delegate as CloseReporter).reportClose("other")
    }

    override fun onComplete() {
    }

    /**
     * Stops the anchor, then cancels and clears the pending task only if one exists.
     */
    override fun onDismiss() {
        val host = delegate as PopupHost
        host.anchor.stop()
        val pendingTask = host.pendingTask ?: return
        pendingTask.cancel()
        host.pendingTask = null
    }

    override fun onError(e: Throwable) {
    }

    /**
     * For type 14 the value is a bound card, and progress returns to idle before the success
     * result is posted. Any other type treats the value as an auth url.
     */
    override fun onSuccess(o: Any?) {
        when (type) {
            14.toByte() -> {
                val boundCard = o as BoundCard
                val model = delegate as CardBindingModel
                model.progress.post(Idle.VALUE)
                model.result.post(CardBound(boundCard))
                return
            }
            else -> {
                var url = o as String?
                val dismissController = delegate as DismissController
                // An empty string is treated like null, so both end in the "Failed to obtain auth
                // url" failure.
                if (url == null || url.length == 0) {
                    url = null
                }
                val result: Any
                if (url != null) {
                    val opener = dismissController.opener as AuthUrlOpener
                    val tabId = dismissController.tabId as UUID?
                    var opened = false
                    // The url is opened only when the opener is enabled. Without a tab id it goes
                    // through the navigation service held by navigatorRef. With one, it goes to
                    // the holder's tab only if the registry group for that tab maps tabId to the
                    // same tab, and success then depends on what openUrl returns. Any missing
                    // piece leaves opened false.
                    if (opener.enabled) {
                        val request = TurboAppRequest(1073741824, Uri.parse(url))
                        if (tabId == null) {
                            val navigatorRef = opener.navigatorRef as ConfigRef?
                            if (navigatorRef != null) {
                                val navigationService = navigatorRef.get() as NavigationService?
                                if (navigationService != null) {
                                    navigationService.open(request)
                                    opened = true
                                }
                            }
                        } else {
                            val tabHolder = opener.tabHolder as TabHolder?
                            if (tabHolder != null) {
                                val tab = tabHolder.tab
                                if (tab != null) {
                                    val groupStore = opener.groupStore as GroupStoreRef?
                                    if (groupStore != null) {
                                        val groupId = tab.groupId
                                        val registered = (groupStore.provider.get() as TabGroupRegistry)
                                            .group(groupId).tabs.get(tabId) as BrowserTab?
                                        if (registered != null && tab == registered) {
                                            opened = tab.openUrl(request)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example: an enabled opener, a null tabId and a live navigation service give
                    // SuccessResult(null); a disabled opener gives the open failure.
                    result = if (opened) SuccessResult(null) else FailureResult("Failed to open auth url")
                } else {
                    result = FailureResult("Failed to obtain auth url")
                }
                (dismissController.timeoutJob as CancelHandle?)?.cancel()
                (dismissController.callback as ChainedCallback).onResult(result)
                return
            }
        }
    }

    fun setCustomView(o: CustomViewProvider) {
        (delegate as PermissionDialogBuilder).params.customView = o
    }

    fun addPositiveButton(xl: DialogClickListener) {
        (delegate as PermissionDialogBuilder).setPositiveButton(2132087178, xl)
    }

    /**
     * Creates the dialog from the builder, makes it the content of a new registry of kind 26 and
     * starts that registry, so callers receive one that is already started.
     */
    fun buildDialog(): ServiceRegistry {
        val dialog: Dialog2 = (delegate as PermissionDialogBuilder).create()
        val registry = ServiceRegistry(26.toByte())
        registry.content = dialog
        Logger6.store()
        registry.start()
        return registry
    }

    override fun remove() {
        (delegate as RequestHandle).remove()
    }

    /**
     * Same order as the card-binding success: progress is reset to idle before the failure result
     * is posted.
     */
    override fun onFailed(o: Any?) {
        val error = o as PaymentKitError
        val model = delegate as CardBindingModel
        model.progress.post(Idle.VALUE)
        model.result.post(CardBindFailed(error))
    }

    /**
     * Reports the track with the session's context only when a track observer is set; the visit
     * result is Unit either way.
     */
    override fun visitTrack(playable: TrackPlayable): Any {
        val session = delegate as PlaybackSession
        val trackObserver = session.trackObserver
        if (trackObserver != null) {
            val track: Track = playable.E3()
            val context = session.context
            (trackObserver as TrackReporter).report(track, context)
        }
        return Unit
    }

    companion object {
        @JvmStatic
        @Throws(CaptureException::class)
        fun encodeJpeg(cs: EncodeRequest): ImagePacket {
            val packet = cs.packet
            val image = packet.data as CameraImage
            val cropRect = packet.cropRect
            val bs = try {
                ImageEncoding.yuvToJpeg(image, cropRect, cs.jpegQuality, packet.rotationDegrees)
            } catch (e: CodecException) {
                throw CaptureException("Failed to encode the image to JPEG.", e)
            }

            val exif = try {
                val stream = ByteArrayInputStream(bs)
                val reader = ExifReader(stream)
                val data = ExifData()
                data.reader = reader
                Logger6.store()
                data
            } catch (e: IOException) {
                throw CaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }

            // The bytes are already cropped, so the new size equals the crop size and the new crop
            // rect starts at the origin: a 640x480 crop at (100, 50) gives size 640x480 and rect
            // (0, 0, 640, 480).
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotationDegrees = packet.rotationDegrees
            // Shift the transform so that it maps into the cropped image.
            val matrix = Matrix(packet.sensorToBufferTransform)
            // With cropRect at left 100 and top 50, a sensor point that mapped to buffer (100, 50)
            // now maps to (0, 0).
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            return ImagePacket(bs, exif, 256, size, rect, rotationDegrees, matrix, packet.captureResult)
        }
    }
}
