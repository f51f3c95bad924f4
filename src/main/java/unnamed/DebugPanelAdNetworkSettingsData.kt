/*
 * Plain holder of three nullable strings with value equality over all of them, and toString lists
 * each field.
 */
package unnamed

class DebugPanelAdNetworkSettingsData {

    @JvmField
    var pageId: String? = null

    @JvmField
    var appReviewStatus: String? = null

    @JvmField
    var appAdsTxt: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DebugPanelAdNetworkSettingsData) {
            return false
        }
        if (pageId != other.pageId) {
            return false
        }
        if (appReviewStatus != other.appReviewStatus) {
            return false
        }
        if (appAdsTxt != other.appAdsTxt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with all three fields null hashes to 0. Each step
        // multiplies by 31 in the same field order that equals uses.
        var result = pageId?.hashCode() ?: 0
        result = 31 * result + (appReviewStatus?.hashCode() ?: 0)
        return 31 * result + (appAdsTxt?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DebugPanelAdNetworkSettingsData(pageId=$pageId, appReviewStatus=$appReviewStatus, appAdsTxt=$appAdsTxt)"
    }
}
