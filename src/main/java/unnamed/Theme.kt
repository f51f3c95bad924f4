package unnamed

/** The keyboard theme that the views following it (ThemeAware) are given. */
class Theme
