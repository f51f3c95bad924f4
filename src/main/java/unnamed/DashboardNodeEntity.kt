/*
 * Describes one dashboard node by its required id, optional logo bitmaps in several variants,
 * optional titles and optional colours.
 */
package unnamed

import android.graphics.Bitmap

data class DashboardNodeEntity(
    val id: String,
    val mainLogo: Bitmap?,
    val subLogo: Bitmap?,
    val cleanLogo: Bitmap?,
    val squareLogo: Bitmap?,
    val faviconLogo: Bitmap?,
    val title: String?,
    val titleMobile: String?,
    val titleForFavicon: String?,
    val backgroundColor: Int?,
    val charBgColor: Int?
)
