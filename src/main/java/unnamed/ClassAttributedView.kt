/*
 * A navigation destination that carries a class name read from its inflation attributes, with
 * equality, hashing and text output extended to include that name.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

class ClassAttributedView(navigator: Navigator<out ClassAttributedView>) : NavDestination(navigator) {
    var className: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other != null &&
            other is ClassAttributedView &&
            super.equals(other) &&
            className == other.className)
    }

    override fun hashCode(): Int {
        var hash = super.hashCode()
        // On a null String?, hashCode() gives 0 through Kotlin's nullable extension, so a
        // destination without a class name still hashes.
        hash = 31 * hash + className.hashCode()
        return hash
    }

    override fun toString() =
        StringBuilder(super.toString())
            .append(" class=")
            .apply {
                if (className == null) {
                    append("null")
                } else {
                    append(className)
                }
            }
            .toString()

    override fun onInflate(context: Context, attributes: AttributeSet) {
        super.onInflate(context, attributes)
        val array = context.resources.obtainAttributes(attributes, StyleableAttrs.classNameAttrs)
        // A missing attribute leaves any className already set unchanged.
        array.getString(0)?.let { className = it }
        array.recycle()
    }
}
