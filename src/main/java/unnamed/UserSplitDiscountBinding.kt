package unnamed

import android.view.View

/** The looked-up views of the split discount layout: its percent text and its container. */
class UserSplitDiscountBinding(val root: View, val text: View, val container: View, val kind: Int)
