package unnamed

import android.view.View

/** Work on views that must wait for the current layout pass. */
object ViewActions {

    /** Runs [action] on the view's thread after the current message (a layout pass). */
    @JvmStatic
    fun schedule(view: View, action: Runnable) {
        view.post(action)
    }
}
