/*
 * A navigation target with an optional title read from XML attributes. The title takes part in
 * equality and hashing on top of the parent's fields.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

class TitledAttribute(navigator: TargetNavigator) : NavigationTarget(navigator), OverlayTarget {
    var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TitledAttribute) return false
        if (!super.equals(other)) return false

        if (title != other.title) return false

        return true
    }

    override fun inflateAttributes(
        context: Context,
        attrs: AttributeSet,
    ) {
        super.inflateAttributes(context, attrs)
        val typedV: TypedArray = context.resources.obtainAttributes(
            attrs, Styleables.titledAttribute
        )
        // Only a present attribute at index 0 overwrites title, so an absent attribute keeps the
        // current value.
        typedV.getString(0)?.let {
            title = it
        }
        // Returns the typed array to the framework, so it must not be used after this call.
        typedV.recycle()
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds in the title the same way equals compares it, so equal objects get equal hashes.
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
