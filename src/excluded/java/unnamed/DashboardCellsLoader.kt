/*
 * Reads dashboard cells from a cache store, merges them through the cell merger and returns the
 * merged list with a flag derived from the cached version range. A background refresh task is
 * launched when the merged list differs from the cache in size, or in the key or kind at any
 * position. load() runs that work once per instance and hands the stored pair to callers that wait
 * on loadSignal.
 */
package unnamed

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Volatile

class DashboardCellsLoader(
    @JvmField val scope: ScopeProvider,
    @JvmField val cellMerger: CellMerger,
    @JvmField val cellFactory: CellFactory,
    @JvmField val settings: Settings,
    @JvmField val sync: SchedulerHandle,
    @JvmField val logger: Logger,
    @JvmField val listener: TabloUrlMapper,
    @JvmField val cacheStore: CacheStore,
    @JvmField val launchScope: CoroutineScopeHolder,
    dispatcherProvider: DataSource,
    @JvmField val dashboardState: Warmup,
) {
    @JvmField
    val dispatcherProvider: DispatcherProvider = dispatcherProvider

    @Volatile
    @JvmField
    var cachedResult: Pair<List<DashboardCell>, Boolean>? = null

    @JvmField
    val loadSignal: LoadSignal

    @JvmField
    val started = AtomicBoolean(false)

    @JvmField
    val pendingItems = ArrayList<Any?>()

    init {
        loadSignal = AppUtils3.newSignal()
    }

    fun loadCells(): Pair<List<DashboardCell>, Boolean> {
        logger.log("loadCells start")
        // A missing cache and an IOException while reading both fall back to an empty CachedCells
        // with versions 0 and 0, so the merge still runs; only the read failure is reported.
        val cached = cacheStore.storage.value.exists().let { exists ->
            if (exists) {
                try {
                    cacheStore.storage.value.read().also { cacheStore.tracer.log("loadCells", it.cells) }
                } catch (e: IOException) {
                    ErrorReporter.report(e, "Failed to read dashboard cells cache: " + e.message)
                    AudioLogger.reportFailure()
                    CachedCells(ArrayList(), 0, 0)
                }
            } else {
                CachedCells(ArrayList(), 0, 0)
            }
        }
        val merged = cellMerger.merge("cache", cached.cells)
        // Refresh in the background when the merged cells differ from the cached ones.
        if (merged.size != cached.cells.size) {
            Coroutines.launch(launchScope, (dispatcherProvider as DataSource).dispatcher(), null, CellRefreshTask(this, merged, null, 0), 2)
        } else {
            // With equal sizes, order matters: cached keys [a, b] and merged keys [b, a] differ at
            // index 0 and still launch a refresh.
            val changed = merged.indices.any { idx ->
                merged[idx].key != cached.cells[idx].key || merged[idx].kind != cached.cells[idx].kind
            }
            if (changed) {
                Coroutines.launch(launchScope, (dispatcherProvider as DataSource).dispatcher(), null, CellRefreshTask(this, merged, null, 0), 2)
            }
        }
        // The flag is true when 11 lies in fromVersion+1..toVersion. For example, from 10 to 12
        // gives 11..12, which is true, while the empty fallback gives 1..0, which is empty, so
        // false.
        return Pair(merged, 11 in (cached.fromVersion + 1)..cached.toVersion)
    }

    // Only the first caller loads; later callers wait for the signal and take the stored result.
    suspend fun load(): List<DashboardCell>? {
        if (started.compareAndSet(false, true)) {
            val cells = loadCells()
            cachedResult = cells
            loadSignal.complete(Unit)
            Coroutines.withContext(UiDispatchers.main, SessionHandler(this, null, 3))
            return cells.first
        }

        loadSignal.await()
        val cell = cachedResult
        if (cell != null) {
            cachedResult = null
            return cell.first
        }

        Assertions.illegalState("Required value was null.")
        return null
    }
}
