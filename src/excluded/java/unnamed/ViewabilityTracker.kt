/*
 * Bundles many unrelated callbacks into one class that stores its state in two untyped fields,
 * host and delegate; each constructor fills them with different objects, and each method casts
 * them back to the types it expects. One group of methods deduplicates concurrent work:
 * deduplicate, startJob and awaitJob share a map of in-flight jobs keyed by caller keys and count
 * the waiters on each job. Other groups run push-storage requests on the IO dispatcher, reorder
 * browser tabs, store widget theme choices and add or update views through a WindowManager. A
 * method works only on an instance built by the constructor that stored the types it casts to;
 * otherwise the cast throws.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vk.push.common.HostInfoProvider
import com.vk.push.core.network.http.HttpClient
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.yandex.searchplugin.SmallWidget

class ViewabilityTracker :
    KeyedPredicate,
    ImageSaver,
    ViewClickListener,
    TabMoveObserver,
    OverlayWindow,
    PushStorage,
    ThemeOptions,
    ComponentBuilder,
    SizeTransform,
    HandleListenerBinder,
    CompletionListener,
    LanguageDetailsProvider {
    /**
     * Holds a different object depending on the constructor, such as a CoroutineScope, a
     * StateHolder, a reused SizeResult, a Context or Activity, or a key for test and getKey.
     */
    @JvmField
    var host: Any? = null

    /**
     * Second untyped slot: the in-flight job map, a predicate, an array of SizeTransform, a
     * WindowManager, a pending MotionEvent, a relative storage path or a widget size string,
     * depending on the constructor.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets up the deduplication state: jobs are launched in this scope, and the map tracks one
     * SharedJob per key while it is still running or awaited.
     */
    constructor(scope: CoroutineScope) {
        host = scope
        delegate = HashMap<Any?, SharedJob>()
    }

    constructor(host: Any?, predicate: (Any?) -> Boolean) {
        this.delegate = predicate
        this.host = host
    }

    constructor(holder: StateHolder) {
        val registry = StateRegistry()
        host = holder
        delegate = registry
    }

    /**
     * The SizeResult in host is created once and returned by every applyRange call, so each call
     * overwrites the values the previous caller got back.
     */
    constructor(vararg transforms: SizeTransform) {
        host = SizeResult(26.toByte(), false)
        delegate = transforms
    }

    constructor(host: Any?, delegate: Any?) {
        this.host = host
        this.delegate = delegate
    }

    constructor(httpClient: HttpClient, hostInfoProvider: HostInfoProvider) {
        host = httpClient
        delegate = hostInfoProvider
    }

    /**
     * The config source keeps a reference back to this instance; the shared result of that source
     * in the given scope becomes delegate.
     */
    constructor(store: ConfigStore, scope: ConfigScope, telemetry: Telemetry) {
        host = zdt.b(z7r.d, VocalizerConfigDefaults(18.toByte()))
        val entry = ConfigLookup.find(store, "vocalizer_config")
        val source = VocalizerConfigSource(17.toByte())
        source.entry = entry
        source.owner = this
        delegate = ConfigFlows.share(source, scope, SharePolicy.DEFAULT, false)
    }

    /**
     * Leaves both fields null, so any method that casts host or delegate to a non-null type fails
     * on this instance.
     */
    constructor()

    /**
     * Each push-storage call runs a request object as the suspend block on Dispatchers.IO and
     * passes this in; resolveAsync and storeAsync build the same request type and differ only in
     * its leading byte.
     */
    override suspend fun resolveAsync(
        storeName: String,
        key: String,
    ): Result<Any?> =
        withContext(Dispatchers.IO, PushPairRequest(0.toByte(), null, this, storeName, key))

    override suspend fun fetchSuspend(
        key: String,
    ): Any? =
        withContext(Dispatchers.IO, PushKeyRequest(key, this, null, 0.toByte()))

    /**
     * saveAsync and loadAsync also share one request type and differ only in the leading byte.
     */
    suspend fun saveAsync(
        key: String,
        value: String?,
    ): Result<Any?> =
        withContext(Dispatchers.IO, PushSyncRequest(1.toByte(), null, this, key, value))

    override suspend fun storeAsync(
        storeName: String,
        key: String,
    ): Result<Any?> =
        withContext(Dispatchers.IO, PushPairRequest(1.toByte(), null, this, storeName, key))

    override suspend fun sendAsync(
        key: String,
    ): Result<Any?> =
        withContext(Dispatchers.IO, PushKeyRequest(key, this, null, 1.toByte()))

    override suspend fun refreshAsync(): Result<Any?> =
        withContext(Dispatchers.IO, PushRequest(this, null, 0.toByte()))

    suspend fun loadAsync(
        key: String,
        value: String?,
    ): Result<Any?> =
        withContext(Dispatchers.IO, PushSyncRequest(0.toByte(), null, this, key, value))

    override suspend fun execute(): Any? =
        withContext(Dispatchers.IO, PushRequest(this, null, 1.toByte()))

    /**
     * The finally block runs on success, failure and cancellation, so each waiter counted in
     * deduplicate is removed exactly once; with two waiters the count drops 2 to 1, then 1 to 0,
     * and only that second exit removes the map entry and cancels the job.
     */
    suspend fun awaitJob(
        key: Any?,
        wrapper: SharedJob,
    ): Any? =
        try {
            wrapper.deferred.await()
        } finally {
            var last = false
            synchronized((delegate as HashMap<Any?, SharedJob>)) {
                wrapper.waiters -= 1
                if (wrapper.waiters == 0) {
                    last = true
                }
                // The entry is removed only if it still points at this wrapper, because a newer
                // job for the same key may already have replaced it.
                if (last && (delegate as HashMap<Any?, SharedJob>)[key] === wrapper) {
                    (delegate as HashMap<Any?, SharedJob>).remove(key)
                }
            }
            // The last waiter cancels the shared job
            if (last) {
                // Runs outside the lock; cancelling a deferred that has already completed does not
                // change its result.
                wrapper.deferred.cancel()
            }
        }

    override fun build(): Component {
        val inputStore = host as InputStore
        val dependencies = delegate as ComponentDependencies
        val component = ComponentImpl(0.toByte())
        component.inputStore = inputStore
        component.dependencies = dependencies
        return component
    }

    /**
     * Chains the transforms in array order, each taking the previous output; for example, if the
     * first turns 100x50 into 80x50, the second starts from 80x50.
     */
    override fun applyRange(width: Int, height: Int): SizeResult {
        var currentWidth = width
        var currentHeight = height
        for (transform in delegate as Array<out SizeTransform>) {
            val result = transform.applyRange(currentWidth, currentHeight)
            currentWidth = result.width
            currentHeight = result.height
        }
        val size = host as SizeResult
        size.width = currentWidth
        size.height = currentHeight
        return size
    }

    /**
     * The event is wrapped in a task and posted to the queue instead of running on the caller's
     * stack.
     */
    fun dispatchEvent(
        joined: AnimationEvent,
        callback: EventCallback,
    ) {
        val helper = host as AnimationHelper
        val task = EventTask(1.toByte())
        task.target = helper
        task.event = joined
        task.callback = callback
        (delegate as EventQueue).post(task)
    }

    fun sendMessage(
        event: AnimationEvent,
        priority: Int,
    ) = (delegate as EventQueue).post(AnimationMessage(host as AnimationHelper, event, false, priority))

    /**
     * Starts lazily, so the body does not run until deduplicate calls start after leaving the
     * lock; the completion handler gets the key and wrapper so it can clean up once the job ends.
     */
    fun startJob(key: Any?, cls: suspend () -> Any?): SharedJob {
        val job = (host as CoroutineScope).async(start = CoroutineStart.LAZY) { cls() }
        val wrapper = SharedJob()
        wrapper.deferred = job
        val cleanup = JobCleanup(12.toByte())
        cleanup.owner = this
        cleanup.key = key
        cleanup.entry = wrapper
        job.invokeOnCompletion(cleanup)
        return wrapper
    }

    /**
     * Either joins the running job for key or creates one, then waits for it. A caller that joined
     * an existing job re-checks the shared result with cls and loops if cls returns true; a caller
     * that created the job returns its result without checking.
     */
    suspend fun deduplicate(key: Any?, cls: (Any?) -> Boolean, flush: suspend () -> Any?): Any? {
        while (true) {
            val fresh: SharedJob?
            val wrapper: SharedJob
            // Lookup, creation and the waiter increment happen under one lock, so two callers with
            // the same key cannot both create a job.
            synchronized((delegate as HashMap<Any?, SharedJob>)) {
                val map = delegate as HashMap<Any?, SharedJob>
                val existing = map[key]
                if (existing == null) {
                    fresh = startJob(key, flush)
                    map[key] = fresh
                    wrapper = fresh
                } else {
                    fresh = null
                    wrapper = existing
                }
                wrapper.waiters++
            }

            fresh?.deferred?.start() // Only the call that created the job starts it
            val isFresh = fresh != null
            // After this returns, the wrapper may already be gone from the map; if the loop runs
            // again, it then creates a fresh job instead of rejoining a finished one.
            val result = awaitJob(key, wrapper)

            // Return if this call started the job, or if the shared result needs no retry
            if (isFresh || !cls(result)) return result
        }
    }

    /**
     * Without a recognition service the callback gets null at once; otherwise an ordered broadcast
     * limited to that service's package asks for language details, and the receiver is the final
     * result receiver, with -1 as the initial result code.
     */
    override fun queryLanguage(callback: LanguageDetailsCallback) {
        val engine = (delegate as RecognizerResolver).findRecognitionService(host as Context)
        if (engine == null) {
            callback.onResult(null)
            return
        }
        val receiver = LanguageDetailsReceiver(7.toByte())
        receiver.callback = callback
        val intent = Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS)
        intent.setPackage(engine.packageName)
        (host as Context).sendOrderedBroadcast(
            intent,
            null,
            receiver,
            null,
            -1,
            null, null
        )
    }

    /**
     * The error is not used; an active continuation is resumed with null, and the isActive check
     * keeps a cancelled or already resumed continuation from being resumed again.
     */
    override fun resumeIfSuspended(error: NetworkError) {
        val continuation = delegate as CancellableContinuation<Any?>
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    /**
     * Inserts a MediaStore image row named filename under the relative path in delegate, then
     * writes the bitmap into it as JPEG at quality 100. If the resolver, the new uri or the output
     * stream is null, error() throws an IllegalStateException; use closes the stream.
     */
    override fun saveBitmap(filename: String, bitmap: Bitmap) {
        (host as Context).contentResolver?.let { res ->
            ContentValues()
                .apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, delegate as String)
                }.let { res.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }
                ?.let { uri ->
                    res.openOutputStream(uri)
                        ?.use {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        }
                        ?: error("Uri $uri can not be opened by content resolver.")
                }
                ?: error("Failed to create uri for $filename")
        }
            ?: error("Failed to retrieve content resolver.")
    }

    /**
     * Collects the event's tabs into a new list through the collector and replaces the group's
     * items from targetId onward, then reports the unchanged host state to the listener.
     */
    override fun updateGroup(event: GroupMoveEvent) {
        val store = delegate as TabsController
        val old = host as TabsState
        val u = store.tabGroups
        val groupId = event.groupId
        val row = event.tabs
        val startIndex = event.targetId

        val group = u.modelFor(groupId)
        val oldList = ArrayList<Any?>()
        val collector = TabCollector(4.toByte())
        collector.targetId = startIndex
        collector.target = oldList
        row.forEach(collector)
        group.items.replace(oldList, startIndex)

        store.stateListener.onStateChanged(old)
    }

    /**
     * Moves each tab into consecutive positions starting at startIndex. For example, with
     * startIndex 3, selectedIndex 4 and three tabs, only the second tab is inserted as selected.
     * The listener is notified before selection changes, and isMoving is cleared only after every
     * tab is placed.
     */
    override fun updateItems(event: TabsMoveEvent) {
        val store = delegate as TabsController
        val old = host as TabsState
        val u = store.tabGroups
        val tabs = event.tabs
        var startIndex = event.startIndex
        event.firstTab()
        for (tab in tabs) {
            val isAlive = event.selectedIndex == startIndex
            val node = tab as WebTab
            // Take the tab out of its current group before inserting it again.
            if (u.groupFor(node.groupId).tabs.remove(node)) {
                node.webContents()?.h5(false)
            }
            // The group is looked up again after the removal, and the position is resolved against
            // that group.
            val group = u.groupFor(node.groupId)
            group.insert(u.positions.resolve(group, startIndex), node, isAlive)
            startIndex++
        }

        store.stateListener.onStateChanged(old)

        // Selects the group of the first moved tab when the event asks for it or when nothing is
        // selected yet.
        val newGroupIndices = TabSelection.forGroup(event.firstTab().groupId)
        if (event.select || store.selection() == null) {
            store.select(newGroupIndices, SelectionReason.MOVE)
        }

        for (tab in tabs) {
            (tab as WebTab).isMoving = false
        }
    }

    /**
     * Single-tab form of updateItems: removes the tab from its group and reinserts it, selects its
     * group if asked or if nothing is selected, then publishes the state.
     */
    override fun updateSelection(event: TabMoveEvent) {
        val store = delegate as TabsController
        var old = host as TabsState
        val newText = event.tab
        val startIndex = event.index
        val isAlive = event.select
        val node = newText as WebTab

        val u = store.tabGroups
        // Take the tab out of its current group before inserting it again.
        if (u.groupFor(node.groupId).tabs.remove(node)) {
            node.webContents()?.h5(false)
        }
        val group = u.groupFor(node.groupId)
        group.insert(
            u.positions.resolve(group, startIndex),
            node,
            isAlive,
        )

        val newGroupIndices = TabSelection.forGroup(node.groupId)
        if (isAlive || store.selection() == null) {
            store.select(newGroupIndices, SelectionReason.MOVE)
        }

        val listener = store.stateListener
        val update = event.tab
        val new = if (update != node) TabMoveEvent(update, startIndex, isAlive, event.origin) else event

        // Rebuild the state only when the last move changed.
        if (old.lastMove != new) {
            // Copies the state with the new last move and keeps the other fields.
            old = TabsState(new, old.version, old.label, old.mode, old.source)
        }

        listener.onStateChanged(old)
        node.isMoving = false
    }

    /**
     * Reads the theme stored for this widget size; "2x1" uses one preference key and every other
     * size uses the other. A missing value falls back to "system", and a stored value outside
     * getEntryValues gives -1.
     */
    override fun getSelectedIndex(): Int {
        val strValues = getEntryValues()
        val activity = host as Activity
        val widgetSize = delegate as String
        val selected = activity.getSharedPreferences("resizable_app_widgets", 0)
            .getString(activity.getString(if (widgetSize == "2x1") 2132093130 else 2132093131), null)
            ?: if (widgetSize == "4x1" || widgetSize == "4x1+") "system" else "system"
        return strValues.indexOf(selected)
    }

    /**
     * Stored values for the theme choice; getSelectedIndex returns a position in this array.
     */
    override fun getEntryValues(): Array<out CharSequence> =
        arrayOf("system", "light", "dark")

    override fun getEntries(): Array<out CharSequence> {
        return (host as Activity).let { activity ->
            arrayOf(activity.getString(2132093588), activity.getString(2132093587), activity.getString(2132093586))
        }
    }

    /**
     * Converts the configuration's screen width in dp to pixels and truncates the result to an
     * Int; getHeight does the same with the height.
     */
    override fun getWidth(): Int {
        return (host as Context).let { context ->
            DisplayUnits.dpToPx(context, context.resources.configuration.screenWidthDp).toInt()
        }
    }

    override fun getHeight(): Int {
        return (host as Context).let { context ->
            DisplayUnits.dpToPx(context, context.resources.configuration.screenHeightDp).toInt()
        }
    }

    /**
     * Stores the theme under the same key choice as getSelectedIndex, using apply, which writes to
     * disk asynchronously, then reloads the widget class that matches the size.
     */
    override fun saveWidgetSize(theme: String) {
        val activity = host as Activity
        val widgetSize = delegate as String
        activity.getSharedPreferences("resizable_app_widgets", 0)
            .edit()
            .putString(activity.getString(if (widgetSize == "2x1") 2132093130 else 2132093131), theme)
            .apply()
        if (widgetSize == "2x1") {
            activity.reloadTaskResult(SmallWidget::class.java)
        } else {
            activity.reloadTaskResult(WidgetClasses.RESIZABLE)
        }
    }

    /**
     * Adds the view rather than updating it, so it must run once before updateViewLayout or
     * removeView for the same view.
     */
    override fun updateView(
        view: View,
        params: WindowManager.LayoutParams
    ) {
        (delegate as WindowManager).addView(view, params)
    }

    override fun removeView(view: View) {
        (delegate as WindowManager).removeView(view)
    }

    override fun updateViewLayout(
        view: View,
        params: WindowManager.LayoutParams
    ) {
        (delegate as WindowManager).updateViewLayout(view, params)
    }

    /**
     * Fills the metrics from the real display size, so the height includes areas that
     * application-size metrics leave out.
     */
    override fun getRealHeight(): Int {
        val metrics = DisplayMetrics()
        (delegate as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * One listener instance handles touches and clicks on both the handle view and its optional
     * cursor handle, so both report to the same controller callback.
     */
    override fun attachListeners(anchor: HandleAnchor, position: HandlePosition) {
        val view = host as SelectionHandleView
        val context = view.context
        val controller = delegate as HandleController
        val callback = HandleActionCallback(0.toByte())
        callback.anchor = anchor
        callback.position = position
        callback.controller = controller
        val listener = HandleGestureListener(context, callback)
        // Attach touch listener to both this view and the insertion handle.
        view.setOnTouchListener(listener)
        view.setOnClickListener(listener)
        val handle = view.binding.cursorHandle
        if (handle != null) {
            handle.setOnTouchListener(listener)
            handle.setOnClickListener(listener)
        }
    }

    /**
     * Looks up the item's current adapter position; -1 means the item is gone and no panel opens,
     * and the click is reported as handled either way.
     */
    override fun handleClick(view: View): Boolean {
        val owner = host as TabGridHost
        val itemId = delegate as UUID
        val nodePanelProvider = owner.panelHolder.value
        if (nodePanelProvider != null) {
            val provider = nodePanelProvider as PanelProvider
            val nodeId = owner.adapter().positionOf(itemId)
            if (nodeId != -1) {
                (provider.get() as TabPanel).open(nodeId)
            }
        }
        return true
    }

    /**
     * Sends a cancel for a stored gesture that has not already ended, then recycles the event and
     * clears delegate, so a second call returns early instead of touching a recycled event.
     */
    fun cancelTouch() {
        val e = delegate as MotionEvent?
        if (e == null) return
        // Deliver a cancel unless the gesture already ended.
        if (e.actionMasked != MotionEvent.ACTION_UP && e.actionMasked != MotionEvent.ACTION_CANCEL) {
            e.action = MotionEvent.ACTION_CANCEL
            (host as (MotionEvent) -> Any?).invoke(e)
        }
        e.recycle()
        delegate = null
    }

    /**
     * getKey returns host, and test passes its value to the predicate stored in delegate.
     */
    override fun getKey(): Any? = host

    override fun test(value: Any?): Boolean =
        (delegate as (Any?) -> Boolean).invoke(value)

    fun createController(
        anchor: SheetAnchor,
        behavior: BottomSheetBehavior<*>,
        sheetId: UUID,
        model: TabListModel,
        callbacks: TabListCallbacks,
        style: SheetStyle,
        logger: SheetLogger,
    ): SheetController {
        val context = host as ComponentContext
        val dependencies = delegate as ComponentDependencies
        val controller = SheetController()
        controller.context = context
        controller.dependencies = dependencies
        controller.anchor = anchor
        controller.behavior = behavior
        controller.sheetId = sheetId
        controller.model = model
        controller.callbacks = callbacks
        controller.style = style
        controller.logger = logger
        return controller
    }

    /**
     * An unknown videoId is logged as a warning and ignored; otherwise PLAY and PAUSE go to the
     * matching player method.
     */
    fun performVideoAction(videoId: String, action: VideoAction) {
        val player = (host as VideoRegistry).players[videoId]
        if (player == null) {
            (delegate as VideoLogger).warn("No video with id '$videoId' found for video action '$action'")
            return
        }
        when (action) {
            VideoAction.PLAY -> player.play()
            VideoAction.PAUSE -> player.pause()
        }
    }

    companion object {
        /**
         * Visits [node] and then all of its children, depth first.
         */
        @JvmStatic
        fun forEachNode(
            visitor: NodeVisitor,
            node: LayoutNode,
        ) {
            // The visitor sees each node before its children, and recursion depth equals the depth
            // of the tree.
            visitor.invoke(node)
            for (child in node.children) {
                forEachNode(visitor, child as LayoutNode)
            }
        }
    }
}
