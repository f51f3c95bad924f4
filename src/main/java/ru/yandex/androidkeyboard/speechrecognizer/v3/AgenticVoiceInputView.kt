/*
 * Hosts Compose content whose inputs are the theme palette and an extra bottom margin. Both are
 * kept in Compose mutable state, so any composition that reads them recomposes when they change.
 * applyTheme picks LIGHT or DARK from the keyboard state. setBottomMarginExtension stores the
 * margin, with negative values clamped to zero.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.ThemePalette

class AgenticVoiceInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KeyboardBindable {

    /**
     * Stays LIGHT until the first applyTheme call.
     */
    private val paletteState: MutableState<ThemePalette> = mutableStateOf(
        ThemePalette.LIGHT
    )

    private val bottomMarginExtensionState: MutableIntState = mutableIntStateOf(0)

    private val composeView: ComposeView = ComposeView(context).apply {
        // The composition is disposed when this view leaves its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    /**
     * Reads and writes go through the snapshot state, so a write is what triggers recomposition.
     */
    private var palette: ThemePalette
        get() = paletteState.value
        set(value) {
            paletteState.value = value
        }

    private var bottomMarginExtensionPx: Int
        get() = bottomMarginExtensionState.intValue
        set(value) {
            bottomMarginExtensionState.intValue = value
        }

    override fun isThemeLocked(): Boolean = false

    override fun onThemeChanged(palette: KeyboardState?) = Unit

    override fun applyTheme(state: KeyboardState) {
        palette = if (state.isLightTheme()) ThemePalette.LIGHT else ThemePalette.DARK
    }

    fun setBottomMarginExtension(px: Int) {
        // For example, -8 is stored as 0 and 12 stays 12.
        bottomMarginExtensionPx = px.coerceAtLeast(0)
    }
}
