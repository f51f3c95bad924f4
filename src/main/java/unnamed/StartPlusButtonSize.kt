package unnamed

/** The size of the Plus start button: REGULAR shows its text, ICON only its pay icon. */
enum class StartPlusButtonSize {
    REGULAR,
    ICON;

    companion object {
        /** The sizes by the index that a layout's size attribute gives. */
        @JvmField
        val ALL: List<StartPlusButtonSize> = entries.toList()
    }
}
