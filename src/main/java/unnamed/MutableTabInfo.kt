/*
 * Holds a tab's group id, optional folder id and sync id.
 */
package unnamed

import java.util.UUID

data class MutableTabInfo(
  val groupId: TabGroupId,
  val folderId: UUID?,
  val syncId: UUID,
)
