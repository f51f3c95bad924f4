/*
 * Colors its text from the keyboard theme: applyTheme converts the Compose color
 * state.colors.main.text to an ARGB int, while onThemeChanged is ignored.
 */
package ru.yandex.androidkeyboard.sticker

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import unnamed.KeyboardBindable
import unnamed.KeyboardState

class StickerSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), KeyboardBindable {

    override fun isThemeLocked(): Boolean = false

    override fun onThemeChanged(state: KeyboardState?) = Unit

    override fun applyTheme(state: KeyboardState) {
        setTextColor(state.colors.main.text.toArgb())
    }
}
