package unnamed

/**
 * The keyboard's current theme, as the views that follow it read it: whether it is a light one.
 */
class KeyboardState(private val lightTheme: Boolean) {
    fun isLightTheme(): Boolean = lightTheme
}
