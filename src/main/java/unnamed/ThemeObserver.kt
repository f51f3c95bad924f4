package unnamed

/**
 * A view that follows the keyboard's theme by its colours: applyColors recolours it, onThemeDetached
 * hears the theme let go, and a retained view keeps its colours across themes.
 */
interface ThemeObserver {
    fun applyColors(theme: KeyboardState)

    fun onThemeDetached(theme: KeyboardState)

    fun isRetained(): Boolean
}
