package unnamed

import android.view.View

/**
 * The views of an Alice view of the keyboard, as its layout was looked up: the button's (kind 6)
 * flow container, icon, sparkle and title, or the banner's (kind 5) image, text column and two texts.
 */
class AliceViewBinding(
    @JvmField val root: View,
    @JvmField val container: View,
    @JvmField val icon: View,
    @JvmField val sparkle: View,
    @JvmField val title: View,
    @JvmField val kind: Int,
)
