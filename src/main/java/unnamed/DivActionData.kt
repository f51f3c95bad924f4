/*
 * Mutable data holder for one div action; generated equality and copy cover all six properties.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject

data class DivActionData(
    var id: String?,
    var payload: JSONObject?,
    var source: DivActionSource,
    var url: Uri?,
    var logUrl: Uri?,
    var referer: Uri?,
)
