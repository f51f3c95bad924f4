/*
 * Inflates the bottom bar layout and binds its main button, adding the root to parent only when
 * attachToParent is set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yandex.pay.core.widgets.buttons.MainButton

/** The views of layout view_button_bottom_bar: the pay bottom bar's main button. */
class ViewButtonBottomBarBinding(val root: View, val mainButton: MainButton) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewButtonBottomBarBinding {
            // Passing false makes inflate return the layout root itself, not parent.
            val root = inflater.inflate(R.layout.view_button_bottom_bar, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            // A layout without the button id throws here.
            return ViewButtonBottomBarBinding(root, root.findViewById<MainButton>(R.id.pay_bottom_bar_main_button)!!)
        }
    }
}
