package unnamed

import android.view.View

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Hides the view and keeps its space. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * Shows the view, or with [visible] false hides it and frees its space; the first argument, 0 at
 * every call, is not used.
 */
fun View.show(unused: Int, visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
