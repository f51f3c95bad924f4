package unnamed

/**
 * The attributes that a NeuroQuestionAnimatedStubView reads from its layout: stubCornerRadius, at
 * index 0.
 */
val StubAttrs: IntArray = R.styleable.NeuroQuestionAnimatedStubView
