/*
 * Runs one of 29 small actions chosen by caseId (branches 0 through 28, plus a fallback), each
 * reading its input from payload cast to the type that branch expects. Callers set payload after
 * construction and before invoke, so an instance carries both the selector and its argument. Some
 * branches build and return a new object, such as a column index map, a request session, a
 * database-backed queue or a coroutine scope. Others only cause side effects, such as registering
 * observers or running change callbacks, and return Unit or null. A payload of the wrong type
 * makes the cast throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class CaseDispatchFunction(val caseId: Byte) : () -> Any? {
    /**
     * Most branches cast this non-null to one fixed type, so it must be set before invoke. Branch
     * 13 accepts null and branch 17 returns it unchanged.
     */
    var payload: Any? = null

    override fun invoke(): Any? {
        return when (this.caseId.toInt()) {
            // Maps each column name to its position, so ["id", "name"] gives {id=0, name=1}; for a
            // duplicate name, associateBy keeps the later index.
            0 -> {
                (((payload as RowAccessor).source as ConnectionConfig).getColumnNames() as Iterable<String>)
                    .withIndex()
                    .associateBy(
                        keySelector = { it.value },
                        valueTransform = { it.index },
                    )
            }

            1 -> {
                val targetState = payload as DeferredValueState
                val mode = targetState.transformer
                val value = targetState.value

                // A null value is reported through ErrorReporter3.fail and, if that call returns,
                // the branch yields null instead of a transformed value.
                if (value != null) {
                    mode.transform(targetState, value)
                } else {
                    ErrorReporter3.fail("Value should be initialized")
                    null
                }
            }

            2 -> {
                val okhttpCall = payload as SavedStateLifecycleOwner
                okhttpCall.savedStateController?.let {
                    val outState = bundleOf()
                    it.b(outState)
                    // The bundle is returned only when something was written into it; with no
                    // controller or an empty bundle the result is null.
                    if (!outState.isEmpty) outState else null
                }
            }

            3 -> {
                VoiceReaderSupport.getSavedStateHandlesVM(payload as ViewModelStoreProvider)
            }

            4 -> {
                val host: LifecycleOwner = payload as LifecycleHost
                val lifecycle: Lifecycle = host.lifecycle
                val observer = LifecycleObserverAdapter(0)
                observer.owner = host
                InitHooks.afterInit()
                lifecycle.a(observer)
                Unit
            }

            5 -> {
                ((payload as LazyProviderHolder).provider.get() as ValueFactory).create()
            }

            6 -> {
                val group = payload as ObserverGroup

                // The group is unregistered first, then re-attached to every observable with its
                // shared observer, and notifyAttached runs last.
                group.registry.unregister(group)

                for (item in group.observables) {
                    (item as ObservableItem).addObserver(group.observer)
                }

                group.notifyAttached()
                Unit
            }

            7 -> {
                val binder = payload as ViewModelBinder

                val registry =
                    NodeLocals.currentValueOf(binder, LocalProviders.registryLocal) as DisposableRegistry?
                binder.disposableRegistry = registry
                // When no registry is in scope both fields end up null, because the handle is
                // created only from a non-null registry.
                binder.registryHandle = registry?.createHandle()
                Unit
            }

            8 -> {
                (payload as ConfigHolder20).config
            }

            9 -> {
                val spec = payload as RequestSpec
                val session = RequestSession()
                session.spec = spec
                session.attempts = 0
                session.side = RequestSide.CLIENT
                InitHooks.afterInit()
                session
            }

            10 -> {
                (payload as ActionRunner5).run(SupplierByKind(0))
            }

            11 -> {
                val collectorState = payload as FlowCollectorState
                val uiState = collectorState.source.holder.stateProvider.invoke() as UiState
                // Work happens only when the provided state differs from the last one seen, so
                // repeated identical states fire no listeners.
                if (collectorState.lastState != uiState) {
                    collectorState.lastState = uiState
                    val loading = uiState is LoadingState2
                    val flags = collectorState.flags
                    // Stable means loading matches the flags: loading with pending false and
                    // active false gives stable false, and listeners hear only when this value
                    // flips.
                    val stable = loading == (flags.pending || flags.active)
                    if (collectorState.stable != stable) {
                        collectorState.stable = stable
                        for (listener in collectorState.listeners.items) {
                            (listener as StabilityListener).dispatchStabilityChanged()
                        }
                    }
                }
                Unit
            }

            12 -> {
                ((payload as ServiceHolder).handlerSource.get() as HandlerOwner).handler
            }

            // A null bundle or a missing ExtraValue entry both fall back to EmptyValues.empty.
            13 -> {
                ((payload as ExtraBundle?)
                    ?.get(ClassRef.kotlinClassOf(ExtraValue::class.java)) as ExtraValue?)
                    ?.value
                    ?: EmptyValues.empty
            }

            14 -> {
                (payload as CookieSyncCallback).let {
                    val recyclerView = it.cookieStore as RecyclerView
                    val tracker = it.trackerHolder as ListTracker
                    val adapter = it.pendingRequest as SyncAdapter
                    val observer = it.pendingCallback as SyncObserver
                    recyclerView.L0(tracker)
                    adapter.unregisterAdapterDataObserver(observer)
                }
            }

            15 -> {
                (payload as SuggestServiceProvider).let {
                    val owner = it.first as ListenerOwner
                    val entry = it.second as ListenerEntry
                    owner.listeners.remove(entry)
                }
                Unit
            }

            16 -> {
                val ownerState = payload as AliceComponent
                val context = ownerState.context as Context
                // Fails early when the worker context is missing.
                ownerState.workerContext as WorkerContext
                val queue = BeaconQueue()
                queue.owner = ownerState
                var cursor: Cursor? = null
                val helper = BeaconDatabaseHelper(context, "SendBeacon.db", null, 2, 0)
                queue.dbHelper = helper
                val list = ArrayList<Any?>()
                val readableDatabase: SQLiteDatabase = helper.readableDatabase
                // Every row of "items" is read into the list; on any failure the cursor and
                // database are closed before the error is rethrown, and on success they are closed
                // below.
                try {
                    cursor = readableDatabase.query(
                        "items", BeaconDatabaseHelper.columns, null, null, null, null, null, null
                    )
                    while (cursor.moveToNext()) {
                        list.add(BeaconDatabaseHelper.readItem(cursor))
                    }
                } catch (e: Throwable) {
                    cursor?.close()
                    readableDatabase.close()
                    throw e
                }
                cursor?.close()
                readableDatabase.close()
                // The queue keeps rows in table order and starts only after its items are set.
                val items = ArrayDeque(list)
                queue.items = items
                AppLog.debug("SendBeaconWorker", "Reading from database, items count: " + items.size)
                queue.start()
                InitHooks.afterInit()
                queue
            }

            17 -> {
                payload
            }

            18 -> {
                val channelState = payload as ChannelState
                StateFactory.create(channelState, channelState.config)
            }

            19 -> {
                ValueWrappers.wrap((payload as ProviderConfig).value)
            }

            20 -> {
                CoroutineScope(
                    VoiceReaderSupport.asCoroutineDispatcher((payload as ComponentHolder2).executorHolder.executor)
                )
            }

            21 -> {
                (payload as ApplicationHolder2).context.getSharedPreferences("div_tooltips_preferences", 0)
            }

            22 -> {
                (payload as PayloadHolder).data
            }

            23 -> {
                (payload as CacheCleaner).clear()
                null
            }

            24 -> {
                val holder = payload as ModelHolder
                val host = holder.host
                val store = AnrStatusStore()
                store.host = host
                InitHooks.afterInit()
                store
            }

            25 -> {
                // The primary source is tried first; a null at any step, from source to item,
                // falls back to the secondary source, and the result is null if both miss.
                val cacheRef = payload as CacheRef
                ((cacheRef.primary.current as PrimarySource?)?.state?.value as CacheEntry?)
                    ?.snapshot()?.item as CachedResult?
                    ?: ((cacheRef.secondary.current as SecondarySource?)?.state?.value as CacheEntry?)
                        ?.snapshot()?.item as CachedResult?
            }

            26 -> {
                ((payload as ClientHolder2).factory as ClientFactory).client.value as OkHttpClient
            }

            27 -> {
                val runner = payload as LockedQueueRunner
                // The pass repeats while drainPending returns true, so work queued during a pass
                // is handled in the next one.
                do {
                    synchronized(runner.lock) {
                        // The running flag skips the pass if one is already in progress, and the
                        // finally block clears it even when a callback throws.
                        if (!runner.running) {
                            runner.running = true
                            try {
                                val groups = runner.groups
                                val content = groups.content
                                val size = groups.size
                                for (i in 0 until size) {
                                    val group = content[i] as ObservedGroup
                                    val pending = group.pending
                                    val onChanged = group.onChanged
                                    val elements = pending.elements
                                    val metadata = pending.metadata
                                    // A metadata array shorter than two words gives a negative
                                    // lastIndex and no slots are scanned.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var slot = 0
                                        while (true) {
                                            var word = metadata[slot]
                                            // Each metadata byte below 0x80 marks an occupied slot.
                                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                                // Full words scan 8 bytes and the word at lastIndex
                                                // scans 7: with lastIndex 2, slots 0 and 1 give
                                                // count 8 and slot 2 gives count 7.
                                                val count = 8 - ((slot - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // Each metadata word covers 8 elements, so byte 3 of
                                                        // word 1 maps to element 11.
                                                        onChanged.invoke(elements[(slot shl 3) + j])
                                                    }
                                                    word = word shr 8
                                                }
                                                // A short count only happens on the last word, so
                                                // the scan ends there.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (slot == lastIndex) {
                                                break
                                            }
                                            slot++
                                        }
                                    }
                                    // Pending entries are cleared after their callbacks run, so
                                    // each one is reported once per pass.
                                    pending.clear()
                                }
                            } finally {
                                runner.running = false
                            }
                        }
                    }
                } while (runner.drainPending())
                Unit
            }

            28 -> {
                val baseParams = (payload as MetricsHolder).baseParams.value as Map<String, Any?>
                val logSource = FlexLogSource("feed_sdk")
                // Map plus replaces any existing flexLogSource entry in baseParams with the new
                // log source.
                baseParams + mapOf("flexLogSource" to logSource)
            }

            else -> {
                // Any caseId outside 0 to 28 returns the payload cast to ValueHolder7.
                payload as ValueHolder7
            }
        }
    }
}
