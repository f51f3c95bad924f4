package unnamed

import android.view.View

/** Called by an animation when it has a new frame: the target view redraws. */
class AnimationCallback(@JvmField val kind: Byte) : () -> Unit {
    @JvmField
    var target: View? = null

    override fun invoke() {
        target?.invalidate()
    }
}
