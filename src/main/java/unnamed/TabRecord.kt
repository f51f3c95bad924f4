package unnamed

import java.util.UUID

/** A live tab as the tab model keeps it; parent is the tab that opened it. */
class TabRecord(
    val id: UUID,
    val timeCreated: Long,
    val applicationId: String?,
    val parent: TabRecord?,
    val state: TabContentState?,
    val groupId: TabGroupId,
    val folderId: UUID?,
    val syncId: UUID,
)
