package unnamed

/**
 * The attributes that a pay button reads from its layout: ypayButtonStyle at index 0 (not read),
 * ypayColorScheme at 1, ypayCornerRadius at 2, ypayHasOutlineBorder at 3.
 */
object YPayButtonStyleable {
    @JvmField
    val attrs: IntArray = R.styleable.YPayButton
}
