package unnamed

import android.view.View

/**
 * The looked-up views of an inflated card row with seven bound children, in the order that its
 * layout's binder passes them; the contact row's fourth child is its edit button.
 */
class PlusCardBinding(
    val root: View,
    val first: View,
    val second: View,
    val third: View,
    val fourth: View,
    val fifth: View,
    val sixth: View,
    val seventh: View,
) {
    val editButton: View
        get() = fourth
}
