package unnamed

import android.view.View

/** View helpers of the pay card fields. */
object ViewExtensions {

    /** A locked view takes no input. */
    @JvmStatic
    fun setLocked(view: View, isLocked: Boolean) {
        view.isEnabled = !isLocked
    }
}
