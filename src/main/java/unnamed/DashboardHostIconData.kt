/*
 * A mutable data class whose equality and hashCode cover all five constructor fields.
 */
package unnamed

import android.graphics.Bitmap

data class DashboardHostIconData(
    @JvmField var host: String,
    @JvmField var favIconData: Bitmap?,
    @JvmField var favIconColor: Int?,
    @JvmField var appleIconData: Bitmap?,
    @JvmField var faviconBgColor: Int?,
)
