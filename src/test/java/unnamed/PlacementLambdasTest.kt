/*
 * Runs two placement actions in a fixed placement scope and records where each child ends up. A
 * recording placeable keeps the position, z-index and layer block passed to placeAt instead of
 * placing anything. The scope fixes the parent at 500 wide, left to right, at density 1. The first
 * test checks that an offset action adds its two packed offsets; the second checks the column
 * layout in its normal and compressed modes.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PlacementLambdasTest {

    /**
     * Stores the arguments of placeAt so that the tests can read them back after the action runs.
     */
    private class RecordingPlaceable : Placeable() {
        var position: IntOffset? = null
        /**
         * Starts at -1, unlike the 0 the offset action is expected to pass, so the later check on
         * 0 proves that placeAt really ran.
         */
        var zIndex = -1f
        var layerBlock: (GraphicsLayerScope.() -> Unit)? = null

        fun setSize(width: Int, height: Int) {
            // Setting measuredSize directly gives the layout a width and a height without a
            // measure pass.
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            this.position = position
            this.zIndex = zIndex
            this.layerBlock = layerBlock
        }
    }

    private class Scope : Placeable.PlacementScope() {
        override val parentWidth: Int = 500
        /**
         * In left-to-right direction, relative placement uses x as given, so the expected x values
         * need no mirroring against the 500 width.
         */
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
        // assertSame checks that the same lambda object is passed on.
        assertSame(layer, child.layerBlock)
    }

    @Test
    fun columnLayoutCentresTheColumnAndRightAlignsTheFooter() {
        val header = RecordingPlaceable().apply { setSize(30, 20) }
        val upper = RecordingPlaceable().apply { setSize(100, 10) }
        val lower = RecordingPlaceable().apply { setSize(100, 30) }
        val footer = RecordingPlaceable().apply { setSize(40, 60) }
        val action = ColumnLayoutAction()
        action.header = header
        action.upper = upper
        action.lower = lower
        action.footer = footer
        action.startX = 8
        action.height = 100
        action.width = 300
        action.endPadding = 16

        action.invoke(Scope())

        // The header is centred in the height; the column (10 + 30 high, no middle) starts after it.
        assertEquals(IntOffset(8, 40), header.position)
        // x 38 is startX 8 plus the header width 30. y 30 is (100 - 40) / 2, which centres the 10
        // + 30 column; the header's 40 is (100 - 20) / 2.
        assertEquals(IntOffset(38, 30), upper.position)
        // The lower row starts right below the upper row: 30 + 10 = 40.
        assertEquals(IntOffset(38, 40), lower.position)
        // x 244 is width 300 - endPadding 16 - footer width 40. y 20 is (100 - 60) / 2.
        assertEquals(IntOffset(244, 20), footer.position)

        // With compressed content every item shares compressedY.
        action.withCompressedContent = true
        action.compressedY = 4
        action.invoke(Scope())
        assertEquals(IntOffset(8, 4), header.position)
        assertEquals(IntOffset(38, 4), upper.position)
        // The lower row still sits below the upper one, at compressedY 4 plus the upper height 10.
        assertEquals(IntOffset(38, 14), lower.position)
        assertEquals(IntOffset(244, 4), footer.position)
    }
}
