package unnamed

/** A hint shown over a camera view: a hint line and a description, each from a string resource. */
interface HintViewContract {
    fun setVisibilityFlag(visible: Boolean)

    fun setDescription(resId: Int)

    fun setHint(resId: Int)
}
