/*
 * Looks up one of four views from a binding, with the viewIndex byte deciding which: 0 is an
 * avatar ImageView, 1 a message TextView, 2 a name TextView, and any other value the
 * online-indicator View. The binding must be assigned before the first call. The ServiceKey
 * argument is used only to label the error report when the found view has an unexpected type; in
 * that case the error is reported and null is returned.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ViewLookup(@JvmField val viewIndex: Byte) : (Any?) -> Any? {
    /**
     * lateinit, so calling invoke before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBinding

    override operator fun invoke(p1: Any?): Any? =
        when (viewIndex) {
            0.toByte() -> {
                val key = p1 as ServiceKey
                try {
                    binding.findViewById<View>(R.id.ivAvatar) as ImageView
                } catch (e: ClassCastException) {
                    BindingErrors.report("Invalid view binding (see cause) for $key", e)
                    null
                }
            }
            1.toByte() -> {
                val key = p1 as ServiceKey
                try {
                    binding.findViewById<View>(R.id.tvMessage) as TextView
                } catch (e: ClassCastException) {
                    BindingErrors.report("Invalid view binding (see cause) for $key", e)
                    null
                }
            }
            2.toByte() -> {
                val key = p1 as ServiceKey
                try {
                    binding.findViewById<View>(R.id.tvName) as TextView
                } catch (e: ClassCastException) {
                    BindingErrors.report("Invalid view binding (see cause) for $key", e)
                    null
                }
            }
            else -> {
                // Every index above 2 lands here, and this branch only casts to plain View.
                val key = p1 as ServiceKey
                try {
                    binding.findViewById<View>(R.id.vOnlineIndicator) as View
                } catch (e: ClassCastException) {
                    BindingErrors.report("Invalid view binding (see cause) for $key", e)
                    null
                }
            }
        }
}
