/*
 * Picks where saved images go and starts the image-save job. The storage choice depends on the
 * outcome of a runtime write-permission request. `checkAndReport` decides from the current page
 * whether to launch the save block on the session dispatcher or to show a toast.
 */
package unnamed

import android.app.Activity
import android.os.Environment
import android.widget.Toast
import com.yandex.browser.YandexBrowserMainActivity
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class ImageDirectoryProvider(
    val tabs: PlaylistValue,
    activity: YandexBrowserMainActivity,
    scope: ActivityLaunchHost,
    sessionSource: DataSource,
    val settings: SuspendOwner,
    val permissions: PermissionRequester
) {
    val activity: Activity = activity
    val scope: LaunchHost = scope
    val sessionSource: SessionProvider = sessionSource

    /**
     * Suspends until the permission callback resumes the continuation with the grant result. If
     * the permission is granted, the directory is an "Acme" folder under the public Pictures
     * directory. If it is denied, the directory is an "images" folder in the app cache.
     */
    suspend fun getImageDirectory(): File {
        val granted = suspendCancellableCoroutine<Boolean> { cont ->
            val callback = ResultCallbacks()
            callback.continuation = cont
            ThreadChecks.verify()
            permissions.request(
                callback,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).toList()
            )
        }

        return if (granted) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Acme")
        } else {
            File(activity.cacheDir, "images")
        }
    }

    fun checkAndReport() {
        val tab = tabs.currentPage

        // The save runs only when there is a current page that is not released, is not a
        // `WebFragmentHost`, and whose owner activity is not finishing. Otherwise a short toast
        // with a resource string is shown.
        if (tab?.isReleased() == false && tab !is WebFragmentHost && tab?.owner()?.isFinishing == false) {
            Coroutines.launch(
                scope,
                (sessionSource as DataSource).dispatcher(),
                null,
                SaveImageBlock(this, null, 13),
                2
            )
        } else {
            ToastCompat.makeText(
                activity,
                activity.resources.getText(2132086800),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
