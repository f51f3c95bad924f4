package unnamed

import android.graphics.drawable.Drawable

/** What the pay avatar shows: its image, or none for the loading placeholder, and whose it is. */
data class AvatarState(val drawable: Drawable?, val name: String?) {
    companion object {
        @JvmField
        val Empty = AvatarState(null, null)
    }
}
