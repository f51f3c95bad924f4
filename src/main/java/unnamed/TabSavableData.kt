/*
 * An immutable copy of a tab's saved fields, which can be built from a SavableTabState or from a
 * TabRecord. Both secondary constructors fill the same eight fields, so either source gives a
 * value that compares equal for the same tab data.
 */
package unnamed

import java.util.UUID

data class TabSavableData(
    val id: UUID,
    val timeCreated: Long,
    val applicationId: String?,
    val parentId: UUID?,
    val state: TabContentState?,
    val groupId: TabGroupId,
    val folderId: UUID?,
    val syncId: UUID
) {
    /**
     * state and syncId come from the wrapper itself, and the remaining fields from its nested
     * data.
     */
    constructor(tabSavableState: SavableTabState) : this(
        id = tabSavableState.data.id,
        timeCreated = tabSavableState.data.timeCreated,
        applicationId = tabSavableState.data.applicationId,
        parentId = tabSavableState.data.parentId,
        state = tabSavableState.state,
        groupId = tabSavableState.data.groupId,
        folderId = tabSavableState.data.folderId,
        syncId = tabSavableState.syncId
    )

    /**
     * parentId is the parent record's id, or null when the tab has no parent.
     */
    constructor(tabState: TabRecord) : this(
        id = tabState.id,
        timeCreated = tabState.timeCreated,
        applicationId = tabState.applicationId,
        parentId = tabState.parent?.id,
        state = tabState.state,
        groupId = tabState.groupId,
        folderId = tabState.folderId,
        syncId = tabState.syncId
    )

    /**
     * The printed label is MutableTabSavableData, not this class's name.
     */
    override fun toString(): String {
        return "MutableTabSavableData(id=$id, timeCreated=$timeCreated, applicationId=$applicationId, parentId=$parentId, state=$state, groupId=$groupId, folderId=$folderId, syncId=$syncId)"
    }
}
