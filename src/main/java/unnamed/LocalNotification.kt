/*
 * Holds a local notification's title, body, optional type and deep link.
 */
package unnamed

import android.net.Uri

data class LocalNotification(
    val title: String,
    val body: String,
    val type: NotificationType?,
    val deeplinkUrl: Uri?,
)
