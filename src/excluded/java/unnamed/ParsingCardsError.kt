/*
 * Holds one failed card parse; every field except downloadTime may be null.
 */
package unnamed

import android.net.Uri

data class ParsingCardsError(
    val card: aeo?,
    val msid: String?,
    val downloadTime: Long,
    val failedUrl: Uri?,
    val throwable: Throwable?
)
