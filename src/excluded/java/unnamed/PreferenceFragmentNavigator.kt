/*
 * Bundles several unrelated roles into one class, with the byte passed at construction choosing
 * the role and the seven untyped fields holding different objects for each. As a codec wrapper it
 * forwards calls to a MediaCodec, turns each successful call into a state event on an event log,
 * and sends failures through reportFailure, which posts an error event and rethrows. Two atomic
 * flags drive these events: setCallback3 marks asynchronous mode so start picks Running over
 * Flushed, and a running flag is set by the next successful dequeue and cleared by end of stream.
 * As a settings navigator it keeps an index path from a root preference screen, which navigateTo
 * and onBackPressed push and pop, saveState and onCreate persist, and showFragment renders. Other
 * roles snap and map slider values, build a cached response status, look up headers by name, read
 * device power restrictions and bind a settings footer.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.os.PowerManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.chromium.url.GURL

/**
 * Every method casts the shared fields to the types its role expects, so a method called on an
 * instance built for another role fails with a ClassCastException.
 */
class PreferenceFragmentNavigator : CodecWrapper {

    // Selects which of the roles below this instance plays; the other fields are shared between roles.
    @JvmField
    val kind: Byte

    /**
     * Holds, by role, the navigation index path, the codec event log, the slider value mapper, the
     * cached response status, a lifecycle owner or a value holder.
     */
    @JvmField
    var listener: Any? = null

    /**
     * Holds, by role, the codec id placed in events, the scroll target id, the platform SDK level,
     * the HTTP status code or a string resource id.
     */
    @JvmField
    var code: Int = 0

    /**
     * Holds, by role, the host activity, the codec configuration, the slider range, a header store
     * or a context.
     */
    @JvmField
    var config: Any? = null

    /**
     * Holds, by role, the fragment loader, the codec name, the slider step, the reason phrase, the
     * inflated footer or an activity manager.
     */
    @JvmField
    var label: Any? = null

    /**
     * Holds, by role, the activity's action-bar owner, the asynchronous-mode flag, the label
     * resource or a footer observer.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Holds, by role, the root preference screen, the MediaCodec, the power manager, the protocol
     * or an index-to-value function.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Holds, by role, the deep-link target preference, the running flag, the slider formatter or
     * the footer click listener.
     */
    @JvmField
    var pending: Any? = null

    /**
     * Leaves every other field at its default, so the caller must fill in the fields that the
     * chosen role reads.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(
        label: String?,
        config: String?,
        listener: String?,
        delegate: String?,
        code: Int,
        pending: Function0<*>?,
        extra: Function0<*>?
    ) {
        kind = 4
        this.label = label
        this.config = config
        this.listener = listener
        this.delegate = delegate
        this.code = code
        this.pending = pending
        this.extra = extra
    }

    /**
     * Starts with an empty path, so currentPreference returns the root until navigateTo adds an
     * index.
     */
    constructor(activity: Activity, loader: FragmentLoader, pathFinder: PreferencePathFinder?) {
        kind = 9
        listener = ArrayList<Int>()
        code = 0
        config = activity as FragmentActivity
        label = loader
        extra = activity as BaseActivity
    }

    constructor(
        config: GURL?,
        label: String?,
        listener: ArrayList<*>?,
        delegate: List<*>?,
        pending: GURL?,
        timestamp: Long,
        code: Int,
        extra: NavigationDetails?
    ) {
        kind = 3
        this.config = config
        this.label = label
        this.listener = listener
        this.delegate = delegate
        this.pending = pending
        this.code = code
        this.extra = extra
    }

    /**
     * Slider role: the step goes into label for snapToStep, and the mapper into listener for
     * mapSelection.
     */
    constructor(
        config: IntRange,
        listener: Function1<*, *>,
        delegate: Function1<*, *>,
        code: Int,
        label: Int?,
        pending: Function1<*, *>?,
        extra: Int?
    ) {
        kind = 8
        this.config = config
        this.listener = listener
        this.delegate = delegate
        this.code = code
        this.label = label
        this.pending = pending
        this.extra = extra
        // A custom formatter and a label resource cannot both be given.
        require(!(pending != null && extra != null))
    }

    override fun getCodec(): MediaCodec {
        return delegate as MediaCodec
    }

    override fun setCallback3(callback: MediaCodec.Callback?, handler: Handler?) {
        // Passing null clears the codec callback instead of wrapping it; the adapter wraps any
        // other callback with this instance.
        runCatching {
            (delegate as MediaCodec).setCallback(if (callback != null) CallbackAdapter(this, callback) else null, handler)
        }.onSuccess {
            (extra as AtomicBoolean).set(true) // if a callback is set, the asynchronous mode is confirmed
        }.onFailure {
            // reportFailure rethrows, so a failed setCallback still reaches the caller even though
            // getOrThrow is absent here.
            reportFailure(it, SetCallbackOperation)
        }
    }

    /**
     * Without a root screen the target is shown directly and no index is recorded. Otherwise the
     * target must be a direct child of the current node: with children [a, b, c] and target c,
     * index 2 is appended, the title is set and the new current node is shown.
     */
    fun navigateTo(target: PreferenceNode): Boolean {
        if ((delegate as PreferenceScreenNode?) == null) {
            showFragment(target)
            return true
        }

        val children = currentPreference().children()
        val index = children.indexOf(target)
        if (!children.isEmpty() && index >= 0) {
            (listener as ArrayList<Int>).add(index)
            val title = target.title()
            val actionBar = (extra as BaseActivity).supportActionBar
            actionBar?.setTitle(title)
            showFragment(currentPreference())
            return true
        }
        return false
    }

    /**
     * Paired with onCreate, which reads back the same two keys when a saved bundle is present.
     */
    fun saveState(bundle: Bundle) {
        bundle.putIntegerArrayList("path", listener as ArrayList<Int>)
        bundle.putCharSequence("fragment_title", currentPreference().title())
    }

    // Uses the custom formatter if given, else one built from the label resource.
    @Composable
    fun rememberFormatter(): ((Any?) -> Any?)? {
        val labelRes = extra as Int?
        val labelFormat = if (labelRes == null) null else stringResource(labelRes)
        // Keyed on this instance and the resolved format string, so the formatter is rebuilt only
        // when either one changes; String.format uses the default locale.
        return remember(this, labelFormat) {
            val custom = pending as ((Any?) -> Any?)?
            custom ?: if (labelFormat != null) { value: Any? -> String.format(labelFormat, value) } else null
        }
    }

    /**
     * Clearing label after removal makes a second call skip the view work; a footer with no parent
     * keeps its reference.
     */
    fun removeFooter() {
        (listener as LifecycleOwner).lifecycle.d(extra as FooterObserver)
        val footer = label as FrameLayout?
        if (footer != null && footer.parent != null) {
            (footer.parent as ViewGroup).removeView(footer)
            label = null
        }
    }

    // Rounds the value to the nearest multiple of the step size.
    fun snapToStep(value: Int): Int {
        val step = label as Int?
        if (step != null) {
            val remainder = value % step
            // With step 10, a value of 23 leaves remainder 3 and returns 20, while 27 leaves 7 and
            // returns 10 - 7 + 27 = 30. A value of 25 is not below 5, so ties round up.
            if (remainder < step / 2) {
                return value - remainder
            }
            return step - remainder + value
        }
        throw IllegalArgumentException("Slider does not have discrete steps")
    }

    /**
     * The start value is mapped only for range selections; the mapper's result is truncated with
     * toInt, and a null value is passed to the mapper as is.
     */
    fun mapSelection(selection: SliderSelection, value: Float?): SliderSelection {
        val mapper = listener as (Any?) -> Any?
        return SliderSelection(
            if (selection.isRange()) (mapper(selection.startValue()) as Number).toInt() else null,
            (mapper(value) as Number).toInt()
        )
    }

    /**
     * The content description is set only for preferences without a fragment class and is cleared
     * otherwise.
     */
    fun showFragment(preference: PreferenceNode) {
        val activity = config as FragmentActivity
        activity.findViewById<View>(2131428906).contentDescription =
            if (preference.fragmentClass() == null) preference.contentDescription() else null
        val fragmentClass = preference.fragmentClass()
        val loader = label as FragmentLoader
        // The fragment is created from its class name with the loader's activity class loader,
        // then committed to the view with the same id in a transaction on the activity's fragment
        // manager.
        val name = fragmentClass!!.name
        val host = loader.activity as FragmentActivity
        val fragment = host.supportFragmentManager.O().a(host.classLoader, name)
        val fragmentManager = activity.supportFragmentManager
        val transaction = androidx.fragment.app.a(fragmentManager)
        transaction.j(2131428906, fragment, null)
        transaction.d(null)
        transaction.e()
    }

    override fun dequeueOutputBuffer2(info: MediaCodec.BufferInfo): Int {
        // The zero timeout makes this non-blocking, so MediaCodec's negative status codes reach
        // the caller unchanged.
        return runCatching {
            (delegate as MediaCodec).dequeueOutputBuffer(info, 0L)
        }.onFailure {
            reportFailure(it, DequeueOutputOperation)
        }.getOrThrow()
    }

    override fun setOnFrameRenderedListener2(listener: MediaCodec.OnFrameRenderedListener?, handler: Handler?) {
        (delegate as MediaCodec).setOnFrameRenderedListener(listener, handler)
    }

    override fun setParameters3(params: Bundle?) {
        runCatching {
            (delegate as MediaCodec).setParameters(params)
        }.onFailure {
            reportFailure(it, SetParametersOperation(params))
        }.getOrThrow()
    }

    override fun queueInputBuffer3(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        // The offset into the input buffer is fixed at zero, so size counts from the buffer's
        // start.
        runCatching {
            (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
        }.onSuccess {
            // End of stream clears the running flag, so the next successful dequeueInputBuffer3
            // emits Running again, and then records the EndOfStream state.
            if ((flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                (pending as AtomicBoolean).compareAndSet(true, false)
                (listener as CodecEventLog).setState(EndOfStreamEvent(code, EndOfStreamOperation))
            }
        }.onFailure {
            reportFailure(it, QueueInputOperation)
        }.getOrThrow()
    }

    override fun getMetrics3(): PersistableBundle? {
        return (delegate as MediaCodec).metrics
    }

    fun clearReferences() {
        (listener as ValueHolder).value = null
        (delegate as ValueHolder).value = null
    }

    override fun setVideoScalingMode3(mode: Int) {
        runCatching {
            (delegate as MediaCodec).setVideoScalingMode(mode)
        }.onFailure {
            reportFailure(it, SetVideoScalingModeOperation(mode))
        }.getOrThrow()
    }

    override fun releaseOutputBuffer3(index: Int) {
        runCatching {
            (delegate as MediaCodec).releaseOutputBuffer(index, false)
        }.onFailure {
            reportFailure(it, ReleaseOutputBufferOperation)
        }.getOrThrow()
    }

    /**
     * A successful flush records Flushed; the running flag is left set, so no Running event
     * follows flush.
     */
    override fun flush() {
        val operation = FlushOperation
        runCatching {
            (delegate as MediaCodec).flush()
        }.onSuccess {
            (listener as CodecEventLog).setState(FlushedEvent(code, operation))
        }.onFailure {
            reportFailure(it, operation)
        }.getOrThrow()
    }

    override fun releaseOutputBufferAt(index: Int, renderTimestampNs: Long) {
        runCatching {
            (delegate as MediaCodec).releaseOutputBuffer(index, renderTimestampNs)
        }.onFailure {
            reportFailure(it, ReleaseOutputBufferOperation)
        }.getOrThrow()
    }

    override fun getName(): String? {
        return (delegate as MediaCodec).name
    }

    override fun dequeueInputBuffer3(): Int {
        val operation = DequeueInputOperation
        return runCatching {
            (delegate as MediaCodec).dequeueInputBuffer(0L)
        }.onSuccess {
            // compareAndSet lets only the first success after the flag was cleared emit Running,
            // so later dequeues stay silent.
            if ((pending as AtomicBoolean).compareAndSet(false, true)) {
                (listener as CodecEventLog).setState(RunningEvent(code, operation))
            }
        }.onFailure {
            reportFailure(it, operation)
        }.getOrThrow()
    }

    fun bindFooter() {
        val clickListener = pending as FooterClickListener
        // Reads each child in order and keeps missingId on the one being checked, so the exception
        // names the first view that is absent.
        val footerView = LayoutInflater.from(config as Context).inflate(R.layout.settings_weekly_report_custom_footer, null, false)
        val root = footerView as FrameLayout
        var missingId = 2131431371
        val message = ViewBindingUtils.findChild(2131431371, footerView) as TextView?
        if (message != null) {
            missingId = 2131431909
            val secondaryButton = ViewBindingUtils.findChild(2131431909, footerView) as Button?
            if (secondaryButton != null) {
                missingId = 2131432416
                val primaryButton = ViewBindingUtils.findChild(2131432416, footerView) as Button?
                if (primaryButton != null) {
                    missingId = 2131432710
                    val content = ViewBindingUtils.findChild(2131432710, footerView) as LinearLayout?
                    if (content != null) {
                        // Kept in label so that removeFooter can later detach this root.
                        label = root
                        root.setOnClickListener(clickListener)
                        content.setOnClickListener(null)
                        // code is used here as a string resource id for the message.
                        message.setText(code)
                        primaryButton.setText(R.string.home_settings_session_start_action)
                        primaryButton.setOnClickListener(delegate as FooterClickListener)
                        secondaryButton.setText(R.string.settings_weekly_report_footer_action)
                        secondaryButton.setOnClickListener(clickListener)
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + footerView.resources.getResourceName(missingId))
    }

    override fun getOutputFormat3(): MediaFormat {
        return (delegate as MediaCodec).outputFormat
    }

    override fun detachOutputSurface2() {
        runCatching {
            (delegate as MediaCodec).detachOutputSurface()
        }.onFailure {
            reportFailure(it, DetachOutputSurfaceOperation)
        }.getOrThrow()
    }

    /**
     * code is read as the platform SDK level; light idle and low-power standby need API 33, the
     * standby exemption query needs 34, and background restriction needs 28, and older levels
     * report the unsupported variants.
     */
    fun readPowerState(): PowerState {
        val powerManager = delegate as PowerManager
        val deviceIdleMode = powerManager.isDeviceIdleMode
        val sdkInt = code
        val lightIdleState = if (sdkInt < 33) {
            LightIdleUnsupported
        } else if (powerManager.isDeviceLightIdleMode) {
            LightIdleActive
        } else {
            LightIdleInactive
        }
        val powerSaveMode = powerManager.isPowerSaveMode
        val ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations((config as Context).packageName)
        val standbyState = if (sdkInt < 33) {
            StandbyUnsupported
        } else if (!powerManager.isLowPowerStandbyEnabled) {
            StandbyDisabled
        } else if (sdkInt < 34) {
            StandbyEnabled(ExemptionUnknown)
        } else if (powerManager.isExemptFromLowPowerStandby) {
            StandbyEnabled(Exempt)
        } else {
            StandbyEnabled(NotExempt)
        }
        val backgroundRestriction = if (sdkInt < 28) {
            RestrictionUnsupported
        } else if ((label as ActivityManager).isBackgroundRestricted) {
            Restricted
        } else {
            Unrestricted
        }
        return PowerState(
            deviceIdleMode,
            lightIdleState,
            powerSaveMode,
            ignoringBatteryOptimizations,
            standbyState,
            backgroundRestriction
        )
    }

    override fun getInputBuffer3(index: Int): ByteBuffer? {
        return (delegate as MediaCodec).getInputBuffer(index)
    }

    override fun setOutputSurface3(surface: Surface?) {
        runCatching {
            (delegate as MediaCodec).setOutputSurface(surface)
        }.onFailure {
            // Only whether the surface was valid is kept in the error, not the surface itself.
            reportFailure(it, SetOutputSurfaceOperation(surface?.isValid == true))
        }.getOrThrow()
    }

    fun valueAt(index: Int): Any? {
        return (delegate as (Int) -> Any?)(index)
    }

    override fun getOutputBuffer3(index: Int): ByteBuffer? {
        return (delegate as MediaCodec).getOutputBuffer(index)
    }

    /**
     * Resolves the request against this instance on the background dispatcher and suspends the
     * caller until it finishes.
     */
    suspend fun execute(request: ResolveRequest): Result<Any?> {
        return withContext(TaskDispatchers.background) {
            request.resolve(this@PreferenceFragmentNavigator)
        }
    }

    /**
     * Release is not wrapped, so its exception goes up without an error event; the Released event
     * is emitted later on the event log's scope.
     */
    override fun release() {
        (delegate as MediaCodec).release()
        val events = listener as CodecEventLog
        val event = ReleasedEvent(code, ReleaseOperation, label as String?)
        events.scope.launch {
            events.emit(event)
        }
    }

    /**
     * Reset and stop post Stopped, and the running flag is left untouched.
     */
    override fun reset() {
        val operation = ResetOperation
        runCatching {
            (delegate as MediaCodec).reset()
        }.onSuccess {
            (listener as CodecEventLog).post(StoppedEvent(code, operation))
        }.onFailure {
            reportFailure(it, operation)
        }.getOrThrow()
    }

    /**
     * The configuration is attached to both the success event and the error event, so either one
     * identifies the setup used.
     */
    override fun configure(format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
        val codecConfig = config as CodecConfig?
        runCatching {
            (delegate as MediaCodec).configure(format, surface, crypto, flags)
        }.onSuccess {
            (listener as CodecEventLog).post(ConfiguredEvent(code, ConfigureOperation(codecConfig)))
        }.onFailure {
            reportFailure(it, ConfigureOperation(codecConfig))
        }.getOrThrow()
    }

    override fun start() {
        val codecId = code
        val operation = StartOperation
        runCatching {
            (delegate as MediaCodec).start()
        }.onSuccess {
            // Set only by a successful setCallback3, so a callback set before start leads to
            // Running, and without one the codec starts as Flushed.
            val asynchronous = (extra as AtomicBoolean).get()
            val events = listener as CodecEventLog
            if (asynchronous) {
                events.setState(RunningEvent(codecId, operation))
            } else {
                events.setState(FlushedEvent(codecId, operation))
            }
        }.onFailure {
            reportFailure(it, operation)
        }.getOrThrow()
    }

    override fun stop() {
        val operation = StopOperation
        runCatching {
            (delegate as MediaCodec).stop()
        }.onSuccess {
            (listener as CodecEventLog).post(StoppedEvent(code, operation))
        }.onFailure {
            reportFailure(it, operation)
        }.getOrThrow()
    }

    // Follows the saved index path from the root screen down to the shown preference.
    fun currentPreference(): PreferenceNode {
        Checks.notNull(delegate as PreferenceScreenNode?, "Preferences not initialized when requested")
        var node: PreferenceNode = delegate as PreferenceScreenNode
        val path = listener as ArrayList<Int>
        for (i in 0 until path.size) {
            node = node.children()[path[i]] as PreferenceNode
        }
        return node
    }

    override fun toString(): String {
        when (kind.toInt()) {
            // Role 0 prints the built status line followed by config.
            0 -> return buildStatus().toString() + " " + config
            7 -> {
                val helper = ToStringHelpers.helper(this)
                helper.addInt(code, "defaultPort")
                helper.add(config, "proxyDetector")
                helper.add(listener, "syncContext")
                helper.add(delegate, "serviceConfigParser")
                helper.add(label, "scheduledExecutorService")
                helper.add(pending, "channelLogger")
                helper.add(extra, "executor")
                helper.add(null, "overrideAuthority")
                return helper.toString()
            }
            else -> return super.toString()
        }
    }

    // Returns the headers with the given name, or the default array when none match.
    fun headersNamed(name: String?): Array<NamedHeader> {
        val store = config as HeaderStore
        val headers = store.headers
        var matches: MutableList<NamedHeader>? = null
        for (i in 0 until headers.size) {
            val header = headers[i] as NamedHeader
            if (header.name.equals(name, ignoreCase = true)) {
                if (matches == null) {
                    matches = ArrayList()
                }
                matches.add(header)
            }
        }
        if (matches != null) {
            return matches.toTypedArray()
        }
        return store.emptyHeaders
    }

    /**
     * Built once and cached in listener, so later calls return the same object.
     */
    fun buildStatus(): ResponseStatus {
        var status = listener as ResponseStatus?
        if (status == null) {
            var protocol = delegate as ProtocolInfo?
            if (protocol == null) {
                protocol = Protocols.DEFAULT
            }
            val statusCode = code
            var reason = label as String?
            if (reason == null) {
                // A phrase is looked up only when pending is non-null; otherwise the reason stays
                // null.
                if (pending != null) {
                    if (extra as Locale? == null) {
                        Locale.getDefault()
                    }
                    // Codes outside 100..599 are rejected before the lookup.
                    val known = statusCode >= 100 && statusCode < 600
                    val message = "Unknown category for status code $statusCode"
                    if (!known) {
                        throw IllegalArgumentException(message)
                    }
                    // 404 gives category 4 and subCode 4, so the reason is row 4, entry 4 of the
                    // phrase table; if the row is shorter, the reason is null.
                    val category = statusCode / 100
                    val subCode = statusCode - category * 100
                    val phrases = ReasonPhrases.PHRASES[category]
                    reason = if (phrases.size > subCode) phrases[subCode] else null
                } else {
                    reason = null
                }
            }
            status = ResponseStatus(protocol, statusCode, reason)
            listener = status
        }
        return status
    }

    // Publishes the failure together with the codec state, then rethrows it.
    fun reportFailure(error: Throwable, operation: CodecOperation): Nothing {
        val codec = delegate as MediaCodec
        val events = listener as CodecEventLog
        val codecId = code
        val codecName = label as String?
        val codecConfig = config as CodecConfig?
        val inputFormat = runCatching { codec.inputFormat }.getOrNull()
        val outputFormat = runCatching { codec.outputFormat }.getOrNull()
        val event = ErrorEvent(
            codecId,
            FailureOperation(error),
            codecName,
            codecConfig,
            operation,
            inputFormat,
            outputFormat
        )
        events.post(event)
        // Declared as Nothing, so callers' getOrThrow after onFailure is never reached on this
        // path.
        throw error
    }

    fun onCreate(bundle: Bundle?) {
        val activity = extra as BaseActivity
        val intent = (config as FragmentActivity).intent
        val fragmentName = intent.getStringExtra("fragment")
        // Removing the extra keeps a recreated activity from handling the same deep link again.
        intent.removeExtra("fragment")
        if (bundle == null) {
            // Read only on a fresh start; a nonzero id makes the root appear alone, and no deep
            // link is followed.
            code = activity.intent.getIntExtra("scroll_preference_id", 0)
            // The root sits under the deep-link path, so back returns to it. With a scroll target
            // the root alone is shown, once, below.
            if (!TextUtils.isEmpty(fragmentName) && code == 0) {
                showFragment(currentPreference())
            }
        }
        if (bundle == null) {
            if (TextUtils.isEmpty(fragmentName) || code != 0) {
                showFragment(currentPreference())
                return
            }
            val root = delegate as PreferenceScreenNode?
            if (root != null) {
                // The path runs from the root's child down to the target; its last node is kept in
                // pending so onBackPressed can finish there.
                val path = PreferencePathFinder.findPath(fragmentName, root.entries) as MutableList<PreferenceNode>
                if (!path.isEmpty()) {
                    pending = path[path.size - 1]
                    // Each node is navigated in order, so each one must be a child of the node
                    // before it, or navigateTo returns false and the index is skipped.
                    navigateTo(path.removeAt(0))
                    for (node in path) {
                        navigateTo(node)
                    }
                }
            }
        } else {
            (listener as ArrayList<Int>).addAll(bundle.getIntegerArrayList("path")!!)
            val title = bundle.getCharSequence("fragment_title", currentPreference().title())
            activity.supportActionBar?.setTitle(title)
        }
    }

    // Returns true when the back press should close the settings screen.
    fun onBackPressed(): Boolean {
        val path = listener as ArrayList<Int>
        val intent = (config as FragmentActivity).intent
        // Finishing is requested at the root, or at the deep-link target when the intent asks for
        // it.
        if (currentPreference() === pending && intent.getBooleanExtra("EXTRA_FINISH_SETTINGS_ON_BACK", false) || path.isEmpty()) {
            return true
        }
        // Pops one level; the title then comes from the new current node, and false tells the
        // caller to handle the back press itself.
        path.removeAt(path.size - 1)
        val title = currentPreference().title()
        (extra as BaseActivity).supportActionBar?.setTitle(title)
        return false
    }

    /**
     * Mirrors queueInputBuffer3 but submits encrypted data with the given crypto info, with the
     * same end-of-stream handling.
     */
    override fun queueSecureInputBuffer3(index: Int, info: MediaCodec.CryptoInfo?, presentationTimeUs: Long, flags: Int) {
        runCatching {
            (delegate as MediaCodec).queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags)
        }.onSuccess {
            if ((flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                (pending as AtomicBoolean).compareAndSet(true, false)
                (listener as CodecEventLog).setState(EndOfStreamEvent(code, EndOfStreamOperation))
            }
        }.onFailure {
            reportFailure(it, QueueSecureInputOperation)
        }.getOrThrow()
    }

    companion object {
        // Sizes weighted items so that their shares match their weights and the total fills the minimum.
        @JvmStatic
        fun distributeSizes(items: ArrayList<*>, constraints: LayoutConstraints) {
            val count = items.size
            var fixedSize = 0
            var maxRatio = 0.0f
            var totalWeight = 0.0f
            for (index in 0 until count) {
                val item = items[index] as LayoutItem
                if (item.isWeighted()) {
                    val weight = item.weight
                    totalWeight += weight
                    // maxRatio is the largest size per weight unit, so scaling every weight by it
                    // gives each weighted item at least its current size.
                    maxRatio = Math.max(maxRatio, item.size / weight)
                } else {
                    fixedSize += item.size
                }
            }
            val measuredCount = items.size
            var measured = 0
            for (index in 0 until measuredCount) {
                val item = items[index] as LayoutItem
                measured += if (item.isWeighted()) ceil(item.weight * maxRatio).toInt() else item.size
            }
            // If no item is weighted the quotient is not finite, but the last loop never reads it.
            val unit = Math.max(0, Math.max(constraints.minimum, measured) - fixedSize) / totalWeight
            val resizeCount = items.size
            for (index in 0 until resizeCount) {
                val item = items[index] as LayoutItem
                if (item.isWeighted()) {
                    val newSize = ceil(item.weight * unit).toInt()
                    // The new size minus the item's non-content part (size minus contentSize) is
                    // passed as the content size.
                    LayoutItem.resize(item, newSize - (item.size - item.contentSize), newSize, 0.0f, 4)
                }
            }
        }
    }
}
