package unnamed

/** Builds the animation of the recognition view that owns it (the view's createAnimation). */
class AnimationFactory(@JvmField val kind: Int) : () -> RecognitionAnimation {
    lateinit var owner: RecognitionAnimationView

    override fun invoke(): RecognitionAnimation = owner.createAnimation()
}
