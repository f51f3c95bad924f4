/*
 * Draws a top bar: it rejects an expanded height that is not a finite number, animates the
 * container color toward the one in the params, paints it behind a Box and lays out the title,
 * icons and actions through SheetBarLayout. The params object supplies every color, text, style,
 * inset and height used.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics

object ExpandableSheet {
    @Composable
    fun Content(
        params: SheetParams
    ) {
        val expandedHeight = params.expandedHeight
        // A NaN or infinite height goes to Requirements.fail, and the return keeps the layout from
        // ever receiving such a value.
        if (expandedHeight.isNaN() || expandedHeight.isInfinite()) {
            Requirements.fail("The expandedHeight is expected to be specified and finite")
            return
        }

        val colors = params.colors
        val targetColor = remember(colors, null) {
            derivedStateOf { colors.containerColor }
        }
        val containerColor = animatedColorState(
            targetColor.value,
            motionSpec(MotionToken.DefaultEffects)
        )
        val actionsRow = @Composable { SheetActions(params) }

        Box(
            modifier = params.modifier
                .then(Modifier)
                .drawBehind { drawRect(containerColor.value) }
                .semantics(mergeDescendants = false) { }
                .pointerInput(Unit) { }
        ) {
            SheetBarLayout(
                Modifier.windowInsetsPadding(params.insets).clipToBounds(),
                remember(params) { ScrolledOffset { 0f } },
                colors.navigationIconColor,
                colors.titleColor,
                colors.subtitleColor,
                colors.actionIconColor,
                params.title,
                params.titleStyle,
                params.subtitleStyle,
                {},
                SheetDefaults.titleArrangement,
                params.alignment,
                0,
                false,
                params.navigationIcon,
                actionsRow,
                params.expandedHeight
            )
        }
    }
}
