package unnamed

import android.view.View

/** The looked-up views of an inflated button layout (kind: which layout; 20 is the pay main button). */
class ViewBindingHolder(
    val root: View,
    val icon: View,
    val container: View,
    val text: View,
    val strokeText: View,
    val kind: Int,
)
