/*
 * Validates the source config, reads the local snapshot on the store's dispatcher, then fetches a
 * remote snapshot while collecting fetch errors into a list. Groups and entries are each keyed
 * through EntryKeys and diffed by SnapshotDiffer. Entries of newly added groups are merged into
 * the changed list. The counts go to onSyncStart before input.applyChanges runs. The store is
 * rewritten afterwards only when needed.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet

public suspend fun syncConfig(input: ConfigSynchronizer, onSyncStart: (SyncProgress) -> Unit): SyncResult {
    val source = input.source
    val fullSync: Boolean = input.fullSync
    try {
        ConfigSynchronizer.validate(source.config)
    } catch (e: IllegalStateException) {
        // The original exception is kept as the cause, and the message adds the config value, so a
        // failure shows which config was rejected.
        throw IllegalStateException("Invalid config ${source.config}: ${e.message}", e)
    }

    val store = input.store
    val localSnapshot = ContextRunner.runIn(
        store.dispatcher(),
        StoreCall(ReadSnapshotTask(2, null), store, null, 17)
    ) as Snapshot

    val errors = ArrayList<Throwable>()
    val remoteSnapshot = ScopeRunner.execute(
        FetchSnapshotTask(input, errors, localSnapshot, null, 4)
    ) as Snapshot

    // При полной синхронизации первая ошибка загрузки прерывает процесс.
    if (fullSync && errors.isNotEmpty()) {
        throw errors.first()
    }

    val remoteGroups = remoteSnapshot.groups
    val remoteEntries = remoteSnapshot.entries

    // In a full sync the local side is an empty map, so the diff is taken against nothing rather
    // than against the stored groups; the same applies to entries below.
    val localGroupMap = (if (fullSync) emptyList() else localSnapshot.groups).associateBy { EntryKeys.groupKey(it) }
    val remoteGroupMap = remoteGroups.associateBy { EntryKeys.groupKey(it) }
    val groupChanges = SnapshotDiffer.diff(localGroupMap, remoteGroupMap)

    val localEntryMap = (if (fullSync) emptyList() else localSnapshot.entries).associateBy { EntryKeys.entryKey(it) }
    val remoteEntryMap = remoteEntries.associateBy { EntryKeys.entryKey(it) }
    val entryDiff = SnapshotDiffer.diff(localEntryMap, remoteEntryMap)
    val changedEntries = entryDiff.changed
    val addedEntries = entryDiff.added

    val touchedGroups = HashSet<Any>()
    for (group in groupChanges.added) {
        touchedGroups.add(PairKey(group.scope, group.name))
    }

    val knownEntryKeys = HashSet<Any?>()
    for (entry in changedEntries + addedEntries) {
        knownEntryKeys.add(EntryKeys.entryKey(entry))
    }

    // Записи добавленных групп отправляются как изменённые, если они ещё не попали в изменения.
    val groupEntries = ArrayList<ConfigEntry>()
    for (entry in remoteEntries) {
        // For example, if group (scope A, name G) was added, a remote entry in A/G whose key is in
        // neither the changed nor the added list is sent as changed, so the new group arrives with
        // its entries.
        if (touchedGroups.contains(PairKey(entry.groupScope, entry.groupName)) && !knownEntryKeys.contains(EntryKeys.entryKey(entry))) {
            groupEntries.add(entry)
        }
    }

    val entryChanges = ChangeSet(addedEntries, groupEntries + changedEntries, entryDiff.removed)

    val progressRef = ObjectHolder(0)

    val syncStatus = SyncProgress(
        ConfigSynchronizer.countChanges(groupChanges),
        ConfigSynchronizer.countChanges(entryChanges),
        groupChanges.removed.size,
        entryDiff.removed.size,
        0, 0, 0, 0
    )
    // The holder starts with the initial status and is passed to syncParams together with
    // onSyncStart, so later progress goes through the same reference.
    progressRef.value = syncStatus

    onSyncStart(syncStatus)

    val syncParams = SwitchLambda2(28)
    syncParams.stateRef = progressRef
    syncParams.target = onSyncStart
    InitHook.onCreated()

    // The return value of applyChanges must be a Number, or the cast throws; it becomes the
    // revision in the result.
    val revision: Long = (input.applyChanges(groupChanges, entryChanges, syncParams) as Number).toLong()

    // Локальная копия перезаписывается при полной синхронизации или при наличии изменений.
    if (fullSync || !groupChanges.isEmpty() || !entryChanges.isEmpty()) {
        ContextRunner.runIn(
            store.dispatcher(),
            StoreCall(
                WriteSnapshotTask(input, groupChanges, remoteGroups, entryChanges, remoteEntries, null, 9),
                store, null, 17
            )
        )
    }

    val data = SyncResult()
    data.revision = revision
    // Outside a full sync, fetch errors do not stop the sync; they are returned here for the
    // caller to inspect.
    data.errors = errors
    InitHook.onCreated()
    return data
}
