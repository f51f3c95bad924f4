package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

/**
 * Compose's semantics modifiers under one name: properties set by a block (merging the
 * descendants' or not), or the descendants' semantics replaced by the block's. The block comes as
 * an untyped function and is cast to a SemanticsPropertyReceiver block.
 */
object SemanticsModifiers {
    @Suppress("UNCHECKED_CAST")
    private fun block(properties: Function1<*, *>) = properties as SemanticsPropertyReceiver.() -> Unit

    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, block(properties))

    @JvmStatic
    fun clearAndSet(modifier: Modifier, properties: Function1<*, *>): Modifier = modifier.clearAndSetSemantics(block(properties))
}
