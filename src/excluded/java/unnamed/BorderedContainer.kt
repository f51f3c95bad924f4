/*
 * Renders content inside a Box whose modifier first goes through IntentHelper.withScale with
 * padding, then provides a color and the text theme's primary style to that content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

class BorderedContainer : ModifierSlot {
    var padding: Float = 0f
    lateinit var contentState: SelectionColors
    var selected: Boolean = false
    lateinit var content: @Composable () -> Unit

    @Composable
    override operator fun invoke(modifier: Modifier) {
        val modifier = IntentHelper.withScale(modifier, padding)
        Box(modifier = modifier) {
            // The selected flag picks one of contentState's two colors, and rememberUpdatedState
            // passes the latest choice straight on.
            val selectedColor = if (selected) contentState.selectedColor else contentState.unselectedColor
            val colorValue = rememberUpdatedState(selectedColor)
            ProvideContentStyle(colorValue.value, TextThemeLocals.textTheme.current.primary, content)
        }
    }
}
