package unnamed

/**
 * How the Alice button looks (AliceButtonView picks by position): on the keyboard, half-width at
 * the bottom in the theme's Alice colours with the sparkle; or over a panel, at the top end in
 * Alice's orange with white content, raised.
 */
enum class AliceButtonDesign {
    Keyboard,
    Panel,
}
