package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OffsetDrawActionTest {

    private class RecordingPlaceable : Placeable() {
        var position: IntOffset? = null
        var zIndex = -1f
        var layerBlock: (GraphicsLayerScope.() -> Unit)? = null

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            this.position = position
            this.zIndex = zIndex
            this.layerBlock = layerBlock
        }
    }

    private class Scope : Placeable.PlacementScope() {
        override val parentWidth: Int = 500
        override val parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr
        override val density: Float = 1f
        override val fontScale: Float = 1f
    }

    @Test
    fun placesTheChildAtTheSumOfBothOffsetsWithItsLayer() {
        val child = RecordingPlaceable()
        val layer: GraphicsLayerScope.() -> Unit = { alpha = 0.5f }
        // (10, 5) plus (2, 3), each packed as x in the high and y in the low 32 bits.
        val action = OffsetDrawAction(child, (10L shl 32) or 5L, (2L shl 32) or 3L, layer)

        action.invoke(Scope())

        assertEquals(IntOffset(12, 8), child.position)
        assertEquals(0f, child.zIndex, 0f)
        assertSame(layer, child.layerBlock)
    }
}
