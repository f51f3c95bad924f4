package unnamed

/**
 * The attributes that a RoundFrameLayout reads from its layout: roundCorners (0 top, 1 bottom,
 * 2 all), roundRadius, roundMaxWidth, at indexes 0 to 2.
 */
val RoundFrameAttrs: IntArray = R.styleable.RoundFrameLayout
