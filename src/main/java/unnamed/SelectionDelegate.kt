/*
 * Exposes EditText.setSelection(int, int) on target as a two-argument function reference through
 * getFunctionDelegate. equals and hashCode both compare that reference, so two adapters are equal
 * when their references match. Each of these calls needs target to be set first, or the lateinit
 * access throws.
 */
package unnamed

import android.widget.EditText
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectionDelegate : SelectionChangeListener, FunctionAdapter {
    lateinit var target: EditText

    override fun equals(other: Any?): Boolean {
        if (other is SelectionChangeListener && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            2,
            target,
            EditText::class.java,
            "setSelection",
            "setSelection(II)V",
            0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
