/*
 * Holds a role code in kind plus three loosely typed slots, delegate, target and flag, and each
 * method casts those slots to the types its role needs, so an instance only works for the calls
 * matching the constructor that built it. The secondary constructors fill the slots for a config
 * source, a tab list, a media codec with optional loudness control, an image reader, a screen
 * host, a name and title pair, a bitmap receiver or an application context. A call meant for
 * another role fails at its cast. Only onError, onResult and toString branch on kind; elsewhere
 * the slot contents decide behaviour. flag changes meaning per role: an info bar already handled,
 * a focus request cancelled, no image listener set, a timer running, or a codec needing extra
 * release steps.
 */
package unnamed

import android.app.job.JobInfo
import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.media.ImageReader
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.view.Surface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.offline.DownloadRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.yandex.alice.model.VinsDirective
import com.yandex.alice.vins.dto.ResponseDirectiveJson
import com.yandex.browser.device.DeviceInfoCallbackWrapper
import com.yandex.browser.tablist.view.TabListRecyclerView
import com.yandex.messenger.websdk.internal.view.BackHandlingFrameLayout
import org.chromium.components.infobars.ConfirmInfoBar
import org.chromium.components.infobars.InfoBar
import org.chromium.content_public.browser.JavaScriptCallback
import org.chromium.content_public.browser.WebContents
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

open class ControllerHolder2(@JvmField val kind: Byte) : BitmapCallback, SurfaceSource, CodecBridge, TaskTimingVisitor,
    DeviceInfoProvider, ResultListener, FocusCallback, ClickHandler3, JavaScriptCallback, Router {

    /**
     * Primary object of the current role, such as the codec wrapper, image reader, job builder,
     * view holder or name string; every method that reads it casts it to its own expected type.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Secondary object of the role; for the image reader role it is a plain lock object that every
     * reader call synchronizes on, and the !! in those calls fails if it was never set.
     */
    @JvmField
    var target: Any? = null

    /**
     * Role-specific switch that starts false unless a constructor sets it; each method below gives
     * it its own meaning.
     */
    @JvmField
    var flag: Boolean = false

    constructor(kind: Byte, delegate: Any?, target: Any?, flag: Boolean) : this(kind) {
        this.delegate = delegate
        this.target = target
        this.flag = flag
    }

    /**
     * Sets only the slots and the role; flag stays false.
     */
    constructor(delegate: Any?, target: Any?, kind: Byte) : this(kind) {
        this.delegate = delegate
        this.target = target
    }

    /**
     * Role 6: the config source goes into delegate and a fresh ReferenceSource into target, which
     * setAnimatedPriority adds to later.
     */
    constructor(source: ConfigSource) : this(6) {
        delegate = source
        target = ReferenceSource()
    }

    /**
     * Role 28: gives the view a TabListListener whose owner is this holder, stores the model in
     * target and the holder in delegate, and only then initializes the holder.
     */
    constructor(view: TabListRecyclerView, holder: ViewHolder3, model: TabListModel) : this(28) {
        target = model
        val listener = TabListListener()
        listener.owner = this
        listener.kind = 0
        Logger8.mark()
        view.y(listener)
        delegate = holder
        holder.initialize()
    }

    /**
     * Role 16: wraps a codec, and on SDK 35 or later also registers the underlying codec with the
     * loudness controller when one is given; release is where that registration is removed again.
     */
    constructor(codec: CodecWrapper, controller: LoudnessController?, flag: Boolean) : this(16) {
        delegate = codec
        target = controller
        if (PlatformUtil.SDK_INT >= 35 && controller != null) {
            controller.addCodec(codec.getCodec())
        }
        this.flag = flag
    }

    /**
     * Role 7: the reader goes into delegate and a new lock object into target; flag starts true,
     * the same state clearImageListener restores when no image listener is attached.
     */
    constructor(imageReader: ImageReader) : this(7) {
        target = Any()
        flag = true
        delegate = imageReader
    }

    /**
     * Role 15: the screen host goes into delegate and a new EventChannel into target.
     */
    constructor(host: ScreenHost) : this(15) {
        delegate = host
        target = EventChannel(25.toByte())
    }

    /**
     * Role 1: any nonzero visible makes flag true, so visible 2 reads back as 1 from
     * getVisibleFlag and visible 0 reads back as 0.
     */
    constructor(visible: Int, name: String?, title: String?) : this(1) {
        flag = visible != 0
        delegate = name
        target = title
    }

    /**
     * Role 5: target is the receiver and delegate the url; flag decides whether onBitmapReady also
     * posts a deferred task.
     */
    constructor(receiver: BitmapReceiver, url: String?, flag: Boolean) : this(5) {
        target = receiver
        delegate = url
        this.flag = flag
    }

    /**
     * Role 0, used by getInstance: target starts as an empty HashSet and delegate becomes a
     * CompositeService built from a provider over the given context and a callback whose owner is
     * this holder.
     */
    constructor(context: Context) : this(0) {
        target = HashSet<Any?>()
        val contextHolder = ContextHolder()
        contextHolder.context = context
        Logger8.mark()
        val provider = ContextProvider()
        provider.holder = contextHolder
        Logger8.mark()
        val callback = OwnerCallback()
        callback.owner = this
        Logger8.mark()
        val service = CompositeService(18.toByte())
        service.helper = ServiceHelper(7.toByte(), service)
        service.provider = provider
        service.callback = callback
        Logger8.mark()
        delegate = service
    }

    /**
     * The receiver always gets the bitmap directly in this call; when flag is true a DeferredTask
     * carrying the same bitmap is posted to the shared executor first, so it runs separately from
     * this direct delivery.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        if (flag) {
            val executor = ThemeConfigHolder.executor
            val task = DeferredTask(7.toByte())
            task.owner = this
            task.value = bitmap
            Logger8.mark()
            executor.post(task)
        }
        (target as BitmapReceiver).onBitmap(bitmap)
    }

    /**
     * Wraps the listener in a FrameListenerAdapter and hands it, with the caller's handler, to the
     * codec wrapper in delegate.
     */
    override fun registerCallback(listener: FrameListener, handler: Handler) {
        val codec = delegate as CodecWrapper
        val adapter = FrameListenerAdapter(2.toByte())
        adapter.listener = listener
        Logger8.mark()
        codec.setFrameListener(adapter, handler)
    }

    /**
     * Handles the result of a JavaScript evaluation: clears state.pending, then, unless flag is
     * set, picks the on_success or on_fail object from the JSON in delegate, parses it into a
     * directive and performs it.
     */
    override fun handleJavaScriptResult(jsonResult: String) {
        val state = target as JsCallbackState
        var directive: VinsDirective? = null
        // Pending is cleared first, even when flag turns the rest into a no-op.
        state.pending = null
        if (!flag) {
            val handler = (state.componentProvider.get() as ControllerComponent).handler
            var executor = handler.directiveExecutor
            // The directive executor is created on first use and cached on the handler, so later
            // results reuse the same parser and performer.
            if (executor == null) {
                val parser = handler.getDirectiveParser()
                val link = HandlerLink(handler, 1, 0.toByte())
                executor = DirectiveExecutor(link, parser)
                handler.directiveExecutor = executor
            }
            // A returned promise counts as success
            val callback = (delegate as JSONObject)
                .optJSONObject(if (jsonResult.replace('\'', '"') == "\"[object Promise]\"") "on_success" else "on_fail")
            // Single quotes are swapped for double quotes before the comparison, so both quoted
            // forms of [object Promise] select on_success and every other result selects on_fail;
            // a missing key yields null and nothing runs.
            if (callback != null) {
                val parser = executor.parser
                val errorReporter = parser.errorReporter
                val json = callback.toString()
                // JSON data and IO errors from the adapter are reported and leave directive null,
                // so nothing is performed; other exceptions propagate to the caller.
                try {
                    directive = parser.parse((parser.adapterProvider.get() as JsonAdapter<*>).fromJson(json) as ResponseDirectiveJson?, "")
                } catch (e: JsonDataException) {
                    (errorReporter as ErrorLogger).report(e)
                } catch (e: IOException) {
                    (errorReporter as ErrorLogger).report(e)
                }
                if (directive != null) {
                    (executor.performerProvider.get() as DirectivePerformer).perform(directive)
                }
            }
        }
    }

    /**
     * Copies one-off scheduling data onto the job builder; when flag is true only the extras are
     * applied, never the latency or the deadline.
     */
    override fun applyTaskInfo(info: org.chromium.components.background_task_scheduler.b) {
        val ignoreTiming = flag
        val builder = delegate as JobInfo.Builder
        val extras = target as PersistableBundle
        val expires = info.e
        var endTime = info.b
        if (expires) {
            extras.putLong("_background_task_schedule_time", System.currentTimeMillis())
            extras.putLong("_background_task_end_time", endTime)
        }
        // Extras are set even when expires is false; in that case the bundle goes on unchanged.
        builder.setExtras(extras)
        if (info.c) {
            var startTime = info.a
            // A negative start time is clamped, so -200 becomes 0.
            if (startTime < 0L) {
                startTime = 0L
            }
            if (!ignoreTiming) {
                builder.setMinimumLatency(startTime)
            }
        }
        if (info.d) {
            if (expires) {
                // Only the deadline gets the extra 1000 ms; the end time stored in extras is not
                // adjusted, so an end time of 5000 is stored as 5000 and used as a 6000 deadline.
                endTime += 1000L
            }
            if (!ignoreTiming) {
                builder.setOverrideDeadline(endTime)
            }
        }
    }

    /**
     * Wraps the IO failure in an IllegalStateException and posts an ErrorTask carrying receiver,
     * url and error to the shared executor, rather than calling the receiver here.
     */
    override fun onBitmapError(e: IOException) {
        val receiver = target as BitmapReceiver
        val url = delegate as String?
        val error = IllegalStateException("Bitmap scaling error", e)
        val task = ErrorTask(2.toByte())
        task.receiver = receiver
        task.url = url
        task.error = error
        Logger8.mark()
        ThemeConfigHolder.executor.post(task)
    }

    /**
     * Periodic counterpart of applyTaskInfo: when expires is set, it records schedule time,
     * interval and, if present, flex in extras; it then uses the two-argument setPeriodic when
     * flex exists and the one-argument form otherwise.
     */
    override fun applyPeriodicInfo(info: org.chromium.components.background_task_scheduler.c) {
        val builder = delegate as JobInfo.Builder
        val extras = target as PersistableBundle
        val expires = info.d
        val flexMs = info.b
        val hasFlex = info.c
        val intervalMs = info.a
        if (expires) {
            extras.putLong("_background_task_schedule_time", System.currentTimeMillis())
            extras.putLong("_background_task_interval_time", intervalMs)
            if (hasFlex) {
                extras.putLong("_background_task_flex_time", flexMs)
            }
        }
        builder.setExtras(extras)
        if (hasFlex) {
            builder.setPeriodic(intervalMs, flexMs)
            return
        }
        builder.setPeriodic(intervalMs)
    }

    override fun dequeueInput(): Int {
        return (delegate as CodecWrapper).dequeueInput()
    }

    /**
     * Runs a DeviceInfoTask that points back at this holder on the task runner in target, wrapped
     * in a NamedRunnable so the work carries a name.
     */
    override fun requestDeviceInfo(webContents: WebContents, callback: DeviceInfoCallbackWrapper) {
        val runner = target as TaskRunner
        val task = DeviceInfoTask(15.toByte())
        task.owner = this
        task.callback = callback
        Logger8.mark()
        runner.execute(NamedRunnable(task, "ysapi:getDeviceInfo"))
    }

    /**
     * Runs delegate on confirm and target otherwise, then sets flag so that a dismissal reported
     * afterwards skips running delegate again.
     */
    override fun onInfoBarConfirmed(confirmInfoBar: ConfirmInfoBar, confirmed: Boolean) {
        if (confirmed) {
            (delegate as Action).run()
        } else {
            (target as Action).run()
        }
        flag = true
        confirmInfoBar.e()
    }

    /**
     * Needs target to be the ReferenceSource that the config-source constructor creates.
     */
    fun setAnimatedPriority(priority: AnimatedPriority) {
        (target as ReferenceSource).add(priority)
    }

    // Picks a downloader by the content type of the request URI
    fun createDownloader(request: DownloadRequest, params: DownloadParams): Downloader? {
        // target must be the executor service and delegate the cache factory; both are passed to
        // whichever downloader is built.
        val executor = target as ExecutorService
        val cacheFactory = delegate as CacheFactory
        val uri = request.uri
        // The inferred content type picks the MIME type, so 2 gives application/x-mpegURL and then
        // an HlsDownloader; a code without a mapping, such as 3, calls Errors.fail and returns
        // null if that call returns.
        val mimeType = when (PlatformUtil.inferContentType(uri)) {
            0 -> "application/dash+xml"
            1 -> "application/vnd.ms-sstr+xml"
            2 -> "application/x-mpegURL"
            4 -> "video/x-unknown"
            else -> {
                Errors.fail(Strings.withPrefix(uri, "Unsupported type: "))
                return null
            }
        }
        val builder = MediaItemBuilder()
        builder.uri = uri
        builder.mimeType = mimeType
        builder.setStreamKeys(request.d)
        builder.customCacheKey = request.f
        val keySetId = request.e
        val drmBuilder = builder.drmBuilder as DrmBuilder
        // The key set id is copied so later changes to the request's array do not reach the built
        // entry.
        drmBuilder.keySetId = if (keySetId != null) keySetId.copyOf() else null
        val mediaEntry = builder.build()
        when (mimeType) {
            "application/x-mpegURL" -> return HlsDownloader(mediaEntry, cacheFactory, executor)
            "application/vnd.ms-sstr+xml" -> return SmoothStreamingDownloader(mediaEntry, cacheFactory, executor)
            "application/dash+xml" -> {
                DashParser()
                val bitrate = params.bitrate
                // A bitrate of -1 leaves the bitrate text null; any other value is turned into
                // text, so 800000 becomes "800000".
                val format = TrackFormat(null, null, params.language, if (bitrate != -1) bitrate.toString() else null, null, null, null, false)
                val priority = params.priority
                // PlatformUtil.msToUs converts the start position from milliseconds to
                // microseconds before it goes on the downloader.
                val startPositionUs = PlatformUtil.msToUs(params.startPositionMs)
                // The holder's flag only affects DASH downloads, through DownloadOptions.
                val optionFlag = flag
                val downloader = DashDownloader(mediaEntry, format, cacheFactory, executor)
                downloader.startPositionUs = startPositionUs
                downloader.endPositionUs = -9223372036854775807L
                downloader.loadPolicy = DefaultLoadPolicy()
                downloader.priority = priority
                downloader.retryPolicy = RetryPolicy(0)
                Assert.checkNotNull(mediaEntry.properties.uri)
                downloader.options = DownloadOptions(optionFlag)
                Logger8.mark()
                return downloader
            }
            "video/x-unknown" -> return ProgressiveDownloader(mediaEntry, cacheFactory, executor)
            else -> {
            }
        }
        // Each of the four mapped MIME types returns earlier, so this runs only if a type is added
        // to the mapping without a downloader branch.
        Checks.fail("Unsupported type: " + mimeType)
        return null
    }

    fun getJobBuilder(): JobInfo.Builder {
        return delegate as JobInfo.Builder
    }

    fun getName(): String? {
        return delegate as String?
    }

    fun getTitle(): String? {
        return target as String?
    }

    fun getVisibleFlag(): Int {
        return if (flag) 1 else 0
    }

    fun getLabel(): String? {
        return target as String?
    }

    /**
     * Clears flag and, when connected, lowers the tracker's active count; reaching zero schedules
     * the release task 20 seconds later unless one is already scheduled. When not connected, only
     * flag changes.
     */
    fun pauseTimer() {
        flag = false
        if ((delegate as PlayerConnection).isConnected()) {
            val tracker = target as ForegroundTracker
            // Pre-decrement: a count of 1 becomes 0 and triggers scheduling, while a count of 3
            // just drops to 2.
            if (--tracker.activeCount == 0) {
                val release = tracker.releaseTimer
                if (!release.scheduled) {
                    release.scheduled = true
                    (release.owner as ForegroundTracker).handler.postDelayed(release.task as ReleaseTask, 20000L)
                }
            }
        }
    }

    /**
     * Reverses pauseTimer when connected: raises the active count and cancels a scheduled release,
     * so a pause followed by a resume within 20 seconds never fires it. When not connected, a
     * ResumeCallback pointing back here waits for the connection and the count is left alone.
     */
    fun resumeTimer() {
        flag = true
        val connection = delegate as PlayerConnection
        if (connection.isConnected()) {
            val tracker = target as ForegroundTracker
            tracker.activeCount++
            val release = tracker.releaseTimer
            if (release.scheduled) {
                release.scheduled = false
                (release.owner as ForegroundTracker).handler.removeCallbacks(release.task as ReleaseTask)
            }
            // The Diagnostics.setActive(false) call happens only for tracker state 2, and the
            // state is reset to 0 in every connected case.
            if (tracker.state == 2) {
                Diagnostics.setActive(false)
            }
            tracker.state = 0
            return
        }
        val callback = ResumeCallback(0.toByte())
        callback.owner = this
        Logger8.mark()
        connection.whenConnected(callback)
    }

    /**
     * Keeps flag matched to the enabled state pushed to the view holder.
     */
    fun setEnabledState(enabled: Boolean) {
        flag = enabled
        (delegate as ViewHolder3).setEnabledState(enabled)
    }

    fun setPosition(position: Int) {
        (delegate as ViewHolder3).setPosition(position)
    }

    /**
     * Does nothing unless flag is true and the window has focus; the layout is then made focusable
     * both ways and takes focus itself if it is shown and target holds a back handler.
     */
    fun restoreFocus() {
        val layout: View = delegate as BackHandlingFrameLayout
        if (flag) {
            val shouldFocus = layout.isShown && (target as BackHandler?) != null
            if (layout.hasWindowFocus()) {
                val hasFocus = layout.hasFocus()
                layout.setFocusable(flag)
                layout.setFocusableInTouchMode(flag)
                if (shouldFocus) {
                    layout.requestFocus()
                    return
                }
                // Otherwise, if the layout held focus before focusability was reset, focus is
                // requested on the root view with direction 33.
                if (hasFocus) {
                    val rootView = layout.rootView
                    if (rootView != null) {
                        rootView.requestFocus(33)
                    }
                }
            }
        }
    }

    /**
     * Opens a bottom sheet with the bundle as arguments through a transition named and tagged
     * dialog; a null bundle animates, while a bundle without the animation key reads false and
     * does not.
     */
    fun showAnimatedDialog(bundle: Bundle?): androidx.fragment.app.a {
        val fragment: Fragment = BottomSheetFragment()
        fragment.arguments = bundle
        val transition = FragmentTransition()
        transition.name = "dialog"
        transition.tag = "dialog"
        Logger8.mark()
        val animated = bundle?.getBoolean("Alice.OPEN_ANIMATED") ?: true
        return (target as ObjectHolder).showFragment(fragment, "dialog", transition, animated)
    }

    override fun restoreState(bundle: Bundle) {
        (delegate as CodecWrapper).restoreState(bundle)
    }

    override fun queueInput(index: Int, offset: Int, size: Int, timeUs: Long) {
        (delegate as CodecWrapper).queueInput(index, offset, size, timeUs)
    }

    override fun getExtras(): PersistableBundle? {
        return (delegate as CodecWrapper).getExtras()
    }

    /**
     * Each reader access in this role locks on target, so close, property reads, acquires and
     * listener changes never interleave.
     */
    override fun close() {
        synchronized(target!!) {
            (delegate as ImageReader).close()
        }
    }

    override fun getImageFormat(): Int {
        synchronized(target!!) {
            return (delegate as ImageReader).imageFormat
        }
    }

    override fun selectTrack(index: Int) {
        (delegate as CodecWrapper).selectTrack(index)
    }

    override fun setPlaybackMode(mode: Int) {
        (delegate as CodecWrapper).setPlaybackMode(mode)
    }

    override fun flush() {
        (delegate as CodecWrapper).flush()
    }

    override fun seekTo(index: Int, timeNs: Long) {
        (delegate as CodecWrapper).seekTo(index, timeNs)
    }

    override fun getHeight(): Int {
        synchronized(target!!) {
            return (delegate as ImageReader).height
        }
    }

    override fun getSurface(): Surface {
        synchronized(target!!) {
            return (delegate as ImageReader).surface
        }
    }

    override fun getWidth(): Int {
        synchronized(target!!) {
            return (delegate as ImageReader).width
        }
    }

    override fun onInfoBarDismissed(infoBar: InfoBar) {
        if (!flag) {
            (delegate as Action).run()
        }
        infoBar.e()
    }

    override fun getOutputFormat(): MediaFormat? {
        return (delegate as CodecWrapper).getOutputFormat()
    }

    override fun ensureReady() {
        (delegate as CodecWrapper).ensureReady()
    }

    override fun queueSecureInput(index: Int, data: CryptoData, timeUs: Long, flags: Int) {
        (delegate as CodecWrapper).queueSecureInputBuffer(index, data.cryptoInfo, timeUs, flags)
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (delegate as CodecWrapper).getInputBuffer(index)
    }

    override fun setOutputSurface(surface: Surface) {
        (delegate as CodecWrapper).setOutputSurface(surface)
    }

    /**
     * Kind 12 forwards to the request session callback; all other kinds pass the error to the
     * result sink in delegate and, when flag is true, then complete target.
     */
    override fun onError(e: Throwable) {
        when (kind.toInt()) {
            12 -> (target as RequestSession).callback.onError(e)
            else -> {
                (delegate as ResultSink).onError(e)
                if (flag) {
                    (target as Completion).complete()
                }
            }
        }
    }

    /**
     * Works under the target lock and only while flag is false: a cancellation passes
     * FocusResult(0) to delegate and sets flag so later results are ignored, while any other
     * failure passes FocusResult(4) and leaves flag false.
     */
    override fun onFailure(e: Throwable) {
        synchronized(target!!) {
            if (!flag) {
                if (e is OperationCanceled) {
                    Diagnostics.logError("CameraController", "Tap-to-focus canceled", e)
                    (delegate as MutableLiveData<FocusResult>).j(FocusResult(0))
                    // Locking the same object again is reentrant, so this nested block does not
                    // block the thread that already holds it.
                    synchronized(target!!) {
                        flag = true
                    }
                    return
                }
                Diagnostics.logError("CameraController", "Tap-to-focus failed.", e)
                (delegate as MutableLiveData<FocusResult>).j(FocusResult(4))
                return
            }
        }
    }

    /**
     * Kind 12 finishes the trace named by delegate, passing flag, then forwards the ResultData;
     * other kinds go to the sink and may complete target, as in onError.
     */
    override fun onResult(o: Any?) {
        when (kind.toInt()) {
            12 -> {
                val result = o as ResultData
                Tracing.finish(delegate as String?, flag)
                (target as RequestSession).callback.onResult(result)
            }
            else -> {
                (delegate as ResultSink).onResult(o)
                if (flag) {
                    (target as Completion).complete()
                }
            }
        }
    }

    /**
     * While flag is false, a null outcome is ignored and any other outcome passes FocusResult(2)
     * for success or FocusResult(3) for failure to delegate.
     */
    override fun onSuccess(o: Any?) {
        val outcome = o as FocusOutcome?
        synchronized(target!!) {
            if (!flag) {
                if (outcome == null) {
                    return
                }
                Diagnostics.logDebug("CameraController", "Tap-to-focus onSuccess: " + outcome.successful)
                (delegate as MutableLiveData<FocusResult>).j(FocusResult(if (outcome.successful) 2 else 3))
                return
            }
        }
    }

    /**
     * fab_animated is always written from flag, while priority and text are added only when
     * delegate and target are non-null; flag true, priority 5 and no text gives fab_animated 1,
     * priority passed to Prefs.putNumber and no text key.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("fab_animated", if (flag) 1 else 0)
        val priority = delegate as Int?
        if (priority != null) {
            Prefs.putNumber(json, "priority", priority)
        }
        val text = target as TextSpec?
        if (text != null) {
            json.put("text", text.toJson())
        }
        return json
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (delegate as CodecWrapper).getOutputBuffer(index)
    }

    /**
     * With flag true, the codec is stopped first only on SDK 30 to 32, and the finally block still
     * unregisters it from the loudness controller on SDK 35 or later and releases it if stop
     * throws; with flag false it is only released.
     */
    override fun release() {
        val controller = target as LoudnessController?
        val codec = delegate as CodecWrapper
        if (flag) {
            try {
                val sdk = PlatformUtil.SDK_INT
                if (sdk >= 30 && sdk < 33) {
                    codec.stop()
                }
            } finally {
                if (PlatformUtil.SDK_INT >= 35 && controller != null) {
                    controller.removeCodec(codec.getCodec())
                }
                codec.release()
            }
            return
        }
        codec.release()
    }

    /**
     * Only kind 25 prints its fields, for example fabAnimated=true; priority=5; text=null; while
     * other kinds use the default text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            25 -> "fabAnimated=" + flag + "; priority=" + (delegate as Int?) + "; text=" + (target as TextSpec?) + "; "
            else -> super.toString()
        }
    }

    override fun getMaxImages(): Int {
        synchronized(target!!) {
            return (delegate as ImageReader).maxImages
        }
    }

    /**
     * Clears flag to mark a listener as attached, then installs an ImageAvailableListener that
     * points back here with the caller's executor and listener, on the handler from
     * HandlerProvider.mainThreadHandler().
     */
    override fun setImageListener(listener: ImageListener, executor: Executor) {
        synchronized(target!!) {
            flag = false
            val availableListener = ImageAvailableListener()
            availableListener.owner = this
            availableListener.executor = executor
            availableListener.listener = listener
            Logger8.mark()
            (delegate as ImageReader).setOnImageAvailableListener(availableListener, HandlerProvider.mainThreadHandler())
        }
    }

    /**
     * Any result other than -3, negative or not, is returned unchanged.
     */
    override fun dequeueOutput(info: MediaCodec.BufferInfo): Int {
        var index: Int
        // -3 means the output buffers changed; ask again
        do {
            index = (delegate as CodecWrapper).dequeueOutputBuffer(info)
        } while (index == -3)
        return index
    }

    /**
     * A RuntimeException whose message is exactly ImageReaderContext is not initialized counts as
     * no image and yields null; any other RuntimeException propagates, and a real image is wrapped
     * in AndroidImageFrame.
     */
    override fun acquireNextImage(): ImageFrame? {
        synchronized(target!!) {
            val image: Image? = try {
                (delegate as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return AndroidImageFrame(image)
            }
        }
        return null
    }

    /**
     * Same handling as acquireNextImage, but through acquireLatestImage, which skips older queued
     * images.
     */
    override fun acquireLatestImage(): ImageFrame? {
        synchronized(target!!) {
            val image: Image? = try {
                (delegate as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return AndroidImageFrame(image)
            }
        }
        return null
    }

    /**
     * Sets flag back to true, its starting value for this role, and detaches the reader's
     * listener.
     */
    override fun clearImageListener() {
        synchronized(target!!) {
            flag = true
            (delegate as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    companion object {
        /**
         * getInstance reads this field without the lock, so it is volatile to make a fully built
         * instance visible to other threads.
         */
        @Volatile
        @JvmField
        var instance: ControllerHolder2? = null

        @Volatile
        @JvmField
        var altInstance: ControllerHolder2? = null

        /**
         * Uses the visible, name and title constructor: kind 1, flag false, both strings null.
         */
        @JvmField
        val EMPTY = ControllerHolder2(0, null, null)

        @JvmField
        val LOCK = Any()

        /**
         * Double-checked lazy creation: the outer check skips the lock once the instance exists,
         * and the inner check under the class lock keeps two threads from both creating it; the
         * application context is stored rather than the caller's.
         */
        @JvmStatic
        fun getInstance(context: Context): ControllerHolder2 {
            if (instance == null) {
                synchronized(ControllerHolder2::class.java) {
                    if (instance == null) {
                        instance = ControllerHolder2(context.applicationContext)
                    }
                }
            }
            return instance!!
        }

        /**
         * Passes 1 as visible, so flag is true and getVisibleFlag returns 1.
         */
        @JvmStatic
        fun create(name: String?, title: String?): ControllerHolder2 {
            return ControllerHolder2(1, name, title)
        }

        /**
         * Unlike showAnimatedDialog, this always animates and uses FragmentTransition.DEFAULT;
         * holder.target must be an ObjectHolder.
         */
        @JvmStatic
        fun showDialog(holder: ControllerHolder2, bundle: Bundle?): androidx.fragment.app.a {
            val fragment: Fragment = BottomSheetFragment()
            fragment.arguments = bundle
            val transition = FragmentTransition.DEFAULT
            return (holder.target as ObjectHolder).showFragment(fragment, "dialog", transition, true)
        }
    }
}
