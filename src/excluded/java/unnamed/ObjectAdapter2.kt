/*
 * Wraps one untyped delegate and lets each method cast it to the one type that method needs. The
 * same class therefore serves as a byte reader over a ByteBuffer, as glue for views, preferences
 * and menus, as a factory for input controllers and drawers, and as a Data Matrix decoder. Which
 * methods work depends entirely on what was stored in the delegate, and any other method fails at
 * its cast. decode makes up most of the code: it maps the module grid to codewords, rebuilds the
 * interleaved blocks, has the delegate correct each block, then walks the encodation modes to
 * build text. The companion object keeps one lazily built shared instance and queues callables for
 * background work.
 */
package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.Path
import android.os.HandlerThread
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.yandex.browser.speech.alice.BroAliceActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView

/**
 * Every interface is implemented over the same delegate field, and no method checks the delegate's
 * type before casting. A delegate of the wrong kind therefore shows up as a cast exception when a
 * method is called, not when the object is constructed.
 */
class ObjectAdapter2 :
    AdapterDelegate,
    ObserverRegistry,
    LabelSource,
    ResultCallback,
    InstanceFactory,
    ByteInput,
    ViewSource,
    PreferenceClickHandler,
    DrawableComponentFactory {
    @JvmField
    var delegate: Any? = null

    /**
     * Stores the object as given; its type is only checked when a method casts it.
     */
    constructor(dex: Any?) {
        delegate = dex
    }

    /**
     * ByteBuffer.order changes the buffer object itself, so anyone else holding this buffer also
     * reads big-endian afterwards. The readers in this class take single bytes and build wider
     * values by hand, so the setting only matters for multi-byte gets made directly on the buffer.
     */
    constructor(data: ByteBuffer) {
        delegate = data
        data.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Leaves delegate null; getOrCreateInstance uses this constructor and assigns delegate
     * straight after.
     */
    constructor()

    /**
     * Moves the position forward by at most the bytes left and returns how far it really moved.
     * With 10 bytes remaining, a request for 25 moves to the limit and returns 10. With nothing
     * remaining it returns 0 rather than signalling end of data, unlike read, which returns -1.
     */
    override fun skip(bytes: Long): Long {
        val buf = delegate as ByteBuffer
        val skipped = minOf(buf.remaining().toLong(), bytes).toInt()
        buf.position(buf.position() + skipped)
        return skipped.toLong()
    }

    /**
     * Works out the sync window from the single stored timestamp. An initial sync starts at the
     * stored value itself, while any other sync starts one past it. With a stored value of 1000,
     * requested is 1000 or 1001 and stored is 1000 either way. A store that was never written
     * reads as 0, giving 0 or 1.
     */
    fun getSyncState(clientRequestedInitialSync: Boolean): SyncWindow {
        val lastSyncedTimestamp = (delegate as ContactSyncStore).preferences.getLong("last_contact_sync_key", 0L)
        val startTimestamp = if (clientRequestedInitialSync) lastSyncedTimestamp else lastSyncedTimestamp + 1

        val syncWindow = SyncWindow().apply {
            stored = lastSyncedTimestamp
            requested = startTimestamp
        }
        // Same pattern as every object built in this class: all fields are filled first, and
        // SafePublication.fence is called before the object is handed out.
        SafePublication.fence()
        return syncWindow
    }

    /**
     * Reads two bytes, the first as the high byte, so the result is always in 0..65535 despite the
     * name; bytes 0x12 then 0x34 give 0x1234, which is 4660. The first read happens first because
     * it is stored in high before the second call. If only one byte remains, that byte is consumed
     * before the second read throws EndOfDataException.
     */
    @Throws(EndOfDataException::class)
    override fun readInt(): Int {
        val high = readUnsignedByte().toInt() shl 8
        return readUnsignedByte().toInt() or high
    }

    override fun onError(exception: Throwable) {}

    /**
     * Only a true result triggers anything; false does nothing, and a null or non-Boolean result
     * fails the cast. On true, the fragment's tracker is cleared of cancellation and told to
     * reload with the fragment's loader task. The tracker itself is then handed to the background
     * executor as the runnable.
     */
    override fun onResult(result: Any?) {
        if (result as Boolean) {
            with(delegate as LocationSearchFragment) {
                val tracker = locationTracker
                val loadData = loaderTask
                // The flag is cleared before the tracker is queued, so the run starts with it
                // already false.
                tracker.isCancelled.set(false)
                tracker.reload(loadData, false)
                tracker.executors.background.execute(tracker)
            }
        }
    }

    /**
     * Builds a fresh InputController on every call from the dependency bundle held in delegate.
     * The six dependencies are copied over as the wrapper objects they are, and nothing is called
     * on them here. A bundle field of another wrapper kind fails its cast before the controller is
     * created.
     */
    override fun create(): Any {
        val v = InputController.DEFAULT
        val config = delegate as DependencyBundle
        val keyboardViewProvider = config.keyboardViewProvider as LazyRef
        val keyboardView = config.keyboardView as LazyRef
        val dataSource = config.dataSource as LazyRef
        val interaction = config.interaction as OptionalRef
        val interactionKeepSwypeEnabled = config.interactionKeepSwypeEnabled as OptionalRef
        val sender = config.sender as ProviderRef

        val controller = InputController().apply {
            // The listener list, state holder and counter are new for each controller, so two
            // controllers made by this factory never share them. The capacity of 2 is only an
            // initial size for the list.
            val listenerItems = ArrayList<Any?>(2)
            listeners = ListenerList(1.toByte(), listenerItems)
            state = StateHolder()
            counter = AtomicInteger()
            this.keyboardViewProvider = keyboardViewProvider
            this.keyboardView = keyboardView
            this.dataSource = dataSource
            this.interaction = interaction
            this.interactionKeepSwypeEnabled = interactionKeepSwypeEnabled
            this.sender = sender
            defaultValue = v
        }
        SafePublication.fence()
        return controller
    }

    /**
     * Looks up a fixed string resource through the Resources object held in delegate, so the text
     * follows that object's configuration. An id missing from the resources raises
     * Resources.NotFoundException.
     */
    override fun getLabel(): String {
        return (delegate as Resources).getString(2132084919)
    }

    /**
     * Builds and shows the menu for one clipboard item on the ClipboardTableView held in delegate.
     * It reports the action, inflates the menu view and shows the popup anchored to anchor. It
     * then binds four items in a fixed order and sets the visibility of two of them from the item
     * type, the column mode and whether the text is already stored.
     */
    fun showContextMenu(itemView: View, anchor: View, textView: TextView, item: ClipboardItem, fromLongTap: Boolean) {
        val type = item.type
        val text = item.text

        with(delegate as ClipboardTableView) {
            // With no presenter attached, the method ends here: no report is sent and no popup is
            // shown.
            val clipboardPresenter = presenter ?: return
            val clipboardController = clipboardPresenter as ChatController

            // Scans every stored entry for one with exactly the same text, so the cost grows with
            // the stored list. The flag is true only when no entry matches, which includes an
            // empty store.
            val isNotAlreadyInClipboard = clipboardController.repository.storage.loadItems()
                .none { (it as ClipboardEntry).text == text }

            // The report is sent before the popup is built, so it is recorded even if a later step
            // throws. fromLongTap only chooses which source is reported.
            clipboardController.reportAction(
                ClipboardTypes.toReportItem(type),
                ItemCategory.RECENT,
                if (fromLongTap) ClipboardActionSource.LONGTAP else ClipboardActionSource.BUTTON
            )
            val menuController = ClipboardTableView.getMenuControllerOf(this)
            val view = rootLayout
            val isSingleColumn = singleColumn
            val clipboardDismissListener = dismissListener

            // The menu view is inflated with no parent, using the context of the anchor. The same
            // view is searched later for the sub-menu container.
            val menuView = View.inflate(anchor.context, 2131624962, null)
            val popup = menuController.showPopup(view, anchor, menuView)

            // This is the only item bound with true as the third argument. Its returned view is
            // not kept, and its visibility is not changed here for any item type.
            val itemAction = ItemMenuAction(2.toByte())
            itemAction.listener = clipboardDismissListener
            itemAction.item = item
            SafePublication.fence()
            menuController.bindItem(popup, 2131430856, true, itemAction)

            // Only the first item type allows copying and pinning
            val restricted = when (type.ordinal) {
                // Ordinal 0 leaves the copy item and the third item to their other conditions;
                // ordinals 1 and 2 hide both of them.
                0 -> false
                1, 2 -> true
                else -> {
                    // Any other ordinal raises and returns, but by this point the popup is already
                    // shown with its first item bound.
                    Failures.raiseUnreachable()
                    return
                }
            }

            // Shown only in multi-column mode and for an unrestricted type; in single-column mode
            // it is hidden for every item. When bindItem returns null, no visibility is set at
            // all.
            val copyAction = ViewMenuAction(4.toByte())
            copyAction.listener = clipboardDismissListener
            copyAction.itemView = itemView
            copyAction.textView = textView
            copyAction.text = text
            SafePublication.fence()
            val copyView = menuController.bindItem(popup, 2131430855, false, copyAction)
            copyView?.visibility =
                if (!isSingleColumn && !restricted) View.VISIBLE else View.GONE

            // Shown only when the text is not yet among the stored entries and the type is
            // unrestricted. It uses the flag computed before the report, not a fresh scan.
            val unpinAction = TextMenuAction(0.toByte())
            unpinAction.listener = clipboardDismissListener
            unpinAction.text = text
            SafePublication.fence()
            val unpinView = menuController.bindItem(popup, 2131430857, false, unpinAction)
            unpinView?.visibility =
                if (isNotAlreadyInClipboard && !restricted) View.VISIBLE else View.GONE

            // Bound for every item type, and its visibility is never changed here.
            val deleteAction = TextMenuAction(1.toByte())
            deleteAction.listener = clipboardDismissListener
            deleteAction.text = text
            SafePublication.fence()
            menuController.bindItem(popup, 2131430854, false, deleteAction)

            // The container is looked up inside the inflated menu view; if the layout has none,
            // the layout adjustment is skipped without error.
            menuView.findViewById<LinearLayout>(R.id.sub_menus_container)?.let { container ->
                menuController.adjustLayout(container)
            }
        }
    }

    /**
     * Returns the runtime class of the delegate, which is its concrete class rather than ViewHost
     * itself.
     */
    override fun getTargetClass(): Class<*> {
        return (delegate as ViewHost).javaClass
    }

    /**
     * Reads view from the delegate on every call, so it always reflects the current value.
     */
    override fun getView(): View {
        return (delegate as ViewHost).view
    }

    /**
     * Builds a new PathDrawer per call around the delegate's DrawStyle. The cast here is nullable,
     * so a null delegate is passed on instead of failing. The renderer goes to the constructor and
     * is also assigned again. Each drawer gets its own new Path, so two drawers never share path
     * state.
     */
    override fun createComponent(
        renderer: CanvasRenderer,
        document: SafDocument,
        action: DrawPredicate
    ): DrawableComponent {
        val drawer = PathDrawer(renderer, delegate as DrawStyle?).apply {
            this.renderer = renderer
            colors = document
            predicate = action
            path = Path()
        }
        SafePublication.fence()

        return drawer
    }

    /**
     * Forwards the config unchanged to the delegate's setConfig; nothing else is stored or
     * registered here.
     */
    fun setCallback(config: AppConfig) {
        (delegate as ConfigurableComponent).setConfig(config)
    }

    /**
     * Returns false, leaving the click unhandled, when the screen has no host activity or the
     * activity is not a FragmentNavigator. Otherwise the next fragment is created first,
     * onNavigate runs, and only then does the host show the fragment. Returning true marks the
     * click as consumed.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val library = delegate as PreferencesScreen
        val activity = library.activity

        if (activity == null || activity !is FragmentNavigator) {
            return false
        }

        val library2: Fragment = library.createNextFragment(false)
        library.onNavigate()
        activity.showFragment(library2)
        return true
    }

    /**
     * Chooses how the activity in delegate behaves over the lock screen, based on the string extra
     * in the intent. A null lookup result falls back to UNLOCKED before the ordinal is checked.
     */
    fun showOverLockScreen(intent: Intent) {
        val activity: Activity = delegate as BroAliceActivity
        val behaviour = EnumLookup.find(LockBehaviour::class.java, intent.getStringExtra("Alice.LOCK_BEHAVIOUR")) as LockBehaviour?

        when ((behaviour ?: LockBehaviour.UNLOCKED).ordinal) {
            // Ordinal 1 asks the system to dismiss the keyguard, and ordinal 2 only lets the
            // activity show over the lock screen. Any other ordinal changes nothing.
            1 -> {
                val keyguardManager = activity.getSystemService("keyguard") as KeyguardManager?

                if (keyguardManager == null) {
                    activity.setShowWhenLocked(true)
                    return
                }

                // requestDismissKeyguard reports its outcome later through the callback, here a
                // handler built with this adapter, and this method returns right away.
                keyguardManager.requestDismissKeyguard(activity, KeyguardDismissHandler(0.toByte(), this))
            }
            2 -> activity.setShowWhenLocked(true)
        }
    }

    /**
     * Adds the observer to the observable of the delegate's store; repeated registration of the
     * same observer is left to register.
     */
    override fun addObserver(observer: StateObserver) {
        val model = (delegate as StateStore).observable
        model.register(observer)
    }

    /**
     * Copies up to bufferLength bytes into buffer, starting at index 0, and returns the count, or
     * -1 when nothing was copied. With 3 bytes left and bufferLength 10, it copies 3 and returns
     * 3, and the next call returns -1. A bufferLength of 0 also returns -1 even when bytes remain.
     * The copied length must fit in buffer, or the get throws.
     */
    override fun read(bufferLength: Int, buffer: ByteArray): Int {
        val buf = delegate as ByteBuffer
        val len = minOf(bufferLength, buf.remaining())

        if (len == 0) {
            return -1
        }

        buf.get(buffer, 0, len)
        return len
    }

    /**
     * Returns the next byte as 0..255 by masking off sign extension, so the stored byte -16
     * becomes 240. On an empty buffer it throws EndOfDataException and leaves the position
     * unchanged.
     */
    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val buf = delegate as ByteBuffer
        if (buf.remaining() < 1) {
            throw EndOfDataException()
        }
        return (buf.get().toInt() and 0xFF).toShort()
    }

    companion object {
        /**
         * Written by getOrCreateInstance under sInstanceLock. As a public mutable field, other
         * code can read or replace it without taking the lock.
         */
        @JvmField
        var sInstance: ObjectAdapter2? = null

        /**
         * Monitor held by getOrCreateInstance around both the null check and the assignment, so
         * two threads cannot both create an instance through that method.
         */
        @JvmField
        val sInstanceLock = Any()

        /**
         * Returns the shared instance and creates it on first use. Creating it starts a dedicated
         * HandlerThread and builds the delegate from that thread's looper. The instance is
         * published only after that, so every caller gets the same fully set-up adapter, and this
         * method starts the thread at most once.
         */
        @JvmStatic
        fun getOrCreateInstance(): ObjectAdapter2 {
            synchronized(sInstanceLock) {
                var instance = sInstance
                if (instance == null) {
                    // Create an instance with a handler associated to a background thread.
                    val taskHandlerThread = HandlerThread("MLHandler", 9)
                    // The thread must be started before its looper is read:
                    // HandlerThread.getLooper waits for a started thread to prepare its looper,
                    // and returns null for a thread that was never started.
                    taskHandlerThread.start()
                    val taskHandlerLooper = taskHandlerThread.looper

                    instance = ObjectAdapter2()
                    instance.delegate = com.google.android.gms.internal.mlkit_common.zza(taskHandlerLooper)
                    SafePublication.fence()

                    // Assigned last, after the delegate is set, so a caller that finds sInstance
                    // non-null inside the lock never sees it half built.
                    sInstance = instance
                }
                return instance
            }
        }

        /**
         * Queues the callable for background work and returns at once with the completion source's
         * Task. That task finishes only when the queued runnable sets a result or an error on the
         * source it carries. Nothing here waits for the work or handles its failure.
         */
        @JvmStatic
        fun submitTask(callable: Callable<*>): Task<Any?> {
            val taskCompletionSource = TaskCompletionSource<Any?>()
            val runnable = TaggedRunnable(29.toByte())
            runnable.callable = callable
            runnable.completion = taskCompletionSource
            SafePublication.fence()
            BackgroundExecutor.submit(runnable, 1)
            return taskCompletionSource.task
        }
    }

    /**
     * Decodes a Data Matrix module grid into text and bytes. The grid is matched against the
     * version table and its region borders are stripped. Codewords are then read along the
     * diagonal placement and split into interleaved blocks, and the ErrorCorrector in delegate
     * corrects them one block at a time. Finally the data is decoded mode by mode. Bad sizes,
     * layout or syntax raise FormatError, and an uncorrectable block raises ChecksumError.
     */
    @Throws(ChecksumError::class, FormatError::class)
    fun decode(bitMatrix: BitGrid): DecodedResult? {
        val parser = ModuleReader(6.toByte())
        val height = bitMatrix.height
        // Heights outside 8..144, and odd heights, skip straight to the FormatError at the end; an
        // odd width throws just below.
        if (height >= 8 && height <= 144) {
            val oddHeight = height and 1
            if (oddHeight == 0) {
                val width = bitMatrix.width
                if (oddHeight != 0 || (width and 1) != 0) {
                    throw FormatError.instance()
                }
                val versions = SymbolVersion.VERSIONS
                // Searches the first 48 version entries for one with exactly this height and
                // width; when none matches, FormatError is thrown after the loop.
                for (versionIndex in 0 until 48) {
                    val version = versions[versionIndex]
                    val symbolRows = version.rows
                    if (symbolRows.toInt() == height) {
                        val symbolColumns = version.columns
                        if (symbolColumns.toInt() == width) {
                            parser.version = version
                            if (bitMatrix.height == symbolRows.toInt()) {
                                val regionRows = version.regionRows.toInt()
                                val regionColumns = version.regionColumns.toInt()
                                // Each data region holds regionRows by regionColumns modules, so
                                // the grid contains symbolRows / regionRows regions down and the
                                // same count of regions across by columns. For example, 16 rows
                                // with 14-row regions give 1 region down and a mapping height of
                                // 14.
                                val regionsDown = symbolRows / regionRows
                                val regionsAcross = symbolColumns / regionColumns

                                // Strip the alignment patterns around each data region
                                val mappingMatrix = BitGrid(regionsAcross * regionColumns, regionsDown * regionRows)
                                for (regionRow in 0 until regionsDown) {
                                    val rowOffset = regionRow * regionRows
                                    for (regionColumn in 0 until regionsAcross) {
                                        val columnOffset = regionColumn * regionColumns
                                        for (moduleRow in 0 until regionRows) {
                                            // The source row skips the region border: each region
                                            // spans regionRows + 2 grid rows and its data starts
                                            // one row in. With 14-row regions, module row 0 of
                                            // region row 1 comes from grid row 17 and lands on
                                            // mapping row 14. Columns follow the same rule.
                                            val sourceRow = (regionRows + 2) * regionRow + 1 + moduleRow
                                            val targetRow = rowOffset + moduleRow
                                            for (moduleColumn in 0 until regionColumns) {
                                                if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + moduleColumn, sourceRow)) {
                                                    mappingMatrix.set(columnOffset + moduleColumn, targetRow)
                                                }
                                            }
                                        }
                                    }
                                }
                                parser.mappingMatrix = mappingMatrix
                                // Same size as the mapping matrix and starts empty. The sweeps
                                // below skip any position already set in it.
                                val readMappingMatrix = BitGrid(mappingMatrix.width, mappingMatrix.height)
                                parser.readMappingMatrix = readMappingMatrix
                                SafePublication.fence()

                                val symbolVersion = parser.version as SymbolVersion
                                val totalCodewords = symbolVersion.totalCodewords
                                val codewords = ByteArray(totalCodewords)
                                val numRows = mappingMatrix.height
                                val numColumns = mappingMatrix.width
                                var corner1Read = false
                                var corner2Read = false
                                var corner3Read = false
                                var corner4Read = false
                                var column = 0
                                var resultOffset = 0
                                // Placement starts at row 4, column 0. resultOffset counts the
                                // codewords read so far and must end equal to totalCodewords.
                                var row = 4

                                // Walk the placement pattern and collect the codewords
                                while (true) {
                                    // First corner case, met when the walk sits on the row just
                                    // below the grid at column 0. Eight modules from the
                                    // bottom-left and top-right corners are packed with the first
                                    // read as the highest bit; reads of 1,0,0,0,0,0,0,1 give 129.
                                    // The walk then takes one normal diagonal step, and the flag
                                    // keeps this corner from being read twice.
                                    if (row == numRows && column == 0 && !corner1Read) {
                                        val nextOffset = resultOffset + 1
                                        val lastRow = numRows - 1
                                        var value = (if (parser.readModule(lastRow, 0, numRows, numColumns)) 1 else 0) shl 1
                                        if (parser.readModule(lastRow, 1, numRows, numColumns)) {
                                            value = value or 1
                                        }
                                        value = value shl 1
                                        if (parser.readModule(lastRow, 2, numRows, numColumns)) {
                                            value = value or 1
                                        }
                                        value = value shl 1
                                        if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                                            value = value or 1
                                        }
                                        value = value shl 1
                                        val lastColumn = numColumns - 1
                                        if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                                            value = value or 1
                                        }
                                        value = value shl 1
                                        if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                                            value = value or 1
                                        }
                                        value = value shl 1
                                        if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                                            value = value or 1
                                        }
                                        value = value shl 1
                                        if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                                            value = value or 1
                                        }
                                        codewords[resultOffset] = value.toByte()
                                        row -= 2
                                        column += 2
                                        resultOffset = nextOffset
                                        corner1Read = true
                                    } else {
                                        val rowBeforeLast = numRows - 2
                                        // Second corner case: two rows above the bottom at column
                                        // 0, used only when the column count is not a multiple of
                                        // 4. It reads the last three modules of the left column,
                                        // four modules of the top row and one from the second row
                                        // of the last column, packed the same way.
                                        if (row == rowBeforeLast && column == 0 && (numColumns and 3) != 0 && !corner2Read) {
                                            var value = if (parser.readModule(numRows - 3, 0, numRows, numColumns)) 1 else 0
                                            val nextOffset = resultOffset + 1
                                            value = value shl 1
                                            if (parser.readModule(rowBeforeLast, 0, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(0, numColumns - 4, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            val lastColumn = numColumns - 1
                                            if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            codewords[resultOffset] = value.toByte()
                                            row -= 2
                                            column += 2
                                            resultOffset = nextOffset
                                            corner2Read = true
                                        } else if (row == numRows + 4 && column == 2 && (numColumns and 7) == 0 && !corner3Read) {
                                            val nextOffset = resultOffset + 1
                                            val lastRow = numRows - 1
                                            var value = (if (parser.readModule(lastRow, 0, numRows, numColumns)) 1 else 0) shl 1
                                            val lastColumn = numColumns - 1
                                            if (parser.readModule(lastRow, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            val thirdLastColumn = numColumns - 3
                                            if (parser.readModule(0, thirdLastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            val secondLastColumn = numColumns - 2
                                            if (parser.readModule(0, secondLastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(1, thirdLastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(1, secondLastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            codewords[resultOffset] = value.toByte()
                                            row -= 2
                                            column += 2
                                            resultOffset = nextOffset
                                            corner3Read = true
                                        } else if (row != rowBeforeLast || column != 0 || (numColumns and 7) != 4 || corner4Read) {
                                            // Sweep upward diagonally
                                            while (true) {
                                                // A codeword is taken at each position that is
                                                // inside the grid and not yet set in
                                                // readMappingMatrix. The row test matters because a
                                                // sweep can start below the last row.
                                                if (row < numRows && column >= 0 && !readMappingMatrix.get(column, row)) {
                                                    codewords[resultOffset] = parser.readUtah(row, column, numRows, numColumns).toByte()
                                                    resultOffset++
                                                }
                                                val nextRow = row - 2
                                                val nextColumn = column + 2
                                                if (nextRow < 0 || nextColumn >= numColumns) {
                                                    break
                                                }
                                                row = nextRow
                                                column = nextColumn
                                            }
                                            // Moves to the start of the downward sweep: one row up
                                            // and five columns right of where the upward sweep
                                            // stopped.
                                            row--
                                            column += 5
                                            // Sweep downward diagonally
                                            while (true) {
                                                // Mirror of the upward sweep: it stops once the next
                                                // step would leave the bottom or the left edge.
                                                if (row >= 0 && column < numColumns && !readMappingMatrix.get(column, row)) {
                                                    codewords[resultOffset] = parser.readUtah(row, column, numRows, numColumns).toByte()
                                                    resultOffset++
                                                }
                                                val nextRow = row + 2
                                                val nextColumn = column - 2
                                                if (nextRow >= numRows || nextColumn < 0) {
                                                    break
                                                }
                                                row = nextRow
                                                column = nextColumn
                                            }
                                            // The next upward sweep starts five rows down and one
                                            // column left of where this one stopped.
                                            row += 5
                                            column--
                                        } else {
                                            // Fourth corner case: the same three left-column
                                            // modules as the second corner, then (0, numColumns -
                                            // 2) and the top four modules of the last column.
                                            var value = if (parser.readModule(numRows - 3, 0, numRows, numColumns)) 1 else 0
                                            val nextOffset = resultOffset + 1
                                            value = value shl 1
                                            if (parser.readModule(rowBeforeLast, 0, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            val lastColumn = numColumns - 1
                                            if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            value = value shl 1
                                            if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                                                value = value or 1
                                            }
                                            codewords[resultOffset] = value.toByte()
                                            row -= 2
                                            column += 2
                                            resultOffset = nextOffset
                                            corner4Read = true
                                        }
                                    }
                                    // The walk is done only when both coordinates have passed the
                                    // grid. By then exactly totalCodewords must have been read, or
                                    // FormatError is thrown.
                                    if (row >= numRows && column >= numColumns) {
                                        if (resultOffset != symbolVersion.totalCodewords) {
                                            throw FormatError.instance()
                                        }

                                        // Split the codewords into interleaved blocks
                                        val layout = symbolVersion.blocks
                                        // Creates one block per unit of count in each group, in
                                        // group order. Each block is sized for its group's data
                                        // codewords plus the shared number of error-correction
                                        // codewords.
                                        val groups = layout.groups as Array<BlockGroup>
                                        val ecCodewords = layout.ecCodewords
                                        var totalBlocks = 0
                                        for (group in groups) {
                                            totalBlocks += group.count
                                        }
                                        val dataBlocks = arrayOfNulls<DataBlock>(totalBlocks)
                                        var blockCount = 0
                                        for (group in groups) {
                                            var groupIndex = 0
                                            while (groupIndex < group.count) {
                                                val dataCount = group.dataCodewords
                                                val blockBytes = ByteArray(ecCodewords + dataCount)
                                                val dataBlock = DataBlock()
                                                dataBlock.dataCount = dataCount
                                                dataBlock.codewords = blockBytes
                                                SafePublication.fence()
                                                dataBlocks[blockCount] = dataBlock
                                                groupIndex++
                                                blockCount++
                                            }
                                        }
                                        // The first block's data length sets the widths. All
                                        // blocks are filled round-robin for the first
                                        // shorterLength positions: with 3 blocks, codewords 0, 1
                                        // and 2 go to position 0 of blocks 0, 1 and 2, and
                                        // codeword 3 goes to position 1 of block 0. This relies on
                                        // block 0 having the largest data count.
                                        var longerLength = (dataBlocks[0]!!.codewords as ByteArray).size - ecCodewords
                                        val shorterLength = longerLength - 1
                                        var rawOffset = 0
                                        for (position in 0 until shorterLength) {
                                            var fillIndex = 0
                                            while (fillIndex < blockCount) {
                                                (dataBlocks[fillIndex]!!.codewords as ByteArray)[position] = codewords[rawOffset]
                                                fillIndex++
                                                rawOffset++
                                            }
                                        }
                                        // Version 24 places its longer blocks first
                                        val specialVersion = symbolVersion.number == 24
                                        // Position shorterLength, the last data position of the
                                        // longer blocks, is filled in every block, or in the first
                                        // 8 blocks only for version 24.
                                        val blocksWithExtra = if (specialVersion) 8 else blockCount
                                        var extraIndex = 0
                                        while (extraIndex < blocksWithExtra) {
                                            (dataBlocks[extraIndex]!!.codewords as ByteArray)[shorterLength] = codewords[rawOffset]
                                            extraIndex++
                                            rawOffset++
                                        }
                                        val longestLength = (dataBlocks[0]!!.codewords as ByteArray).size
                                        // Error-correction positions are filled round-robin as
                                        // well. For version 24 the order starts at block 8 and
                                        // wraps. Blocks after index 7, which have one fewer data
                                        // codeword, write one position earlier, so spreadIndex 0
                                        // writes block 8 at longerLength - 1.
                                        while (longerLength < longestLength) {
                                            var spreadIndex = 0
                                            while (spreadIndex < blockCount) {
                                                val target = if (specialVersion) (spreadIndex + 8) % blockCount else spreadIndex
                                                val position = if (specialVersion && target > 7) longerLength - 1 else longerLength
                                                (dataBlocks[target]!!.codewords as ByteArray)[position] = codewords[rawOffset]
                                                spreadIndex++
                                                rawOffset++
                                            }
                                            longerLength++
                                        }
                                        // Every codeword must have been consumed; otherwise
                                        // raiseUnexpected is called and null is returned.
                                        if (rawOffset == totalCodewords) {
                                            var totalData = 0
                                            for (blockNumber in 0 until totalBlocks) {
                                                totalData += dataBlocks[blockNumber]!!.dataCount
                                            }
                                            val resultBytes = ByteArray(totalData)
                                            var errorsCorrected = 0

                                            // Error-correct each block and deinterleave the data codewords
                                            for (blockNumber in 0 until totalBlocks) {
                                                val dataBlock = dataBlocks[blockNumber]!!
                                                val blockBytes = dataBlock.codewords as ByteArray
                                                val dataCount = dataBlock.dataCount
                                                val length = blockBytes.size
                                                // Bytes are widened to 0..255 ints for the
                                                // corrector. The number of error-correction
                                                // codewords passed to it is the block length minus
                                                // its data count.
                                                val received = IntArray(length)
                                                for (position in 0 until length) {
                                                    received[position] = blockBytes[position].toInt() and 0xff
                                                }
                                                // A CorrectionException becomes ChecksumError, so
                                                // one uncorrectable block fails the whole decode.
                                                // The corrected values are read back from received,
                                                // so the corrector must fix that array in place. The
                                                // returned count is added to errorsCorrected.
                                                val corrected = try {
                                                    (delegate as ErrorCorrector).correct(blockBytes.size - dataCount, received)
                                                } catch (e: CorrectionException) {
                                                    throw ChecksumError.instance()
                                                }
                                                for (position in 0 until dataCount) {
                                                    blockBytes[position] = received[position].toByte()
                                                }
                                                errorsCorrected += corrected
                                                for (position in 0 until dataCount) {
                                                    // Data codewords are deinterleaved into resultBytes
                                                    // at position times block count plus block number.
                                                    // With 2 blocks, block 0 position 1 lands at index 2
                                                    // and block 1 position 1 lands at index 3.
                                                    resultBytes[position * totalBlocks + blockNumber] = blockBytes[position]
                                                }
                                            }

                                            // mode is an int code: 2 runs the ASCII loop inline, 1
                                            // ends decoding, and any other value is mapped through
                                            // Modes.ordinalOf to pick a branch below.
                                            // fnc1Positions records the text lengths at which a
                                            // group separator was emitted, and byteSegments keeps
                                            // each Base 256 run as raw bytes.
                                            val bits = BitSource(resultBytes, 0.toByte())
                                            val result = ResultBuilder(100)
                                            val prefix = StringBuilder(0)
                                            val byteSegments = ArrayList<ByteArray>(1)
                                            val fnc1Positions = HashSet<Int>()
                                            var eciSeen = false
                                            var mode = 2
                                            while (true) {
                                                if (mode == 2) {
                                                    // ASCII encodation
                                                    var upperShift = false
                                                    // Reads one codeword per pass, and 0 is rejected.
                                                    // Values 1..128 give the character value minus one,
                                                    // plus 128 after an upper shift, so 66 gives A.
                                                    // Value 129 sets the stop code. Values 130..229 give
                                                    // a zero-padded two-digit pair, so 135 gives 05.
                                                    ascii@ while (true) {
                                                        var value = bits.readBits(8)
                                                        if (value == 0) {
                                                            throw FormatError.instance()
                                                        }
                                                        if (value <= 128) {
                                                            if (upperShift) {
                                                                value += 128
                                                            }
                                                            value--
                                                            result.append(value.toChar())
                                                            mode = 2
                                                            // A character ends the ASCII loop with mode still 2,
                                                            // and the outer loop re-enters it with upperShift
                                                            // false again, so an upper shift lifts only the next
                                                            // character.
                                                            break
                                                        }
                                                        if (value == 129) {
                                                            mode = 1
                                                            break
                                                        }
                                                        if (value <= 229) {
                                                            value -= 130
                                                            if (value < 10) {
                                                                result.append('0')
                                                            }
                                                            val digits = value.toString()
                                                            (result.pending as StringBuilder).append(digits)
                                                        } else {
                                                            // Codewords 230, 231, 238, 239, 240 and 241 switch
                                                            // to other mode codes and leave the ASCII loop. 232
                                                            // records the current text length and emits the
                                                            // group separator 0x1D. 233 and 234 are consumed
                                                            // with no effect, and 235 sets upper shift.
                                                            when (value) {
                                                                230 -> {
                                                                    mode = 3
                                                                    break@ascii
                                                                }
                                                                231 -> {
                                                                    mode = 7
                                                                    break@ascii
                                                                }
                                                                232 -> {
                                                                    fnc1Positions.add(result.toString().length)
                                                                    result.append('\u001d')
                                                                }
                                                                233, 234 -> {}
                                                                235 -> upperShift = true
                                                                236 -> {
                                                                    val pending = result.pending as StringBuilder
                                                                    pending.append("")
                                                                    prefix.insert(0, "")
                                                                }
                                                                237 -> {
                                                                    (result.pending as StringBuilder).append("")
                                                                    prefix.insert(0, "")
                                                                }
                                                                238 -> {
                                                                    mode = 5
                                                                    break@ascii
                                                                }
                                                                239 -> {
                                                                    mode = 4
                                                                    break@ascii
                                                                }
                                                                240 -> {
                                                                    mode = 6
                                                                    break@ascii
                                                                }
                                                                241 -> {
                                                                    mode = 8
                                                                    break@ascii
                                                                }
                                                                else -> if (value != 254 || bits.available() != 0) {
                                                                    throw FormatError.instance()
                                                                }
                                                            }
                                                        }
                                                        // When no bits remain, the loop stops with mode 2,
                                                        // and the outer loop then ends as well.
                                                        if (bits.available() <= 0) {
                                                            mode = 2
                                                            break
                                                        }
                                                    }
                                                } else {
                                                    when (Modes.ordinalOf(mode)) {
                                                        2 -> {
                                                            // C40 encodation
                                                            val triple = IntArray(3)
                                                            var upperShift = false
                                                            var shift = 0
                                                            // Works on byte pairs and stops when only 8 bits
                                                            // remain, when a 254 codeword arrives, or when the
                                                            // data runs out. Values 0..2 pick shift 1..3 for the
                                                            // next value, and 3..39 map through c40Basic. Shift
                                                            // 1 emits the value as is. Shift 2 maps through
                                                            // c40Shift2, with 27 as FNC1 and 30 as upper shift.
                                                            // Shift 3 adds 96, so 1 gives a. Both states carry
                                                            // over to the next pair.
                                                            while (bits.available() != 8) {
                                                                val first = bits.readBits(8)
                                                                if (first == 254) {
                                                                    break
                                                                }
                                                                var shiftActive = upperShift
                                                                TextTables.unpackTriple(first, bits.readBits(8), triple)
                                                                for (tripleIndex in 0 until 3) {
                                                                    var charValue = triple[tripleIndex]
                                                                    if (shift != 0) {
                                                                        if (shift != 1) {
                                                                            if (shift != 2) {
                                                                                if (shift != 3) {
                                                                                    throw FormatError.instance()
                                                                                }
                                                                                if (shiftActive) {
                                                                                    charValue += 224
                                                                                    result.append(charValue.toChar())
                                                                                    shiftActive = false
                                                                                } else {
                                                                                    charValue += 96
                                                                                    result.append(charValue.toChar())
                                                                                }
                                                                                shift = 0
                                                                                continue
                                                                            }
                                                                            val table = TextTables.c40Shift2
                                                                            if (charValue < 27) {
                                                                                var mapped = table[charValue].code
                                                                                if (shiftActive) {
                                                                                    mapped += 128
                                                                                    result.append(mapped.toChar())
                                                                                    shiftActive = false
                                                                                } else {
                                                                                    result.append(mapped.toChar())
                                                                                }
                                                                            } else if (charValue != 27) {
                                                                                if (charValue != 30) {
                                                                                    throw FormatError.instance()
                                                                                }
                                                                                shiftActive = true
                                                                            } else {
                                                                                fnc1Positions.add(result.toString().length)
                                                                                result.append('\u001d')
                                                                            }
                                                                        } else if (shiftActive) {
                                                                            charValue += 128
                                                                            result.append(charValue.toChar())
                                                                            shiftActive = false
                                                                        } else {
                                                                            result.append(charValue.toChar())
                                                                        }
                                                                        shift = 0
                                                                    } else if (charValue < 3) {
                                                                        charValue++
                                                                        shift = charValue
                                                                    } else {
                                                                        val table = TextTables.c40Basic
                                                                        if (charValue >= 40) {
                                                                            throw FormatError.instance()
                                                                        }
                                                                        var mapped = table[charValue].code
                                                                        if (shiftActive) {
                                                                            mapped += 128
                                                                            result.append(mapped.toChar())
                                                                            shiftActive = false
                                                                        } else {
                                                                            result.append(mapped.toChar())
                                                                        }
                                                                    }
                                                                }
                                                                if (bits.available() <= 0) {
                                                                    break
                                                                }
                                                                upperShift = shiftActive
                                                            }
                                                        }
                                                        3 -> {
                                                            // Text encodation
                                                            val triple = IntArray(3)
                                                            var upperShift = false
                                                            var shift = 0
                                                            // Same pair and shift structure as the C40 branch,
                                                            // but with its own tables. textBasic covers 3..39,
                                                            // textShift2 covers values below 27 in shift 2, and
                                                            // textShift3 covers values below 32 in shift 3,
                                                            // where 32 and up is an error. Shift 1 emits the raw
                                                            // value, and the current shift carries over to the
                                                            // next pair through shift.
                                                            while (bits.available() != 8) {
                                                                val first = bits.readBits(8)
                                                                if (first == 254) {
                                                                    break
                                                                }
                                                                TextTables.unpackTriple(first, bits.readBits(8), triple)
                                                                var currentShift = shift
                                                                for (tripleIndex in 0 until 3) {
                                                                    var charValue = triple[tripleIndex]
                                                                    if (currentShift != 0) {
                                                                        if (currentShift != 1) {
                                                                            if (currentShift != 2) {
                                                                                if (currentShift != 3) {
                                                                                    throw FormatError.instance()
                                                                                }
                                                                                val table = TextTables.textShift3
                                                                                if (charValue >= 32) {
                                                                                    throw FormatError.instance()
                                                                                }
                                                                                var mapped = table[charValue].code
                                                                                if (upperShift) {
                                                                                    mapped += 128
                                                                                    result.append(mapped.toChar())
                                                                                    upperShift = false
                                                                                } else {
                                                                                    result.append(mapped.toChar())
                                                                                }
                                                                                currentShift = 0
                                                                                continue
                                                                            }
                                                                            val table = TextTables.textShift2
                                                                            if (charValue >= 27) {
                                                                                if (charValue != 27) {
                                                                                    if (charValue != 30) {
                                                                                        throw FormatError.instance()
                                                                                    }
                                                                                    upperShift = true
                                                                                } else {
                                                                                    fnc1Positions.add(result.toString().length)
                                                                                    result.append('\u001d')
                                                                                }
                                                                            } else {
                                                                                var mapped = table[charValue].code
                                                                                if (!upperShift) {
                                                                                    result.append(mapped.toChar())
                                                                                } else {
                                                                                    mapped += 128
                                                                                    result.append(mapped.toChar())
                                                                                    upperShift = false
                                                                                }
                                                                            }
                                                                        } else if (!upperShift) {
                                                                            result.append(charValue.toChar())
                                                                        } else {
                                                                            charValue += 128
                                                                            result.append(charValue.toChar())
                                                                            upperShift = false
                                                                        }
                                                                        currentShift = 0
                                                                    } else {
                                                                        if (charValue < 3) {
                                                                            currentShift = charValue + 1
                                                                        } else {
                                                                            val table = TextTables.textBasic
                                                                            if (charValue >= 40) {
                                                                                throw FormatError.instance()
                                                                            }
                                                                            var mapped = table[charValue].code
                                                                            if (upperShift) {
                                                                                mapped += 128
                                                                                result.append(mapped.toChar())
                                                                                upperShift = false
                                                                            } else {
                                                                                result.append(mapped.toChar())
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (bits.available() <= 0) {
                                                                    break
                                                                }
                                                                shift = currentShift
                                                            }
                                                        }
                                                        4 -> {
                                                            // ANSI X12 encodation
                                                            val triple = IntArray(3)
                                                            // Each of the three values maps directly. 0 gives
                                                            // carriage return, 1 gives *, 2 gives >, and 3 gives
                                                            // a space. 4..13 plus 44 give the digits 0..9, and
                                                            // 14..39 plus 51 give A..Z, so 14 gives A. 40 and up
                                                            // is an error. The branch stops when 8 bits remain,
                                                            // on 254, or when the data runs out.
                                                            do {
                                                                if (bits.available() == 8) {
                                                                    break
                                                                }
                                                                val first = bits.readBits(8)
                                                                if (first == 254) {
                                                                    break
                                                                }
                                                                TextTables.unpackTriple(first, bits.readBits(8), triple)
                                                                for (tripleIndex in 0 until 3) {
                                                                    var charValue = triple[tripleIndex]
                                                                    if (charValue != 0) {
                                                                        if (charValue != 1) {
                                                                            if (charValue != 2) {
                                                                                if (charValue != 3) {
                                                                                    if (charValue < 14) {
                                                                                        charValue += 44
                                                                                        result.append(charValue.toChar())
                                                                                    } else {
                                                                                        if (charValue >= 40) {
                                                                                            throw FormatError.instance()
                                                                                        }
                                                                                        charValue += 51
                                                                                        result.append(charValue.toChar())
                                                                                    }
                                                                                } else {
                                                                                    result.append(' ')
                                                                                }
                                                                            } else {
                                                                                result.append('>')
                                                                            }
                                                                        } else {
                                                                            result.append('*')
                                                                        }
                                                                    } else {
                                                                        result.append('\r')
                                                                    }
                                                                }
                                                            } while (bits.available() > 0)
                                                        }
                                                        5 -> {
                                                            // EDIFACT encodation
                                                            edifact@ while (bits.available() > 16) {
                                                                for (sextet in 0 until 4) {
                                                                    var value = bits.readBits(6)
                                                                    if (value == 31) {
                                                                        val remaining = 8 - bits.bitOffset
                                                                        if (remaining != 8) {
                                                                            bits.readBits(remaining)
                                                                        }
                                                                        break@edifact
                                                                    }
                                                                    if ((value and 0x20) == 0) {
                                                                        value = value or 0x40
                                                                    }
                                                                    result.append(value.toChar())
                                                                }
                                                                if (bits.available() <= 0) {
                                                                    break
                                                                }
                                                            }
                                                        }
                                                        6 -> {
                                                            // Base 256 encodation
                                                            var codewordPosition = bits.byteOffset
                                                            val first = bits.readBits(8)
                                                            var randomizePosition = codewordPosition + 2
                                                            var count = TextTables.unrandomize(first, codewordPosition + 1)
                                                            if (count == 0) {
                                                                count = bits.available() / 8
                                                            } else if (count >= 250) {
                                                                count -= 249
                                                                val second = bits.readBits(8)
                                                                codewordPosition += 3
                                                                count = count * 250 + TextTables.unrandomize(second, randomizePosition)
                                                                randomizePosition = codewordPosition
                                                            }
                                                            // A negative count is rejected before the array is
                                                            // allocated. Each byte must then still be available,
                                                            // or FormatError is thrown.
                                                            if (count < 0) {
                                                                throw FormatError.instance()
                                                            }
                                                            val segment = ByteArray(count)
                                                            var segmentIndex = 0
                                                            while (segmentIndex < count) {
                                                                if (bits.available() < 8) {
                                                                    throw FormatError.instance()
                                                                }
                                                                segment[segmentIndex] = TextTables.unrandomize(bits.readBits(8), randomizePosition).toByte()
                                                                segmentIndex++
                                                                randomizePosition++
                                                            }
                                                            // Each run is kept as raw bytes in byteSegments and
                                                            // also appended as ISO-8859-1 text, so every byte
                                                            // becomes exactly one character.
                                                            byteSegments.add(segment)
                                                            val charset = StandardCharsets.ISO_8859_1
                                                            val segmentText = String(segment, charset)
                                                            (result.pending as StringBuilder).append(segmentText)
                                                        }
                                                        7 -> {
                                                            // ECI designator
                                                            if (bits.available() < 8) {
                                                                throw FormatError.instance()
                                                            }
                                                            var value = bits.readBits(8)
                                                            if (value <= 127) {
                                                                value--
                                                                result.appendEci(value)
                                                            }
                                                            eciSeen = true
                                                        }
                                                        else -> throw FormatError.instance()
                                                    }
                                                    // Every mode other than ASCII returns to ASCII once
                                                    // its branch finishes.
                                                    mode = 2
                                                }
                                                // Decoding stops on the stop code from codeword 129
                                                // or when no bits remain; otherwise the loop
                                                // continues in the current mode.
                                                if (mode == 1 || bits.available() <= 0) {
                                                    break
                                                }
                                            }
                                            // Pending text is flushed before prefix is appended,
                                            // so prefix lands after everything already decoded.
                                            if (prefix.length > 0) {
                                                result.flushPending()
                                                (result.output as StringBuilder).append(prefix)
                                            }
                                            // The modifier depends on ECI and on where FNC1
                                            // appeared. A separator at text index 0 or 4 gives 2,
                                            // one at 1 or 5 gives 3, and none of these gives 1.
                                            // Each value is raised by 3 when an ECI was seen, so
                                            // an FNC1 as the first character without ECI gives 2.
                                            val modifier = if (eciSeen) {
                                                if (!fnc1Positions.contains(0) && !fnc1Positions.contains(4)) {
                                                    if (!fnc1Positions.contains(1) && !fnc1Positions.contains(5)) 4 else 6
                                                } else {
                                                    5
                                                }
                                            } else {
                                                if (!fnc1Positions.contains(0) && !fnc1Positions.contains(4)) {
                                                    if (!fnc1Positions.contains(1) && !fnc1Positions.contains(5)) 1 else 3
                                                } else {
                                                    2
                                                }
                                            }
                                            val text = result.toString()
                                            val segments = if (byteSegments.isEmpty()) null else byteSegments
                                            // The result carries the corrected data codewords, the
                                            // text, the byte runs (or null when there were none)
                                            // and the modifier. errorsCorrected holds the total of
                                            // the per-block counts.
                                            val decoded = DecodedResult(resultBytes, text, segments, null, -1, -1, modifier)
                                            decoded.errorsCorrected = errorsCorrected
                                            return decoded
                                        }
                                        Failures.raiseUnexpected()
                                        return null
                                    }
                                }
                            }
                            Failures.raiseArgument("Dimension of bitMatrix must match the version size")
                            return null
                        }
                    }
                }
                throw FormatError.instance()
            }
        }
        throw FormatError.instance()
    }
}
