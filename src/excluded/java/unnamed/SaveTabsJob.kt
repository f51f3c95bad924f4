/*
 * Saves the current tab snapshot, but only while this job is still the latest one. It waits on an
 * optional gate, checks that `jobId` matches the store's generation, and applies and writes the
 * snapshot on the IO dispatcher. It then launches cleanup of pending file deletes, records the
 * session id, publishes state and invokes the callback. Whatever the outcome, the `saving` flag is
 * cleared only while the generation still matches, so a newer job's flag is left alone.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

suspend fun saveTabs(
    jobStatus: SaveGate?,
    jobId: Long,
    restoreSession: TabSessionStore,
    saveInstanceState: SaveCallback
) {
    try {
        val currentStatus = jobStatus?.awaitStatus()
        // A gate reporting FAILURE aborts the save. A null gate lets it proceed.
        if (currentStatus == SaveStatus.FAILURE) {
            return
        }

        ActiveChecks.ensureActive(coroutineContext)
        // A generation different from `jobId` means this job is stale, so it stops without
        // writing.
        if (jobId != restoreSession.generation) {
            return
        }

        val currentTabs = restoreSession.tabsState.value
        if (currentTabs == null) {
            return
        }

        // When no session id is stored yet, a random UUID is used for this save.
        val uuid = restoreSession.sessionIdState.value ?: UUID.randomUUID().toString()

        var activeTabId = restoreSession.activeTabState.value
        val isPrivate = restoreSession.privateModeState.value
        // The active tab is kept only in private mode. Otherwise it is saved as null.
        if (!isPrivate) {
            activeTabId = null
        }

        restoreSession.applySnapshot(currentTabs, activeTabId)
        // The dirty flags are cleared before the write.
        restoreSession.tabsDirty = false
        restoreSession.activeTabDirty = false

        val free = restoreSession.collectObsoleteFiles(currentTabs, activeTabId)

        try {
            Coroutines.runOn(
                restoreSession.ioDispatcher,
                SessionWriteBlock(restoreSession, uuid, currentTabs, activeTabId, null, 17)
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general handler, so a cancelled write does not
            // queue the obsolete files.
            throw e
        } catch (e: Exception) {
            // Keep the obsolete files for a later cleanup when writing fails.
            restoreSession.pendingDeletes.addAll(free)
            throw e
        }

        ActiveChecks.ensureActive(coroutineContext)
        // Checked again after the write, because a newer job may have started during the IO.
        if (jobId != restoreSession.generation) {
            return
        }

        // The pending list is copied and then cleared, so the cleanup works on a fixed snapshot.
        val filesToDelete = ArrayList(restoreSession.pendingDeletes)
        restoreSession.pendingDeletes.clear()

        Coroutines.launch(
            ModelScopes.modelScopeOf(restoreSession),
            restoreSession.ioDispatcher,
            null,
            FileCleanupBlock(filesToDelete, restoreSession, null, 18),
            2
        )

        restoreSession.sessionIds.remember(uuid)
        restoreSession.publishState(isPrivate, null, null, null)

        saveInstanceState.invoke()
    } finally {
        if (jobId == restoreSession.generation) {
            restoreSession.saving.updateState(null, false)
        }
    }
}
