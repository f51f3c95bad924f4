package unnamed

/**
 * The styleable attributes of the keyboard's root layout (KeyboardLayout): its children's
 * layout_usesBottomMarginExtension, layout_alignedToStart, layout_keyboardType and
 * layout_keyboardOffset, at indices 0 to 3.
 */
object LayoutAttrs {
    @JvmField
    val layoutParamsAttrs: IntArray = R.styleable.KeyboardLayout_Layout
}
