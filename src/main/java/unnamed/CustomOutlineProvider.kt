package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of a pay container (kind 7, the shadow frame): the background's own outline, or the
 * view's bounds when the background gives none, so the shadow follows the visible shape.
 */
class CustomOutlineProvider(private val kind: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val background = view.background
        if (background != null) {
            background.setBounds(0, 0, view.width, view.height)
            background.getOutline(outline)
            if (!outline.isEmpty) return
        }
        outline.setRect(0, 0, view.width, view.height)
        outline.alpha = 1f
    }
}
