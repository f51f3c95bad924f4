package unnamed

/**
 * A keyboard view that follows the keyboard's theme: applyTheme recolours it for a theme,
 * onThemeChanged hears that the theme is about to change, and a view whose theme is locked keeps
 * its own look. Views that are styled instead take applyStyle and clearStyle; panels that can be
 * switched off say whether they are supported and clear their state; views bound to a state take
 * bind and reset. Each view implements the
 * members of its kind; the others do nothing.
 */
interface KeyboardBindable {
    fun isThemeLocked(): Boolean = false

    fun onThemeChanged(state: KeyboardState?) = Unit

    fun applyTheme(state: KeyboardState) = Unit

    fun applyStyle(style: KeyboardState) = Unit

    fun clearStyle(style: KeyboardState) = Unit

    fun clearState(keyboardState: KeyboardState) = Unit

    fun isSupported(): Boolean = true

    /** Whether the view takes touches itself while it is styled. */
    fun isInteractive(): Boolean = false

    /** Views bound to a state: bind applies it, reset lets go of it, isAnimating says whether a change is still running. */
    fun bind(state: KeyboardState) = Unit

    fun reset(state: KeyboardState) = Unit

    fun isAnimating(): Boolean = false
}
