/*
 * Turns a request_permissions URI into a runtime permission request. It reads the comma-separated
 * permissions query parameter and maps each name to a permission. It keeps only those the host
 * does not already hold and asks the host for them through a request built with PlaybackCore. The
 * optional explain_message parameter becomes the request's explanation.
 */
package unnamed

import android.net.Uri
import android.os.Build

class PermissionUriHandler : UriFilter {

    @JvmField
    var permissionChecker: PermissionHost? = null

    @JvmField
    var fallbackHandler: ConfigRef? = null

    override fun accepts(originalUri: Uri, m: FlagHolder2): Boolean {

        val host: CommonHandler? = permissionChecker

        if (originalUri.scheme != "request_permissions") return false
        val permissionsString = originalUri.getQueryParameter("permissions") ?: return false
        val p = PlaybackCore()
        p.begin()

        val explainMessage = originalUri.getQueryParameter("explain_message")
        if (explainMessage != null) p.setExplanation(explainMessage)

        // Names that do not resolve are dropped. Below API 29, background location does not exist,
        // so it is asked for as fine location.
        val permissions = permissionsString.split(',')
            .mapNotNull { PermissionName.fromName(it)?.toPermission() }
            .map { permission ->
                if (permission == AppPermission.ACCESS_BACKGROUND_LOCATION && Build.VERSION.SDK_INT < 29) {
                    AppPermission.ACCESS_FINE_LOCATION
                } else {
                    permission
                }
            }

        val resultPermissions = permissions.filterNot { host!!.isGranted(it) }

        if (resultPermissions.isNotEmpty()) {
            resultPermissions.forEach { p.addPermission(it) }
            // Fine location is always paired with coarse location, unless coarse is already being
            // asked for.
            if (resultPermissions.contains(AppPermission.ACCESS_FINE_LOCATION)
                && !resultPermissions.contains(AppPermission.ACCESS_COARSE_LOCATION)
            ) {
                p.addPermission(AppPermission.ACCESS_COARSE_LOCATION)
            }
            val request = p.build()
            host!!.requestPermissions(request)
            return true
        }
        // An unknown scheme, a missing permissions parameter or nothing left to ask for all return
        // false.
        return false
    }
}
