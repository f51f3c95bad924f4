/*
 * Immutable tab-group record compared field by field. equals and hashCode use all eight
 * constructor properties, so entities with the same values act as the same map key, and toString
 * lists each of them.
 */
package unnamed

class TabGroupEntity(
  val id: TabGroupId,
  val title: String,
  val syncUuidH: Long?,
  val syncUuidL: Long?,
  val syncVersion: Long,
  val deviceId: String,
  val deviceType: Int,
  val type: Int
) {
  override fun toString(): String = "TabGroupEntity(" +
    "id=$id, " +
    "title=$title, " +
    "syncUuidH=$syncUuidH, " +
    "syncUuidL=$syncUuidL, " +
    "syncVersion=$syncVersion, " +
    "deviceId=$deviceId, " +
    "deviceType=$deviceType, " +
    "type=$type)"

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TabGroupEntity) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (syncUuidH != other.syncUuidH) {
      return false
    }
    if (syncUuidL != other.syncUuidL) {
      return false
    }
    if (syncVersion != other.syncVersion) {
      return false
    }
    if (deviceId != other.deviceId) {
      return false
    }
    if (deviceType != other.deviceType) {
      return false
    }
    if (type != other.type) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 before adding the next field, so the order of the fields affects
    // the hash.
    var r = id.hashCode()
    r = r * 31 + title.hashCode()
    // A null syncUuidH or syncUuidL hashes to 0, and equals treats two nulls as equal, which keeps
    // both methods consistent.
    r = r * 31 + syncUuidH.hashCode()
    r = r * 31 + syncUuidL.hashCode()
    r = r * 31 + syncVersion.hashCode()
    r = r * 31 + deviceId.hashCode()
    r = r * 31 + deviceType.hashCode()
    r = r * 31 + type.hashCode()
    return r
  }
}
