/*
 * Robolectric tests of how KeyboardLayout sizes and places children by the keyboard type read from
 * each child's layout attributes. add() builds the attribute set that inflation would supply and
 * lets the layout turn it into its own LayoutParams. measureAndLayout() gives an exact 1080 px
 * width and at most 2000 px of height, then lays out at the measured size. setKeyboardHeight fixes
 * the key area, and the tests trace the total height and each child's top from it.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.view.View
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.yandex.androidkeyboard.speechrecognizer.v3.AgenticVoiceInputView
import unnamed.R

@RunWith(RobolectricTestRunner::class)
class KeyboardLayoutTest {
    private val layout = KeyboardLayout(RuntimeEnvironment.getApplication())

    /** Adds a child with the parameters that inflation reads from its XML attributes. */
    private fun add(child: View, type: Int, height: String, extension: Boolean = false): View {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "match_parent")
            .addAttribute(android.R.attr.layout_height, height)
            .addAttribute(R.attr.layout_keyboardType, type.toString())
            .addAttribute(R.attr.layout_usesBottomMarginExtension, extension.toString())
            .build()
        // The layout's own generateLayoutParams reads the attributes, so the child carries its
        // keyboard type and extension flag as inflation would give them.
        layout.addView(child, layout.generateLayoutParams(attrs))
        return child
    }

    private fun measureAndLayout() {
        layout.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST),
        )
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
    }

    @Test
    fun stacksSuggestAndServiceRowsAboveTheKeyboard() {
        val keys = add(View(layout.context), 1, "match_parent")
        val suggest = add(View(layout.context), 3, "50px")
        val service = add(View(layout.context), 7, "30px")
        layout.setKeyboardHeight(600)
        measureAndLayout()

        // 680 = 600 for the keys + 50 suggest + 30 service; the keys start at 80, the suggest row
        // sits right above them at 80 - 50 = 30, and the service row is on top at 0.
        assertEquals(680, layout.measuredHeight)
        assertEquals(80, layout.getKeyboardTop())
        assertEquals(80, keys.top)
        assertEquals(600, keys.height)
        assertEquals(30, suggest.top)
        assertEquals(0, service.top)
    }

    @Test
    fun expandedAndTopPanelsDecideTheHeight() {
        add(View(layout.context), 1, "match_parent")
        val voice = add(AgenticVoiceInputView(layout.context), 4, "wrap_content", extension = true)
        layout.setKeyboardHeight(600)
        layout.bottomMarginExtension = 40
        measureAndLayout()
        // The panel over the keyboard is measured with the extension, but the layout doesn't grow.
        assertEquals(640, voice.measuredHeight)
        assertEquals(600, layout.measuredHeight)

        val top = add(View(layout.context), 6, "300px")
        measureAndLayout()
        // A visible type 6 panel makes its own 300 px the whole height, even though the keyboard
        // is 600 px; once it is GONE the height falls back to 600.
        assertEquals(300, layout.measuredHeight)
        top.visibility = View.GONE
        measureAndLayout()
        assertEquals(600, layout.measuredHeight)
    }

    @Test
    fun expandedPanelEndsAtTheKeyboardBottomUnderTheServiceRow() {
        add(View(layout.context), 1, "match_parent")
        add(View(layout.context), 7, "30px")
        val expanded = add(View(layout.context), 9, "wrap_content")
        layout.setKeyboardHeight(600)
        measureAndLayout()

        // 630 = 600 keys + 30 service; the type 9 panel starts under the service row at 30 and
        // reaches the layout's bottom, so it spans 600 px.
        assertEquals(630, layout.measuredHeight)
        assertEquals(30, expanded.top)
        assertEquals(layout.measuredHeight, expanded.bottom)
    }
}
