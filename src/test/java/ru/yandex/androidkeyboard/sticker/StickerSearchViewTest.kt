/*
 * Checks that theming the sticker search view sets its text colour to the colour in Colors.Main,
 * red here; the other Colors entries are all different, so picking any of them would fail.
 */
package ru.yandex.androidkeyboard.sticker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyboardState

@RunWith(RobolectricTestRunner::class)
class StickerSearchViewTest {

    @Test
    fun textTakesTheThemesMainTextColour() {
        val view = StickerSearchView(RuntimeEnvironment.getApplication())
        view.applyTheme(KeyboardState(true, colors = KeyboardState.Colors(KeyboardState.Colors.Main(Color.Red), Color.Black, Color.Gray, Color.Blue)))
        assertEquals(Color.Red.toArgb(), view.currentTextColor)
    }
}
