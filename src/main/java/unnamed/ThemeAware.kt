package unnamed

/**
 * A keyboard view that follows the keyboard's theme: it hears the theme being set, applies it, and
 * says whether it is transparent (shows what is under it).
 */
interface ThemeAware {
    val isTransparent: Boolean

    fun onThemeSet(theme: Theme)

    fun applyTheme(theme: Theme)
}
