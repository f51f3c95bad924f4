package unnamed

import android.content.Context
import androidx.annotation.DimenRes

/**
 * A dimension read from the resources on first use, in pixels.
 */
fun dimension(context: Context, @DimenRes id: Int): Lazy<Float> =
    lazy(LazyThreadSafetyMode.NONE) { context.resources.getDimension(id) }
