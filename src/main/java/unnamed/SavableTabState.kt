package unnamed

import java.util.UUID

/** A tab's saved data together with its content state and sync id, as restored from storage. */
class SavableTabState(
    val data: TabSavableData,
    val state: TabContentState?,
    val syncId: UUID,
)
