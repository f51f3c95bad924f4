package unnamed

/**
 * The attributes that a BlurredImageView reads from its layout: blurRadius, at index 0.
 */
val BlurredImageAttrs: IntArray = R.styleable.BlurredImageView
