/*
 * Holds three nullable values that Gson fills by reflection from the JSON keys snapshot, checksum
 * and revision; each read-only getter returns null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RevisionInfo {
    @SerializedName("snapshot")
    private val snapshotField: Int? = null

    @SerializedName("checksum")
    private val checksumField: Checksum? = null

    @SerializedName("revision")
    private val revisionField: Int? = null

    val snapshot: Int?
        get() {
            return snapshotField
        }

    val revision: Int?
        get() {
            return revisionField
        }

    val checksum: Checksum?
        get() {
            return checksumField
        }
}
