package ru.yandex.androidkeyboard.speechrecognizer.v3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.a
import androidx.compose.ui.platform.ComposeView

import unnamed.IntStateHolder
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.ThemePalette
import unnamed.ValueSource
import unnamed.VariantHolder

class AgenticVoiceInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KeyboardBindable {

    /**
     * Starts light until applyTheme runs.
     */
    private val paletteState: ValueSource<ThemePalette> = a.i(
        ThemePalette.LIGHT
    )

    private val bottomMarginExtensionState: IntStateHolder = a.b(0)

    private val composeView: ComposeView = ComposeView(context).apply {
        setViewCompositionStrategy(VariantHolder.compositionStrategy)
    }

    private var palette: ThemePalette
        get() = paletteState.getValue()
        set(value) {
            paletteState.setValue(value)
        }

    private var bottomMarginExtensionPx: Int
        get() = bottomMarginExtensionState.getIntValue()
        set(value) {
            bottomMarginExtensionState.setIntValue(value)
        }

    override fun isThemeLocked(): Boolean = false

    override fun onThemeChanged(palette: KeyboardState?) = Unit

    override fun applyTheme(state: KeyboardState) {
        // Only two palettes exist: any theme that is not light maps to DARK.
        palette = if (state.isLightTheme()) ThemePalette.LIGHT else ThemePalette.DARK
    }

    /**
     * Negative extensions are clamped, so -8 becomes 0.
     */
    fun setBottomMarginExtension(px: Int) {
        bottomMarginExtensionPx = px.coerceAtLeast(0)
    }
}
