package unnamed

/**
 * The attributes that the pay buttons read from their layout: payButtonWhite at index 0,
 * payButtonSize at 1, payButtonText at 2.
 */
object ButtonStyleable {
    @JvmField
    val ATTRS: IntArray = R.styleable.PayButton
}
