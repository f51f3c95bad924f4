package unnamed

import android.view.View

/**
 * The looked-up views of the compact Plus card's layout; the pay contact field binds its own
 * children in the same places (named below).
 */
class SmallPlusCardBinding(
    val root: View,
    val backgroundView: View,
    val cashbackBadge: View,
    val container: View,
    val icon: View,
    val title: View,
    val shimmer: View,
) {
    // The contact field's children, in its binder's order.
    val rootLayout: View
        get() = root
    val contentLayout: View
        get() = backgroundView
    val clearButton: View
        get() = cashbackBadge
    val divider: View
        get() = container
    val errorText: View
        get() = icon
    val labelText: View
        get() = title
    val editText: View
        get() = shimmer
}
