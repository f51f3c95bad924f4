package unnamed

/** How a pay button looks: colours, corner radius in pixels, outline and language. */
data class ButtonConfiguration(
    val colorScheme: ButtonColorScheme,
    val cornerRadius: Float,
    val hasOutlineBorder: Boolean,
    val locale: ButtonLocale,
)
