package unnamed

/**
 * A keyboard view bound to the keyboard theme: bind applies a theme, unbind lets go of it, and
 * isInteractive says whether the view takes touches itself.
 */
interface KeyboardThemeable {
    val isInteractive: Boolean

    fun bind(data: KeyboardTheme)

    fun unbind(context: KeyboardTheme)
}
