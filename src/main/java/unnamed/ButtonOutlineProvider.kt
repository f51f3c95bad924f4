package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of a pay button: its background's shape (the rounded button drawable), or the button's
 * bounds when the background gives none.
 */
class ButtonOutlineProvider(private val button: View) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val background = button.background
        if (background != null) {
            background.setBounds(0, 0, button.width, button.height)
            background.getOutline(outline)
            if (!outline.isEmpty) return
        }
        outline.setRect(0, 0, button.width, button.height)
    }
}
