/*
 * Checks how AliceButtonView places and tints its views for two designs. After bind with no design
 * set, the container takes the fixed PANEL_TINT and sits at horizontal bias 1 and vertical bias 0.
 * The sparkle is hidden, though it is already tinted with the keyboard highlight colour. Switching
 * design to Keyboard re-lays the button without a new bind.
 */
package ru.yandex.androidkeyboard.alice.button

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AliceButtonDesign
import unnamed.KeyboardTheme

@RunWith(RobolectricTestRunner::class)
class AliceButtonViewTest {

    @Test
    fun designsPlaceAndColourTheButton() {
        val view = AliceButtonView(RuntimeEnvironment.getApplication())
        val theme = KeyboardTheme(
            KeyboardTheme.LayoutSettings(false),
            KeyboardTheme.Suggestions(KeyboardTheme.ButtonPalette(Color.Gray, Color.Black)),
            KeyboardTheme.Alice(KeyboardTheme.Alice.Button(Color.Blue, Color.Yellow)),
            KeyboardTheme.Keyboard(KeyboardTheme.Keyboard.Highlight(Color.Green)),
        )
        view.bind(theme)
        val binding = view.binding
        val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(AliceButtonView.PANEL_TINT, binding.container.backgroundTintList)
        assertEquals(1f, params.horizontalBias)
        assertEquals(0f, params.verticalBias)
        assertEquals(View.GONE, binding.sparkle.visibility)
        assertEquals(Color.Green.toArgb(), binding.sparkle.backgroundTintList!!.defaultColor)

        // The setter alone applies the Alice button colours from the theme given to bind, so the
        // view keeps that theme. The layout params are read again after the switch.
        view.design = AliceButtonDesign.Keyboard
        val keyboardParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(Color.Blue.toArgb(), binding.container.backgroundTintList!!.defaultColor)
        assertEquals(Color.Yellow.toArgb(), binding.icon.backgroundTintList!!.defaultColor)
        assertEquals(0.5f, keyboardParams.horizontalBias)
        assertEquals(0, keyboardParams.marginEnd)
        assertEquals(View.VISIBLE, binding.sparkle.visibility)
    }
}
