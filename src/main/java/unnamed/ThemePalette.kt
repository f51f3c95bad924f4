package unnamed

/**
 * The two palettes of the keyboard's Compose panels.
 */
enum class ThemePalette {
    LIGHT,
    DARK,
}
