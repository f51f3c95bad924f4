/*
 * A single class that carries a type byte and an untyped payload, and implements several unrelated
 * callback interfaces, so one instance serves whichever role its payload suits. Constructors set
 * type and payload together: some store a given payload, while others build one, such as a map of
 * observer sets, a depth-sorted node set, a layout spec parsed from JSON, or keyset data. Each
 * method casts payload to the object it expects and delegates to it, so calling a method on a
 * holder built for another role throws ClassCastException. The Byte constructor and toString
 * switch on type, and the companion keeps three string-tagged instances plus locks shared by every
 * instance.
 */
package unnamed

import J.N
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ViewUtils
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.yandex.browser.customtab.CustomTabActivity
import com.yandex.browser.tabs.alicereader.ReaderController
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.chromium.base.ApplicationStatus
import org.chromium.components.embedder_support.contextmenu.ContextMenuPopulatorFactory
import org.chromium.components.infobars.InfoBar
import org.chromium.content.browser.ChildProcessLauncherHelperImpl
import org.chromium.mojo.system.ResultAnd
import org.json.JSONException
import org.json.JSONObject

// Several unrelated roles share this holder; [type] tells which one the payload belongs to.
open class TaggedHolder : StateProvider, SerialTaskRunner, FaviconCallback, ContextMenuPopulatorFactory,
    ResultCallback, JsonSerializable, WindowInsetsListener {

    /**
     * Set once by a constructor and never changed; it selects the branch in the Byte constructor
     * and in toString, for example 28 for a holder built from JSON layout.
     */
    @JvmField
    val type: Byte

    /**
     * Methods cast this directly, so it must match the role the caller assumes; the (Byte,
     * Boolean) and Boolean constructors leave it null.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Stores only the type and leaves payload null.
     */
    constructor(type: Byte, flag: Boolean) {
        this.type = type
    }

    /**
     * Uses type 4 but, unlike the Byte constructor, creates no back-reference payload.
     */
    constructor(flag: Boolean) {
        type = 4
    }

    /**
     * The companion tags use this form with type 2 and a String, so toString returns that text.
     */
    constructor(type: Byte, payload: Any?) {
        this.type = type
        this.payload = payload
    }

    /**
     * Reads the "layout" object and parses it with the default parsers; toJson writes it back
     * under the same key, so the two round-trip.
     */
    constructor(json: JSONObject) {
        type = 28
        payload = LayoutSpec(JsonFields.getObject("layout", json), LayoutSpecParsers.DEFAULT)
    }

    /**
     * A null keyset name fails through ArgumentChecks before anything else. Preferences are
     * resolved on the application context, from the named file when prefFileName is given and from
     * the default shared preferences otherwise. Only the keyset data becomes the payload.
     */
    constructor(builder: KeysetManagerBuilder) {
        type = 1
        val context = builder.context as Context
        val keysetName = builder.keysetName as String?
        val prefFileName = builder.prefFileName as String?
        if (keysetName == null) {
            ArgumentChecks.fail("keysetName cannot be null")
            // Reached only if fail returns normally, so construction never continues with a null
            // name.
            throw NullPointerException()
        }
        val applicationContext = context.applicationContext
        // The editor itself is not kept.
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        payload = builder.keysetData as KeysetData
    }

    /**
     * Builds the payload from the type: 4 gets a back-reference pointing at this holder, 25 gets
     * an empty set ordered by node depth, and any other value gets an empty LinkedHashMap, which
     * is the form addObserver and removeObserver cast to.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            4 -> {
                val holder = BackReference()
                // The back-reference is linked to this holder before StateChecks.check runs and
                // before it becomes the payload.
                holder.owner = this
                StateChecks.check()
                payload = holder
            }
            25 -> payload = DepthSortedNodeSet(NodeComparators.DEPTH)
            else -> payload = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * The base class supplies no node; the accessibility hooks return empty results unless a
     * subclass overrides them.
     */
    open fun getAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? = null

    open fun getNodeList(): List<*>? = null

    open fun findAccessibilityFocus(focus: Int): AccessibilityNodeInfoCompat? = null

    /**
     * If the glyph loader already reports state 1, this returns a fixed true state and registers
     * nothing. Otherwise it returns a state that starts false and registers a callback holding it,
     * so the state can change later.
     */
    fun getLoadedState(): ValueState {
        val loader = GlyphLoader.getInstance()
        if (loader.getLoadState() == 1) {
            return ConstantState(true)
        }
        val state = androidx.compose.runtime.a.i(false)
        loader.registerCallback(LoadStateCallback(state, this))
        return state
    }

    /**
     * Pushes a copy of the previous value on top, so the stack grows by one entry and its top
     * repeats the value below. For example, a stack of A over B becomes B over A over B. It does
     * nothing when the top has no previous entry.
     */
    fun restorePrevious() {
        val stack = payload as ValueStack
        val top = stack.top
        val previous = top.previous
        if (previous != null) {
            val value = previous.value
            stack.top = StackEntry(value, top)
        }
    }

    /**
     * Fetches a cached settings object from the InstanceCache payload by its fully qualified key,
     * creating it with a type-2 factory on the first request.
     */
    fun getAdRequestRetryAfter(): RetryAfterSettings =
        (payload as InstanceCache).getOrCreate(
            "com.monetization.ads.network.request.AdRequestRetryAfter",
            SettingsFactory(2.toByte())
        ) as RetryAfterSettings

    /**
     * Same cache lookup, but the factory is bound to this holder.
     */
    fun getAdVolumeSettings(): VolumeSettings =
        (payload as InstanceCache).getOrCreate(
            "com.monetization.ads.core.configuration.AdVolumeSettings",
            SettingsFactory(this)
        ) as VolumeSettings

    fun updateReaderPanel() {
        (payload as ReaderController).panel.update()
    }

    /**
     * Runs when a child process connects. For a positive pid, it registers the helper under that
     * pid, appends a ranked entry that is not visible and has frame depth 1, repositions it, and
     * notifies the ranking observer. The stored native value is passed on with the pid only while
     * it is non-zero and is then reset to 0, so later calls skip it. The launcher's file
     * descriptors are closed last.
     */
    fun onChildProcessConnected(connection: ChildConnection?) {
        val launcher = payload as ChildLauncher
        val established = launcher.connection
        LogHelper.info("ChildProcLauncher", "on connect callback, pid=%d", established.pid)
        val delegate = launcher.delegate
        val pid = established.pid
        if (pid > 0) {
            ChildProcessLauncherHelperImpl.s.put(pid, delegate.helper as ChildProcessLauncherHelperImpl)
            val helper = delegate.helper as ChildProcessLauncherHelperImpl
            val ranking = helper.a
            if (ranking != null) {
                val boosted = helper.m
                val importance = (delegate.helper as ChildProcessLauncherHelperImpl).j
                val entries = ranking.entries
                if (ranking.maxSize != -1) {
                    entries.size
                }
                val ranked = RankedConnection()
                ranked.connection = established
                ranked.visible = false
                ranked.frameDepth = 1L
                ranked.intersectsViewport = false
                ranked.boosted = boosted
                ranked.importance = importance
                StateChecks.check()
                entries.add(ranked)
                // New entries go at the end, so repositioning starts from the last index.
                ranking.reposition(entries.size - 1)
                val observer = (delegate.helper as ChildProcessLauncherHelperImpl).b
                observer?.onRankingChanged()
            }
            if ((delegate.helper as ChildProcessLauncherHelperImpl).c) {
                @Suppress("UNCHECKED_CAST")
                (SpareConnections.getInstance().connections as ArraySet<Any?>).add(established)
            }
            if ((delegate.helper as ChildProcessLauncherHelperImpl).d && !ApplicationStatus.hasVisibleActivities()) {
                (delegate.helper as ChildProcessLauncherHelperImpl).d()
            }
        }
        val nativeHelper = (delegate.helper as ChildProcessLauncherHelperImpl).h
        if (nativeHelper != 0L) {
            N.VIJ(43, established.pid, nativeHelper)
        }
        (delegate.helper as ChildProcessLauncherHelperImpl).h = 0L
        // A null connection defers closing files while the launch state shows pending work. For
        // example, startedCount 1 of requiredCount 2 returns here.
        if (connection == null) {
            val state = launcher.launchState
            if (state != null && (state.pending || state.startedCount < state.requiredCount)) {
                return
            }
        }
        // The first IOException stops the loop, but the finally block still sets filesClosed.
        try {
            for (info in launcher.fileDescriptors) {
                info.b.close()
            }
        } catch (e: IOException) {
            return
        } finally {
            launcher.filesClosed = true
        }
    }

    open fun performAccessibilityAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Rejects unattached nodes with IllegalStateException; otherwise it returns whether the
     * depth-sorted set held the node and removed it.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            NodeErrors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (payload as DepthSortedNodeSet).remove(node)
    }

    /**
     * Pushes value as a new top only when it differs from the current top, so pushing the same
     * value repeatedly adds one entry.
     */
    fun pushValue(value: StackValue) {
        val stack = payload as ValueStack
        val top = stack.top
        val current = top.value
        if (current != value && current != value) {
            stack.top = StackEntry(value, top)
        }
    }

    /**
     * Resumes every pending continuation with Unit in index order, then clears the vector in one
     * step.
     */
    fun resumeAll() {
        val requests = payload as RequestVector
        for (index in 0 until requests.size) {
            (requests.content[index] as PendingRequest).continuation.resumeWith(Unit)
        }
        requests.clear()
    }

    /**
     * Reads an optional close-button bitmap from the custom tab intent. It returns null when the
     * intent or the extra is missing, or when the bitmap exceeds the size limit.
     */
    fun getCloseButtonIcon(): Bitmap? {
        val activity = payload as CustomTabActivity
        val intent = activity.intent
        if (intent != null) {
            var parcelable: Parcelable? = null
            try {
                parcelable = IntentExtras.getParcelable(
                    intent,
                    "android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                    Bitmap::class.java
                ) as Parcelable?
            } catch (e: RuntimeException) {
                // An unreadable extra is treated as absent.
            }
            val bitmap = parcelable as Bitmap?
            if (bitmap != null) {
                // The limit applies to width and height separately. If the limit were 48, a 48x48
                // icon would pass, while a 49x10 one would be recycled.
                val maxSize = activity.resources.getDimensionPixelSize(2131166091)
                if (bitmap.width <= maxSize && bitmap.height <= maxSize) {
                    return bitmap
                }
                bitmap.recycle()
            }
        }
        return null
    }

    /**
     * Writes only when needed. A missing key inserts. An existing key whose stored value is null
     * or different updates. An equal stored value returns without writing.
     */
    suspend fun saveValue(value: Long, key: String, store: ValueStore) {
        val stored = store.find(key) as StoredValue?
        val hasValue = stored?.storedValue() != null
        if (stored != null) {
            if (hasValue) {
                val current = stored.storedValue()
                if (current != null && current == value) {
                    return
                }
            }
            store.update(key, value)
            return
        }
        store.insert(key, value)
    }

    /**
     * A new id inserts a full entry in one transaction. An existing id updates the primary column,
     * then the secondary column only when secondaryValue is non-null, each in its own transaction.
     */
    suspend fun submitBitmap(id: Long, bitmap: Bitmap, primaryValue: Int, secondaryValue: Int?) {
        val store = payload as BitmapStore
        val database = store.database
        if (!(store.contains(id) as Boolean)) {
            val entry = BitmapEntry(id, bitmap, primaryValue, secondaryValue)
            Transactions.perform(database, false, true, StoreTask(store, entry, null, 9.toByte()))
            return
        }
        Transactions.perform(database, false, true, ColumnUpdateTask(primaryValue, id, null, 2.toByte()))
        if (secondaryValue != null) {
            Transactions.perform(database, false, true, ColumnUpdateTask(secondaryValue, id, null, 1.toByte()))
        }
    }

    /**
     * Length-delimited protobuf field: a tag with wire type 2, the byte count, then the raw bytes
     * starting at the value's offset.
     */
    fun writeBytes(fieldNumber: Int, value: ByteValue) {
        val writer = payload as ProtoWriter
        writer.writeTag(fieldNumber, 2)
        writer.writeUInt32(value.size())
        val arrayValue = value as ArrayByteValue
        writer.writeRaw(arrayValue.bytes, arrayValue.offset(), arrayValue.size())
    }

    /**
     * Group encoding: a start-group tag (wire type 3), the message body, then an end-group tag
     * (wire type 4) with the same field number, so no length prefix is needed.
     */
    fun writeGroup(fieldNumber: Int, message: Any?, schema: MessageSchema) {
        val writer = payload as ProtoWriter
        val serializable = message as SerializableMessage
        writer.writeTag(fieldNumber, 3)
        schema.writeTo(serializable, writer.output)
        writer.writeTag(fieldNumber, 4)
    }

    /**
     * The size is computed before the body is written because the length prefix comes first.
     */
    fun writeMessage(fieldNumber: Int, message: Any?, schema: MessageSchema) {
        val writer = payload as ProtoWriter
        val serializable = message as SerializableMessage
        writer.writeTag(fieldNumber, 2)
        writer.writeUInt32(serializable.getSerializedSize(schema))
        schema.writeTo(serializable, writer.output)
    }

    /**
     * Only a thread named "RTMLib" counts as the runner thread.
     */
    override fun isOnRunnerThread(): Boolean = "RTMLib" == Thread.currentThread().name

    /**
     * Waits at most 2000 ms. A TimeoutException, or an ExecutionException from the task,
     * propagates to the caller. Interruption is reported to Failures, and the method then returns
     * normally.
     */
    @Throws(ExecutionException::class, TimeoutException::class)
    override fun runSyncWithTimeout(task: SyncTask) {
        val unit = TimeUnit.MILLISECONDS
        val future = FutureTask<Void?>(task, null)
        // On the runner thread, execute runs the task inline, so the future is already done before
        // get.
        execute(future)
        try {
            future.get(2000L, unit)
            return
        } catch (e: InterruptedException) {
            Failures.onInterrupted("Interrupted waiting for callable", e)
            return
        }
    }

    /**
     * Blocks without a time limit until the task finishes, with the same inline path and
     * interruption handling as the timed variant.
     */
    @Throws(ExecutionException::class)
    override fun runSync(task: SyncTask) {
        val future = FutureTask<Void?>(task, null)
        execute(future)
        try {
            future.get()
            return
        } catch (e: InterruptedException) {
            Failures.onInterrupted("Interrupted waiting for callable", e)
            return
        }
    }

    /**
     * On the runner thread the runnable runs immediately on the caller's stack; on other threads
     * it is queued on the ExecutorService payload.
     */
    override fun execute(runnable: Runnable) {
        if (isOnRunnerThread()) {
            runnable.run()
            return
        }
        (payload as ExecutorService).execute(runnable)
    }

    /**
     * The callback is cleared before it is invoked, so each request notifies its callback at most
     * once, whether the favicon arrives or is unavailable.
     */
    override fun onFaviconUnavailable(url: String) {
        val request = payload as SiteIconRequest
        val callback = request.callback
        if (callback != null) {
            request.callback = null
            callback.onFaviconUnavailable(url)
        }
    }

    override fun refreshState(): Boolean = true

    /**
     * When the icon differs from the stored one, it is stored and set on the live info bar if the
     * bar is one of the two icon-bearing types. With no bar and a matching page URL, the icon is
     * saved on the serial background executor instead. The one-shot callback is then notified
     * either way.
     */
    override fun onFaviconAvailable(url: String, icon: Bitmap?) {
        val request = payload as SiteIconRequest
        val current = request.currentIcon
        if (current == null || !current.equals(icon)) {
            request.currentIcon = icon
            val bar = request.infoBarRef.get() as InfoBar?
            if (bar != null) {
                if (bar is IconInfoBar) {
                    bar.setIcon(request.iconBitmap())
                } else if (bar is BannerInfoBar) {
                    bar.setIcon(request.iconBitmap())
                }
            } else {
                if (request.pageUrl().equals(url)) {
                    val title = request.title()
                    val bitmap = request.iconBitmap()
                    val displayMode = request.displayMode()
                    BackgroundExecutors.SERIAL.execute(
                        IconSaveTask(request, url, title, bitmap, displayMode, 1.toByte())
                    )
                }
            }
        }
        val callback = request.callback
        if (callback != null) {
            request.callback = null
            callback.onFaviconAvailable(url, icon)
        }
    }

    override fun onDestroy() {}

    /**
     * Runs under the shared observer lock. An unknown key is a no-op, and a set that becomes empty
     * stays in the map.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeObserver(key: ObserverKey, observer: Any?) {
        synchronized(OBSERVERS_LOCK) {
            val observers = (payload as LinkedHashMap<ObserverKey, MutableSet<Any?>>)[key]
            observers?.remove(observer)
        }
    }

    /**
     * Keeps the action-mode view below the system insets and maintains a guard view that fills the
     * area above it. While the view is shown, its top, left and right margins follow the insets
     * after they are fitted into the content root, and a guard is created or resized to that top
     * margin. Unless overlay mode is on, an existing guard consumes the top inset. A hidden view
     * gets a zero top margin, and the guard is hidden.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val originalTop = insets.top()
        val host = payload as ActionModeHost
        val context = host.context
        var top = insets.top()
        val actionModeView = host.actionModeView
        val guardVisible: Boolean
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = host.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            val shown = host.actionModeView.isShown
            val marginsChanged: Boolean
            if (shown) {
                // Both rects are created together on first use and reused on later inset passes.
                if (host.insetsRect == null) {
                    host.insetsRect = Rect()
                    host.localInsetsRect = Rect()
                }
                val rect = host.insetsRect
                val localRect = host.localInsetsRect
                rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
                ViewUtils.computeFitSystemWindows(host.contentRoot, rect, localRect)
                val rectTop = rect.top
                val rectLeft = rect.left
                val rectRight = rect.right
                val rootInsets = RootInsets.get(host.contentRoot)
                val rootLeft = rootInsets?.left() ?: 0
                val rootRight = rootInsets?.right() ?: 0
                // Margins are written, and the layout params reassigned below, only when a value
                // changed, which avoids a layout request on every inset pass.
                if (layoutParams.topMargin == rectTop && layoutParams.leftMargin == rectLeft
                    && layoutParams.rightMargin == rectRight
                ) {
                    marginsChanged = false
                } else {
                    layoutParams.topMargin = rectTop
                    layoutParams.leftMargin = rectLeft
                    layoutParams.rightMargin = rectRight
                    marginsChanged = true
                }
                // The guard is created only once, when the top inset is positive; it starts GONE
                // and is made visible at the end when guardVisible is set.
                if (rectTop > 0 && host.guardView == null) {
                    val createdGuard = View(context)
                    host.guardView = createdGuard
                    createdGuard.visibility = View.GONE
                    // -1 is MATCH_PARENT and gravity 51 is TOP or LEFT, so the guard spans the
                    // width at the top, using the root's side insets as margins.
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = rootLeft
                    params.rightMargin = rootRight
                    host.contentRoot.addView(createdGuard, -1, params)
                } else {
                    val existingGuard = host.guardView
                    if (existingGuard != null) {
                        val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        val height = guardParams.height
                        val topMargin = layoutParams.topMargin
                        // An existing guard is updated only when its height or side margins
                        // differ, for example when the top margin grows from 24 to 48.
                        if (height != topMargin || guardParams.leftMargin != rootLeft
                            || guardParams.rightMargin != rootRight
                        ) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            host.guardView.layoutParams = guardParams
                        }
                    }
                }
                val guard = host.guardView
                val hasGuard = guard != null
                if (guard != null && guard.visibility != View.VISIBLE) {
                    // Light status bar gets the dark guard color and vice versa.
                    guard.setBackgroundColor(
                        if ((guard.windowSystemUiVisibility and 0x2000) != 0) {
                            ContextCompat.getColor(context, 2131099654)
                        } else {
                            ContextCompat.getColor(context, 2131099653)
                        }
                    )
                }
                if (!host.overlayMode && hasGuard) {
                    top = 0
                }
                guardVisible = hasGuard
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                guardVisible = false
                marginsChanged = true
            } else {
                guardVisible = false
                marginsChanged = false
            }
            if (marginsChanged) {
                host.actionModeView.layoutParams = layoutParams
            }
        } else {
            guardVisible = false
        }
        host.guardView?.visibility = if (guardVisible) View.VISIBLE else View.GONE
        // The insets are rebuilt only when the top was consumed; otherwise the original object is
        // passed to the default handling.
        return ViewInsets.applyDefault(
            view,
            if (originalTop != top) insets.replace(insets.left(), top, insets.right(), insets.bottom()) else insets
        )
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("layout", (payload as LayoutSpec).toJson())
        return json
    }

    /**
     * Same attachment precondition as removeNode.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            NodeErrors.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (payload as DepthSortedNodeSet).add(node)
    }

    /**
     * Type 2 prints its tag string, for example ENABLED; types 25 and 28 describe their payload;
     * any other type falls back to the default.
     */
    override fun toString(): String {
        return when (type.toInt()) {
            2 -> payload as String
            25 -> (payload as DepthSortedNodeSet).toString()
            28 -> "layout=" + (payload as LayoutSpec) + "; "
            else -> super.toString()
        }
    }

    open fun populateNode(virtualViewId: Int, info: AccessibilityNodeInfoCompat, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * A key gets an insertion-ordered set on first use; adding the same observer twice keeps one
     * entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun addObserver(key: ObserverKey, observer: Any?) {
        synchronized(OBSERVERS_LOCK) {
            val observers = payload as LinkedHashMap<ObserverKey, MutableSet<Any?>>
            var set = observers[key]
            if (set == null) {
                set = LinkedHashSet()
                observers[key] = set
            }
            set.add(observer)
        }
    }

    /**
     * Continuations are copied out first because cancelling may change the vector while it is
     * being walked. Any request still present afterward fails with IllegalStateException.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = payload as RequestVector
        val size = requests.size
        val continuations = arrayOfNulls<RequestContinuation>(size)
        for (index in 0 until size) {
            continuations[index] = (requests.content[index] as PendingRequest).continuation
        }
        for (index in 0 until size) {
            continuations[index]!!.cancel(cause)
        }
        if (requests.size != 0) {
            RequestErrors.throwIllegalState("uncancelled requests present")
            throw NullPointerException()
        }
    }

    override fun onOmniboxSelected() {
        (payload as InputSourceHandler).onSourceSelected(InputSource.OMNIBOX)
    }

    /**
     * Each call returns a fresh kind-13 task bound to this holder.
     */
    override fun createTask(): TaskHandle = HolderTask(13.toByte(), this)

    /**
     * A non-zero result is reported as an error immediately. On success, it reads in a loop, and a
     * thrown read error ends handling through onError.
     */
    override fun onResult(result: Int) {
        val reader = payload as PipeReader
        if (result == 0) {
            var readResult: ResultAnd<*>
            do {
                readResult = try {
                    PipeReader.readMessage(reader.handle, reader.buffer)
                } catch (e: PipeReadException) {
                    reader.onError(e)
                    return
                }
            } while (readResult.b as Boolean)
            val code = readResult.a
            // 17 means the pipe has nothing more to read for now.
            if (code != 17) {
                reader.onError(PipeReadException(code))
            }
            return
        }
        reader.onError(PipeReadException(result))
    }

    companion object {
        /**
         * Volatile, so a value written by one thread is visible to readers on other threads
         * without locking.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        @JvmField
        val LOCK = Any()

        /**
         * Type-2 tag instances whose toString returns their text.
         */
        @JvmField
        val ENABLED = TaggedHolder(2.toByte(), "ENABLED")

        @JvmField
        val DISABLED = TaggedHolder(2.toByte(), "DISABLED")

        @JvmField
        val DESTROYED = TaggedHolder(2.toByte(), "DESTROYED")

        /**
         * Guards every read and write of the observer map in addObserver and removeObserver.
         */
        @JvmField
        val OBSERVERS_LOCK = Any()

        /**
         * Each call wraps a new kind-15 task.
         */
        @JvmStatic
        fun createDefaultWrapper(): TaskWrapper = TaskWrapper(TaggedTask(15.toByte()))
    }
}
