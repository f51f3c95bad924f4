/*
 * Sets up invalidation tracking for the given tables. It assigns each lowercased table name an
 * index and resolves mapped names. Per-table observer counts, flags and version counters are sized
 * to the table count. refresh starts at most one refresh while refreshInProgress is set, launching
 * the sync task in the database's coroutine scope.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

class TableInvalidationTracker(
    val database: TrackedDatabase,
    map: LinkedHashMap<String, String>,
    viewTables: LinkedHashMap<String, Set<String>>,
    vararg strArr: String
) {
    val trackerState: InvalidationTrackerState
    val pendingRefreshes = AtomicInteger(0)
    val refreshTask: DatabaseOpenCheck
    val syncTask: DatabaseOpenCheck
    val lock = Any()

    init {
        val useTempTrackingTable = database.useTempTrackingTable
        val state = InvalidationTrackerState()
        state.database = database
        state.viewTables = viewTables
        state.useTempTable = useTempTrackingTable
        state.refreshInProgress = AtomicBoolean(false)
        // Replaced at the end of init by a DatabaseOpenCheck bound to this tracker.
        state.databaseLock = ConstantProvider(9)
        val tableId: LinkedHashMap<String, Int> = LinkedHashMap()
        state.tableIdLookup = tableId
        val tablesNames = arrayOfNulls<String>(strArr.size)
        val ROOT = Locale.ROOT
        for (i in strArr.indices) {
            val lowerCase =
                strArr[i].lowercase(ROOT)
            tableId[lowerCase] = i
            // The map is looked up with the name's original case, but the stored result is
            // lowercased.
            val str = map[strArr[i]]
            val lowerCase2 = str?.lowercase(ROOT)
            // A mapped table name takes the place of the original one
            tablesNames[i] = lowerCase2 ?: lowerCase
        }
        state.tablesNames = tablesNames
        // A key whose value names a known table shares that table's index; with tables ["Song"]
        // and map {"alias" to "song"}, both "song" and "alias" map to 0.
        for ((key, value) in map) {
            val lowerCase3 = value.lowercase(ROOT)
            if (tableId.containsKey(lowerCase3)) {
                tableId[key.lowercase(ROOT)] =
                    MapUtils.requireValue(tableId, lowerCase3)
            }
        }
        val tableStates = TableNameToTriggers()
        tableStates.lock = ReentrantLock()
        // Observer counts and flags hold one slot per table, indexed as in tableIdLookup.
        tableStates.observerCounts = LongArray(tablesNames.size)
        tableStates.observedFlags = BooleanArray(tablesNames.size)
        tableStates.syncSignal = SyncSignal()
        AllocationHook.onAllocated()
        state.observedTableStates = tableStates
        val versions = TableVersions(0)
        // Each table's version starts at zero.
        versions.current = ObservableValues.create(IntArray(tablesNames.size))
        AllocationHook.onAllocated()
        state.observedTableVersions = versions
        AllocationHook.onAllocated()
        this.trackerState = state
        val refreshCheck = DatabaseOpenCheck(0)
        refreshCheck.database = this
        AllocationHook.onAllocated()
        this.refreshTask = refreshCheck
        val syncCheck = DatabaseOpenCheck(1)
        syncCheck.database = this
        AllocationHook.onAllocated()
        this.syncTask = syncCheck
        val lockCheck = DatabaseOpenCheck(2)
        lockCheck.database = this
        AllocationHook.onAllocated()
        trackerState.databaseLock = lockCheck
    }

    suspend fun withTrackerLock(d: DatabaseConnection) {
        // Triggers are synced on the given connection before the lock is taken.
        trackerState.syncTriggers(d)
        synchronized(lock) {

        }
    }

    fun refresh() {
        // Nothing happens once the database's close barrier is closed.
        if (!database.closeBarrier.closed.get()) {
            // The compare-and-set lets only one caller start a refresh while the flag is set.
            if (trackerState.refreshInProgress.compareAndSet(false, true)) {
                refreshTask.invoke()
                CoroutineLauncher2.launch(
                    trackerState.database.coroutineScope,
                    CoroutineLabel("Room Invalidation Tracker Refresh"),
                    null,
                    SuspendBlock(trackerState, syncTask, null, 25),
                    2
                )
            }
        }
    }

    suspend fun ensureTriggers() {
        // Checks that the database is open before syncing observers.
        MediaTypeParser.checkOpen(this.database)
        trackerState.syncObservers()
    }
}
