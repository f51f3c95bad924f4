package unnamed

import android.content.Context
import androidx.annotation.DimenRes

/** The dimension resource in pixels. */
fun Context.dimen(@DimenRes id: Int): Float = resources.getDimension(id)
