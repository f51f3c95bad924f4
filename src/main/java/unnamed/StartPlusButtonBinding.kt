package unnamed

import android.view.View

/** The looked-up views of the Plus start button's layout. */
class StartPlusButtonBinding(val root: View, val icon: View, val container: View, val text: View)
