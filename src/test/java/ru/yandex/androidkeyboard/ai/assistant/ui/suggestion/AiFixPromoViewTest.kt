/*
 * Checks that bind applies a KeyboardTheme to the promo view. The take button gets the palette's
 * content colour as its text colour, and translationY takes the compact or the regular offset
 * dimension according to LayoutSettings.isCompact.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KeyboardTheme
import unnamed.R

@RunWith(RobolectricTestRunner::class)
class AiFixPromoViewTest {

    @Test
    fun bindColoursTheButtonAndOffsetsByTheLayout() {
        val view = AiFixPromoView(RuntimeEnvironment.getApplication())
        val palette = KeyboardTheme.ButtonPalette(containerColor = Color.Blue, contentColor = Color.White)
        view.bind(KeyboardTheme(KeyboardTheme.LayoutSettings(isCompact = true), KeyboardTheme.Suggestions(palette)))
        val button = view.binding.take as MaterialButton
        assertEquals(Color.White.toArgb(), button.currentTextColor)
        val res = view.resources
        assertEquals(res.getDimensionPixelSize(R.dimen.ai_fix_promo_offset_compact).toFloat(), view.translationY)
        // Binding again with isCompact false replaces the offset rather than adding to it:
        // translationY equals the regular dimension alone, not the sum of both.
        view.bind(KeyboardTheme(KeyboardTheme.LayoutSettings(isCompact = false), KeyboardTheme.Suggestions(palette)))
        assertEquals(res.getDimensionPixelSize(R.dimen.ai_fix_promo_offset_regular).toFloat(), view.translationY)
    }
}
