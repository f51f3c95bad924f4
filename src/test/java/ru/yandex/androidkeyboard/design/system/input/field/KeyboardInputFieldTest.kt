/*
 * Checks KeyboardInputField's styling and the tap area of its trailing icon. applyStyle sets the
 * text, hint and background colours from KeyboardState, with the background as a GradientDrawable.
 * The touch check builds a 400 px wide field with a 48 px end icon, 16 px end padding and 8 px
 * drawable padding. It then releases inside the icon's span and expects onTouchEvent to consume
 * the event.
 */
package ru.yandex.androidkeyboard.design.system.input.field

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyboardState

@RunWith(RobolectricTestRunner::class)
class KeyboardInputFieldTest {

    /**
     * Builds a lone ACTION_UP at x and height 10, with down time and event time both taken from
     * the uptime clock.
     */
    private fun up(x: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0)
    }

    @Test
    fun styleColoursTheFieldAndTheTrailingIconTakesItsTaps() {
        val field = KeyboardInputField(RuntimeEnvironment.getApplication())
        // Left-to-right puts the relative end drawable at the right edge, which the arithmetic
        // below assumes.
        field.layoutDirection = View.LAYOUT_DIRECTION_LTR
        val icon = ColorDrawable(0).apply { setBounds(0, 0, 48, 48) }
        field.setCompoundDrawablesRelative(null, null, icon, null)
        field.setPadding(0, 0, 16, 0)
        field.compoundDrawablePadding = 8
        field.layout(0, 0, 400, 60)

        val style = KeyboardState(
            true,
            inputFieldBackground = Color.Blue,
            inputFieldText = Color.Red,
            inputFieldHint = Color.Gray,
        )
        field.applyStyle(style)
        assertEquals(Color.Red.toArgb(), field.currentTextColor)
        assertEquals(Color.Gray.toArgb(), field.currentHintTextColor)
        assertEquals(Color.Blue.toArgb(), (field.background as GradientDrawable).color!!.defaultColor)

        // 400 - 48 - 16 - 8 = 328: a release from there on is the icon's.
        assertTrue(field.onTouchEvent(up(330f)))
    }
}
