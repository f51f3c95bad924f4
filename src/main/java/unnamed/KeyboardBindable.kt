package unnamed

/**
 * A keyboard view that follows the keyboard's theme: applyTheme recolours it for a theme,
 * onThemeChanged hears that the theme is about to change, and a view whose theme is locked keeps
 * its own look.
 */
interface KeyboardBindable {
    fun isThemeLocked(): Boolean

    fun onThemeChanged(state: KeyboardState?)

    fun applyTheme(state: KeyboardState)
}
