package unnamed

/**
 * The attributes that the smart camera's mode indicator reads from its layout: indicatorPadding,
 * at index 0.
 */
object IndicatorAttrs {
    @JvmField
    val styleable: IntArray = R.styleable.SmartCameraActiveModeIndicatorViewV1
}
