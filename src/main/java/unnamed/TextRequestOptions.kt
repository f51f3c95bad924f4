/*
 * Value holder for text request options, with equality over dialogId, responseMode and fileGuids
 * and a toString that also prints a constant null folderId.
 */
package unnamed

class TextRequestOptions(
    val dialogId: DialogId?,
    val responseMode: ResponseMode,
    val fileGuids: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextRequestOptions) return false
        return dialogId == other.dialogId && responseMode == other.responseMode && fileGuids == other.fileGuids
    }

    // folderId is always null and contributes 0 to the hash
    override fun hashCode(): Int {
        // 961 is 31 * 31, carrying dialogId's weight across the zero folderId slot. With a null
        // dialogId the hash reduces to responseMode.hashCode() * 31 + fileGuids.hashCode().
        val result = (dialogId?.hashCode() ?: 0) * 961
        return (responseMode.hashCode() + result) * 31 + fileGuids.hashCode()
    }

    override fun toString(): String =
        "TextRequestOptions(dialogId=$dialogId, folderId=null, responseMode=$responseMode, fileGuids=$fileGuids)"
}
