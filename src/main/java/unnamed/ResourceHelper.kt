package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * Resource lookups of the pay widgets, each resolved against the given context's theme.
 */
object ResourceHelper {

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun drawable(id: Int, view: View): Drawable? = ContextCompat.getDrawable(view.context, id)

    @JvmStatic
    fun color(id: Int, view: View): Int = ContextCompat.getColor(view.context, id)

    /**
     * Animates the layout change that the caller has just requested on the group over the given
     * duration.
     */
    @JvmStatic
    fun applyAnimationDuration(group: ViewGroup, duration: Long) {
        TransitionManager.beginDelayedTransition(group, AutoTransition().setDuration(duration))
    }

    /** A locked card takes no input. */
    @JvmStatic
    fun setLockedState(group: ViewGroup, isLocked: Boolean) {
        ViewExtensions.setLocked(group, isLocked)
    }
}
