package unnamed

import android.view.View
import android.widget.TextView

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

    // The full-size Plus card's children, in its binder's order.
    val title: View
        get() = first
    val icon: View
        get() = second
    val cashbackBadge: View
        get() = third
    val overlay: View
        get() = fourth
    val background: View
        get() = fifth
    val subtitle: TextView
        get() = sixth as TextView
    val shimmer: View
        get() = seventh
}
