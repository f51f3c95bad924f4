package unnamed

import android.view.View

/** The looked-up views of the compact Plus card's layout. */
class SmallPlusCardBinding(
    val root: View,
    val backgroundView: View,
    val cashbackBadge: View,
    val container: View,
    val icon: View,
    val title: View,
    val shimmer: View,
)
