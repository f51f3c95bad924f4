package unnamed

/** The colours of a pay button, by the index that its layout's colorScheme attribute gives. */
enum class ButtonColorScheme {
    BLACK,
    WHITE,
}
