/*
 * Describes a permission request: a code, required and optional permission lists and an optional
 * explanation. hashCode and toString are overridden, while equals stays generated over the four
 * properties, so equal objects still hash equally.
 */
package unnamed

data class PermissionRequest2(
    val requestCode: Int,
    val requiredPermissions: List<String>,
    val optionalPermissions: List<String>,
    val explainMessage: String?
) {
    // explainMessageResId is always 0 and still takes part in hashCode and toString
    override fun hashCode(): Int {
        var result = requestCode.hashCode()
        result = result * 31 + requiredPermissions.hashCode()
        result = result * 31 + optionalPermissions.hashCode()
        result = result * 31 + 0.hashCode()
        // A null message contributes 0.
        result = result * 31 + (explainMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PermissionRequest(requestCode=" + requestCode + ", requiredPermissions=" + requiredPermissions +
            ", optionalPermissions=" + optionalPermissions + ", explainMessageResId=0, explainMessage=" +
            explainMessage + ")"
    }
}
