package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The keyboard theme that bindable keyboard views (KeyboardThemeable) are bound to: the layout
 * settings, the suggestion strip's promo button colours, the Alice button's colours and the
 * keyboard's highlight (nothing in this program builds a theme: the last two default to Alice's
 * brand colours).
 */
class KeyboardTheme(
    val layoutSettings: LayoutSettings,
    val suggestions: Suggestions,
    val alice: Alice = Alice(Alice.Button(Color(0xFF8A4DFF), Color.White)),
    val keyboard: Keyboard = Keyboard(Keyboard.Highlight(Color(0xFFFFCC00))),
) {
    /** Whether the keyboard is laid out compactly. */
    class LayoutSettings(val isCompact: Boolean)

    class Suggestions(val promoButton: ButtonPalette)

    /** A button's container (background) and content (text) colours. */
    class ButtonPalette(val containerColor: Color, val contentColor: Color)

    /** The Alice button on the keyboard: its background and its icon and title colour. */
    class Alice(val button: Button) {
        class Button(val backgroundColor: Color, val contentColor: Color)
    }

    /** The keyboard's own tones: the highlight (the Alice button's sparkle). */
    class Keyboard(val highlight: Highlight) {
        class Highlight(val color: Color)
    }
}
