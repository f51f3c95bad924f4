package unnamed

/** The size of a pay main button: REGULAR shows its text, ICON only its pay icon. */
enum class MainButtonSize {
    REGULAR,
    ICON;

    companion object {
        /** The sizes by the index that a layout's size attribute gives. */
        @JvmField
        val ALL: List<MainButtonSize> = entries.toList()
    }
}
