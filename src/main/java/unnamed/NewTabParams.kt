/*
 * Bundles the settings for opening a new tab, such as the URL, activation, context menu, app
 * picker, tab group and folder, and compares them by value.
 */
package unnamed

import android.net.Uri
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams

internal data class NewTabParams(
    val url: Uri,
    val activate: Boolean,
    val contextParams: ContextMenuParams,
    val shouldIgnoreAppPicker: Boolean,
    val tabGroupId: TabGroupId,
    val inFolder: Boolean,
)
