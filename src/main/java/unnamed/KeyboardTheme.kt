package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The keyboard theme that bindable keyboard views (KeyboardThemeable) are bound to: the layout
 * settings and the suggestion strip's promo button colours.
 */
class KeyboardTheme(val layoutSettings: LayoutSettings, val suggestions: Suggestions) {
    /** Whether the keyboard is laid out compactly. */
    class LayoutSettings(val isCompact: Boolean)

    class Suggestions(val promoButton: ButtonPalette)

    /** A button's container (background) and content (text) colours. */
    class ButtonPalette(val containerColor: Color, val contentColor: Color)
}
