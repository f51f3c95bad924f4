/*
 * Adapts a single untyped delegate to many small interfaces. Each method casts delegate to the one
 * role it needs: a byte output for varint and length-prefixed encoding, a connection factory for
 * statement batches, a View for keyboard and focus, a tab list, a settings coordinator, a bound
 * query, a callback state or a sorted range map. The only state is delegate. A method whose cast
 * does not match the delegate's actual type fails with an exception, so an instance works only
 * with the methods of its own role. Within a role, methods call each other: writeBytes and
 * writeMessage prefix their payload through writeVarintField, loadTabStates reads each tab through
 * loadTabSnapshot and emptyResult, and the ConfigEditor setters return this so calls can chain
 * before apply.
 */
package unnamed

import J.N
import android.database.SQLException
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.yandex.browser.session.session2.db.SessionDatabase
import java.io.IOException
import java.io.Serializable
import java.util.TreeMap
import java.util.UUID
import org.chromium.components.infobars.InfoBar
import org.chromium.content.browser.GestureListenerManagerImpl
import org.chromium.content.browser.selection.SelectionPopupControllerImpl

class HostAdapter(@JvmField var delegate: Any? = null) : UrlParameterWriter, InfoBarListener, PendingResultSource,
    LogOutput, ProviderInfoSource, ActionCallback, ScrollTracker, ConfigEditor {

    /**
     * Chooses the wire form by encoding ordinal: 0 writes the raw value as a varint, 1 writes it
     * zig-zag mapped, 2 writes a fixed-width long, and any other ordinal goes to
     * ErrorReporter3.unreachable().
     */
    fun writeLongField(output: ByteOutput, value: Long, encoding: IntegerEncoding) {
        when (encoding.ordinal) {
            1 -> {
                // zig-zag encoding
                val sign = value shr 63
                // sign is 0 for non-negative values and all one bits for negative ones, so the XOR
                // with the doubled value maps 0→0, -1→1, 1→2, -2→3, and small magnitudes of either
                // sign stay short.
                val zigZag = value shl 1 xor sign
                // The byte count is looked up in ByteOutput.varintSizes by the number of leading
                // zero bits, and capacity is reserved for one byte more than that count before
                // writing.
                val size = ByteOutput.varintSizes[java.lang.Long.numberOfLeadingZeros(zigZag)]
                output.ensureCapacity(size + 1)
                output.writeVarint(size, zigZag)
            }
            0 -> {
                val size = ByteOutput.varintSizes[java.lang.Long.numberOfLeadingZeros(value)]
                output.ensureCapacity(size + 1)
                output.writeVarint(size, value)
            }
            // This branch writes through the delegate's ByteOutput rather than the output
            // argument.
            2 -> (delegate as ByteOutput).writeLong(JsonUtils.toFixedLong(value))
            else -> ErrorReporter3.unreachable()
        }
    }

    /**
     * Runs every statement inside one transaction on a fresh connection and returns a result
     * holding every error seen; errors are collected rather than thrown.
     */
    fun runInTransaction(policy: DivPolicy, vararg statements: SqlStatement): TransactionResult {
        val index = IntHolder(0)
        // index is a 1-based statement counter shared with each ActionRunner, so the runner can
        // tell which statement failed.
        index.value = 1
        val current = ObjectHolder(0)
        val errors = ArrayList<Any>()
        var connection: DatabaseConnection? = null
        var closer: SqlResourceCloser? = null
        try {
            // delegate is a connection factory, and each call opens its own connection, which this
            // method closes.
            connection = (delegate as () -> DatabaseConnection).invoke()
            closer = SqlResourceCloser(connection)
            connection.database.beginTransaction()

            for (statement in statements) {
                current.value = statement
                // A new runner per statement receives the shared holders, the policy and the
                // errors list, so how a single failed statement is handled is decided by the
                // runner, not here.
                val runner = ActionRunner(current, index, statements, policy, this, errors)
                try {
                    statement.execute(closer)
                } catch (e: SQLException) {
                    runner.invoke(e)
                } catch (e: IllegalStateException) {
                    runner.invoke(e)
                }
                // The counter advances even after a failed statement, so it stays aligned with the
                // statement's position in the array.
                index.value++
            }

            // Reached only when no exception escapes the loop, so only a batch that finishes
            // without an escaping exception is marked successful.
            connection.database.setTransactionSuccessful()
        } catch (e: SQLException) {
            // Failures outside the per-statement handlers, such as opening the connection or
            // beginning the transaction, are wrapped and recorded instead of propagating.
            errors.add(LocalizedException("Error during statements execution.", e))
        } catch (e: IllegalStateException) {
            errors.add(LocalizedException("Error during statements execution.", e))
        } finally {
            // Cleanup order is end transaction, then the resource closer, then the connection.
            // Failures from ending the transaction or closing the connection are swallowed so the
            // remaining cleanup still runs.
            if (connection != null) {
                try {
                    connection.database.endTransaction()
                } catch (ignored: IllegalStateException) {
                }
            }
            closer?.close()
            try {
                connection?.close()
            } catch (ignored: IOException) {
            }
        }

        // A result is always returned. A caller that needs to know whether the batch failed must
        // check errors.
        val result = TransactionResult()
        result.errors = errors
        Logger6.flush()
        return result
    }

    /**
     * Runs the statements with DivPolicy.ABORT_TRANSACTION.
     */
    fun runAbortingTransaction(vararg statements: SqlStatement): TransactionResult {
        return runInTransaction(DivPolicy.ABORT_TRANSACTION, *statements)
    }

    /**
     * Does nothing when delegate is null; otherwise asks the input method service to hide the
     * keyboard for the view's window with no flags.
     */
    fun hideKeyboard() {
        val view = delegate as View?
        if (view != null) {
            val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Returns the next navigation stack after switching to screen, where entries are prefixed
     * strings such as "ntp: " and "tab: ". The returned stack always has an entry starting with
     * "ntp: " at its root.
     */
    fun updateScreenStack(screen: String, stack: List<String>): List<String> {
        val result: List<String>
        // Example: an empty stack and screen "tab: A" give ["tab: A"], which the root check below
        // turns into ["ntp: zeroTab", "tab: A"].
        if (stack.isEmpty()) {
            result = listOf(screen)
        } else if (stack.last() == screen ||
            (stack.last().startsWith("ntp: ") && screen.startsWith("ntp: "))) {
            // Switching to the current top screen, or from one "ntp: " screen to another, leaves
            // the stack unchanged; the newer ntp name is not recorded.
            result = stack
        } else {
            val updated = ArrayList<String>(stack)
            // Returning to a tab already on the stack drops everything above it: ["ntp: zeroTab",
            // "tab: A", "tab: B"] with "tab: A" becomes ["ntp: zeroTab", "tab: A"].
            if (screen.startsWith("tab: ") && updated.indexOf(screen) >= 0) {
                val indexOf = updated.indexOf(screen)
                while (updated.lastIndex > indexOf) {
                    updated.removeAt(updated.lastIndex)
                }
            } else if (screen.contains("(back)")) {
                // A "(back)" screen pops entries until the top starts with "ntp: ", but never
                // below one entry. If no ntp entry was found, this is reported and the single
                // remaining entry is kept.
                while (!updated.last().startsWith("ntp: ") && updated.size > 1) {
                    updated.removeAt(updated.lastIndex)
                }
                if (!updated.last().startsWith("ntp: ")) {
                    ErrorSink.report(
                        delegate as EventReporter,
                        "Screen stack head not on ntp after return to ntp!",
                        null,
                        IllegalStateException("Illegal stack drop: $stack on switch to '$screen'"),
                        null, 10,
                    )
                }
            } else {
                // Any other screen is pushed on top.
                updated.add(screen)
            }
            result = updated
        }

        // Final guards: an empty result is replaced with the default root, and a result whose head
        // is not an ntp screen gets that root prepended. Both cases are reported to the delegate's
        // EventReporter.
        return if (result.isEmpty()) {
            ErrorSink.report(
                delegate as EventReporter,
                "Screen stack head not on ntp after return to ntp!",
                null,
                IllegalStateException(
                    com.appsflyer.internal.k.c(
                        "Switch to screen '", screen, "' has made stack '", stack, "' empty!"
                    )
                ),
                null, 10,
            )
            listOf("ntp: zeroTab")
        } else if (result.first().startsWith("ntp: ")) {
            result
        } else {
            ErrorSink.report(
                delegate as EventReporter,
                "Screen stack head not on ntp after return to ntp!",
                null,
                IllegalStateException(
                    CommonUtils5.appendListAndBuild(
                        com.appsflyer.internal.k.g(
                            "Switch to screen '", screen,
                            "' unexpectedly removed ntp root from stack! ('", stack, "' -> '"
                        ),
                        result, "')"
                    )
                ),
                null, 10,
            )
            listOf("ntp: zeroTab") + result
        }
    }

    /**
     * Reads and writes the selection controller's fields directly. H holds the pending adjustment
     * and is cleared whenever the adjustment is not applied.
     */
    fun updateSelection(adjustment: SelectionAdjustment) {
        val controller = delegate as SelectionPopupControllerImpl
        if (!controller.B) {
            controller.H = null
            return
        }
        val startDelta = adjustment.startDelta
        // An adjustment with a positive start delta or a negative end delta is rejected and the
        // stored adjustment cleared.
        if (startDelta > 0 || adjustment.endDelta < 0) {
            controller.H = null
            controller.A()
            return
        }
        controller.H = adjustment
        // With both deltas zero, the change is reported to the handler, if one is set, using the
        // controller's x and y. Otherwise the deltas are passed to N.VIIJZ.
        if (startDelta == 0 && adjustment.endDelta == 0) {
            val handler = controller.F
            handler?.onSelectionChanged(controller.x, controller.y, adjustment)
            controller.A()
        } else {
            val owner = controller.e
            N.VIIJZ(1, startDelta, adjustment.endDelta, owner.b, true)
        }
    }

    /**
     * Builds a map from each tab entry returned by the tab query to its decoded snapshot, or to
     * null when no snapshot could be found.
     */
    suspend fun loadTabStates(database: SessionDatabase): Serializable {
        val states = DiagnosticsMap()
        val dao = database.snapshotDao()
        val entries = MediaTypeParser.queryTabs(database, TabQuery(2, null, 1.toByte()))
        for (entry in entries as Iterable<TabEntry>) {
            val loaded = loadTabSnapshot(dao, entry.info.id)
            val snapshot =
                loaded ?: SnapshotFallbacks.fromTabInfo(entry.info)
            val decoded: DecodedSnapshot? = if (snapshot != null) {
                val holder = delegate as SnapshotDecoderHolder
                // With decoding disabled, every found snapshot maps to an EmptySnapshot.
                if (holder.disabled) {
                    EmptySnapshot()
                } else {
                    try {
                        holder.decoder.decode(snapshot)
                    } catch (error: Exception) {
                        holder.onDecodeFailure(error, snapshot)
                    } catch (error: OutOfMemoryError) {
                        holder.onDecodeFailure(error, snapshot)
                    }
                }
            } else {
                null
            }
            val info = entry.info
            // The key uses a new TabInfo with three of the argument slots set to null; every other
            // field comes from the queried entry.
            val copy = TabInfo(
                info.id, info.ownerId, info.folderId, info.parentId,
                info.timestamp, info.title, info.lastActiveTime, null, null, null,
                info.state,
                info.originId, info.groupId,
            )
            states.put(TabEntry(copy, entry.flag), decoded)
        }
        return states.build()
    }

    /**
     * Loads a tab's snapshot in two queries: first its metadata, then its chunks. Returns null
     * only when no metadata exists.
     */
    suspend fun loadTabSnapshot(dao: TabSnapshotDao, tabId: UUID): SnapshotData? {
        val meta =
            ContinuationChecks.performQuery(dao.database, true, false, SnapshotQuery(dao, tabId, null, 2.toByte())) as SnapshotMeta?
                ?: return null
        // snapshots above 10 MiB are not loaded
        if (!LogSink.fitsLimit(meta, 10485760L)) {
            // Oversized snapshots return an empty result without querying the chunks at all.
            return emptyResult(meta)
        }
        try {
            val chunks =
                ContinuationChecks.performQuery(
                    dao.database,
                    true,
                    false,
                    SnapshotQuery(dao, tabId, null, 1.toByte())
                ) as List<*>
            val assembled = LogSink.assemble(
                chunks,
                meta,
            )
            // A null from assembling the chunks, or running out of memory, also yields an empty
            // snapshot rather than null, so callers can tell "exists but unusable" from "absent".
            return assembled ?: emptyResult(meta)
        } catch (error: OutOfMemoryError) {
            return emptyResult(meta)
        }
    }

    /**
     * Picks a view to act on: the target itself if it edits text or is in edit mode, otherwise the
     * root's focused view, otherwise the root's content view. The ViewTask is posted only if that
     * view has window focus.
     */
    fun focusContentView() {
        val target = delegate as View?
        if (target != null) {
            var view: View? = if (target.isInEditMode || target.onCheckIsTextEditor()) {
                target.requestFocus()
                target
            } else {
                target.rootView.findFocus()
            }
            if (view == null) {
                view = target.rootView.findViewById(android.R.id.content)
            }

            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(view, 9.toByte()))
            }
        }
    }

    /**
     * Runs only when the "validate_tab_actions" flag is on. Counts how often a tab's folder id
     * reappears after tabs of another folder, and logs an error with that count when it is above
     * zero.
     */
    fun validateTabFolders() {
        val config = FeatureFlags.config
        var count = 0
        if (AppUtils2.getBooleanWithDefault(config, "validate_tab_actions", false)) {
            val tabList = delegate as TabList
            val validatorValue = IdValidator.value
            val sequence = tabList.tabs(TabFilters.all)
            val selector = FolderIdSelector(26.toByte())
            val folderIds = MappedSequence(sequence, selector).toList()
            val seen = HashSet<UUID?>()
            var previous: UUID? = null

            // a folder id that shows up again after another one means the folder's tabs are split
            for (folderId in folderIds as List<UUID?>) {
                // Consecutive equal ids are one run. Example: [A, A, B, A, null, B] gives runs A,
                // B, A (already seen → 1), null, B (already seen → 2), so count is 2.
                if (folderId != previous) {
                    if (seen.contains(folderId)) {
                        count++
                    }
                    // null is never added to seen, so tabs without a folder are never counted as
                    // split.
                    if (folderId != null) seen.add(folderId)
                    previous = folderId
                }
            }

            if (count > 0) {
                val logger = LoggerFactory.getLogger("main")
                logger.error(
                    "folder validation failed",
                    TextUtils2.wrapNumber(count, "Tab list has wrong folder distribution: ", " errors"),
                    Throwable()
                )
            }
        }
    }

    /**
     * Writes a varint length prefix followed by the raw bytes. For an empty array only the prefix
     * is written.
     */
    fun writeBytes(bytes: ByteArray) {
        val output = delegate as ByteOutput
        writeVarintField(this, output, bytes.size)
        val length = bytes.size
        if (length != 0) {
            output.ensureCapacity(length)
            val buffer = output.buffer
            ArrayUtils.copyBytes(output.position, bytes, 0, length, buffer)
            output.position += length
        }
    }

    /**
     * Embeds another output's written bytes, buffer[0, position), behind a varint length prefix,
     * and advances this output's position by that length.
     */
    fun writeMessage(message: ByteOutput) {
        val output = delegate as ByteOutput
        writeVarintField(this, output, message.position)
        val length = message.position
        output.ensureCapacity(length)
        val source = message.buffer
        val buffer = output.buffer
        ArrayUtils.copyBytes(output.position, source, 0, length, buffer)
        output.position += length
    }

    /**
     * Chooses the form by ordinal like writeLongField, but for 32-bit values.
     */
    fun writeZigZagIntField(output: ByteOutput, value: Int, encoding: IntegerEncoding) {
        when (encoding.ordinal) {
            1 -> {
                // zig-zag encoding
                val sign = value shr 31
                val zigZag = sign xor (value shl 1)
                output.ensureCapacity(5)
                // Zig-zag values below 128 take the one-byte fast path: -3 maps to 5 and is stored
                // as that single byte.
                if (zigZag and 0x7f.inv() == 0) {
                    output.buffer[output.position++] = zigZag.toByte()
                    return
                }
                // The mask widens the zig-zag value as unsigned 32 bits, so the varint never
                // carries the sign extension.
                val wide = zigZag.toLong() and 0xffffffffL
                output.writeVarint(ByteOutput.varintSizes[java.lang.Long.numberOfLeadingZeros(wide)], wide)
            }
            0 -> {
                // Ordinal 0 sign-extends to 64 bits, so any negative int takes the longest varint
                // size from the table.
                val wide = value.toLong()
                val size = ByteOutput.varintSizes[java.lang.Long.numberOfLeadingZeros(wide)]
                output.ensureCapacity(size + 1)
                output.writeVarint(size, wide)
            }
            2 -> (delegate as ByteOutput).writeInt(JsonUtils.toFixedInt(value))
            else -> ErrorReporter3.unreachable()
        }
    }

    override fun onCancel() {}

    /**
     * Reports bindTypes.size, while setListener binds only positions 1 up to size - 1.
     */
    override fun getCount(): Int = (delegate as BoundQuery).bindTypes.size

    /**
     * Forwards the start to the listener, if any. If a target was already stored, it is cleared
     * and done is reset.
     */
    override fun onStarted(target: ActionTarget) {
        val state = delegate as CallbackState
        (state.listener as ActionListener?)?.onStarted(target)
        val current = state.target as ActionTarget?
        if (current != null) {
            state.target = null
            state.done = false
        }
    }

    override fun getTitle(): String = (delegate as BoundQuery).sql

    override fun isEnabled(): Boolean = (delegate as ProviderInfo).enabled

    override fun getIcon(): IconSource = (delegate as ProviderInfo).icon as ResourceIcon

    override fun onRelease() {}

    /**
     * A gesture listener manager is looked up only when web contents exist, and the holder's
     * listener is passed to it. The tab observer is removed from the components in every case.
     */
    override fun onInfoBarClosed(bar: InfoBar) {
        val holder = delegate as ClientHolder
        val components = holder.components as BrowserComponents
        val webContents = components.getWebContents()
        if (webContents != null) {
            val managers = GestureListenerManagerImpl.o
            val gestureListenerManagerImpl =
                webContents.s3(GestureListenerManagerImpl::class.java, AppContext2.gestureManagerFactory) as GestureListenerManagerImpl
            gestureListenerManagerImpl.h(holder.gestureListener as ScrollGestureListener)
        }
        components.removeObserver(holder.tabObserver as PageObserver)
    }

    /**
     * Writes the setting only when updateValue returns true. It then also sets "prefs-changed" and
     * reports the change, so an unchanged value produces no write and no event.
     */
    override fun putBoolean2(key: String, value: Boolean): ConfigEditor {
        val coordinator = delegate as DialogCoordinator
        val prefKey = InformerSettings.prefKey(key)
        if (coordinator.updateValue(prefKey, value, true)) {
            val editor = coordinator.editor()
            editor.putBoolean("prefs-changed", true)
            editor.putBoolean(prefKey, value)
            val reporter = (coordinator.settings as InformerSettings).reporter
            // Keys without a known informer name are reported with a prefix: key "weather" is
            // reported as "side_informer_weather".
            val knownName = InformerSettings.informerNames[key] as String?
            val name = knownName ?: "side_informer_".plus(key)
            val params = StatsReporter.newParams(2)
            val values = params.values
            values["changed"] = name
            values["value"] = value
            reporter.report("searchlib_informers_changed", params)
        }
        return this
    }

    /**
     * Forwards the finish to the listener, if any, and always clears the stored target and done.
     */
    override fun onFinished(target: ActionTarget) {
        val state = delegate as CallbackState
        (state.listener as ActionListener?)?.onFinished(target)
        state.target = null
        state.done = false
    }

    override fun log(message: String) {
        (delegate as DataSyncLogger).debug(message)
    }

    override fun setLimit(limit: Int): ConfigEditor {
        (delegate as DialogCoordinator).updateLimit(limit)
        return this
    }

    /**
     * Binds each argument by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null. Any other
     * code leaves that position unbound.
     */
    override fun setListener(binder: StatementBinder) {
        val query = delegate as BoundQuery
        val length = query.bindTypes.size
        for (i in 1 until length) {
            val type = query.bindTypes[i]
            when (type) {
                1 -> binder.bindLong(i, query.longArgs[i])
                2 -> binder.bindDouble(i, query.doubleArgs[i])
                3 -> binder.bindString(i, query.stringArgs[i])
                4 -> binder.bindBlob(i, query.blobArgs[i])
                5 -> binder.bindNull(i)
            }
        }
    }

    override fun getName(): String = (delegate as ProviderInfo).name

    override fun addParameter(name: String, value: String): UrlParameterWriter {
        (delegate as Uri.Builder).appendQueryParameter(name, value)
        return this
    }

    /**
     * Commits the coordinator's pending edits. The ConfigEditor setters return this, so they can
     * be chained before this call.
     */
    override fun apply() {
        (delegate as DialogCoordinator).commit()
    }

    override fun putKey(key: ConfigKey, enabled: Boolean): ConfigEditor {
        (delegate as DialogCoordinator).setKeyEnabled(key, enabled, 2)
        return this
    }

    /**
     * Never has a pending result.
     */
    override fun getPendingResult(): PendingResult? = null

    override fun isVisible(): Boolean = (delegate as ProviderInfo).visible

    /**
     * Like putBoolean2, but for the lock notification flag. It writes no "prefs-changed" marker
     * and reports under "searchlib_settings_changed".
     */
    override fun setEnabled(enabled: Boolean): ConfigEditor {
        val coordinator = delegate as DialogCoordinator
        if (coordinator.updateValue("lock-notification-enabled", enabled, true)) {
            coordinator.editor().putBoolean("lock-notification-enabled", enabled)
            val reporter = (coordinator.settings as InformerSettings).reporter
            val params = StatsReporter.newParams(2)
            val values = params.values
            values["changed"] = "lockscreen_bar"
            values["value"] = enabled
            reporter.report("searchlib_settings_changed", params)
        }
        return this
    }

    /**
     * Applies a stored pending action to the stored target, which must be non-null whenever an
     * action is pending. Code 2 applies the primary action, 4 the secondary, 3 does nothing, and
     * any other code only updates the count.
     */
    override fun onCompleted() {
        val state = delegate as CallbackState
        val action = state.pendingAction as Int?
        if (action != null) {
            val code = action.toInt()
            val target = state.target as ActionTarget
            when (code) {
                2 -> {
                    target.applyPrimary()
                    // Except for code 3, an unlocked target has its pending count decremented and
                    // is updated; a locked target keeps its count.
                    if (!target.config.locked) {
                        target.pendingCount--
                        target.update()
                    }
                }
                3 -> {}
                4 -> {
                    target.applySecondary()
                    if (!target.config.locked) {
                        target.pendingCount--
                        target.update()
                    }
                }
                else -> {
                    if (!target.config.locked) {
                        target.pendingCount--
                        target.update()
                    }
                }
            }
        }
        // done stays true only when no listener is attached. With a listener, target and done are
        // reset immediately.
        state.done = true
        val listener = state.listener as ActionListener?
        if (listener != null) {
            state.target = null
            state.done = false
        }
    }

    /**
     * Treats delegate as a map from range start to inclusive range end. Every stored range
     * overlapping the given range is removed and folded into one merged entry.
     */
    fun mergeRange(range: IntRange) {
        val start = range.first
        val end = range.last
        val ranges = delegate as TreeMap<Int, Int>
        var mergedStart = start
        var mergedEnd = end
        val pairs = MapUtils.entriesAsPairs(ranges)
        for (item in pairs) {
            val pair = item as Pair<*, *>
            val pairStart = (pair.first as Number).toInt()
            val pairEnd = (pair.second as Number).toInt()
            // Overlap is inclusive: with {1→3, 5→7, 10→12} and range 2..6, both 1→3 and 5→7
            // overlap, giving {1→7, 10→12}. A range that only touches, like 1→3 against 4..5, is
            // not merged.
            if (pairEnd >= start && pairStart <= end) {
                ranges.remove(pairStart)
                mergedStart = minOf(mergedStart, pairStart)
                mergedEnd = maxOf(mergedEnd, pairEnd)
            }
        }
        // The merged range is stored even when nothing overlapped, which inserts the range as
        // given.
        ranges[mergedStart] = mergedEnd
    }

    suspend fun collectFlow(collector: ValueCollector) {
        (delegate as ErrorNotifier).collect(collector)
    }

    companion object {
        @JvmField
        var sDefaultAdapter: DefaultAdapter? = null

        @JvmStatic
        fun emptyResult(meta: SnapshotMeta): SnapshotData {
            if (!AudioLogger.isLogSuppressed()) {
                val size = meta.size
            }
            return SnapshotData(ByteArray(0), null, null)
        }

        @JvmStatic
        fun writeVarintField(adapter: HostAdapter, output: ByteOutput, value: Int) {
            adapter.writeZigZagIntField(output, value, IntegerEncoding.DEFAULT)
        }
    }
}
