/*
 * Moves the holder's alpha animation to a target value, either animating with the shared fade spec
 * or snapping at once; run is a suspend function, so it needs a coroutine.
 */
package unnamed

class AlphaAnimationSuspend(
    private val animated: Boolean,
    private val holder: ConcertEventInfoDto,
    private val alpha: Float,
) {
    suspend fun run() {
        val animation = holder.alphaAnimation
        if (animated) {
            animation.animateTo(alpha, AnimationSpecs.fade)
        } else {
            animation.snapTo(alpha)
        }
    }
}
