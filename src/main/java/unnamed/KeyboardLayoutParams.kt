package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * The layout parameters of a child of the keyboard's root layout (KeyboardLayout): the margins,
 * plus the child's place in the layout (layoutType), the height it is raised by (offset), whether
 * it takes the layout's bottom margin extension, and whether it starts at the layout's edge.
 */
class KeyboardLayoutParams(context: Context, attrs: AttributeSet) :
    ViewGroup.MarginLayoutParams(context, attrs) {
    var layoutType: Int = 0
    var offset: Int = 0
    var usesBottomMarginExtension: Boolean = false
    var alignedToStart: Boolean = false
}
