/*
 * Wraps a function as a lifecycle Observer that passes each changed value to the stored callback.
 * Equality and hashing are based on that callback, so two adapters around the same function
 * compare equal. Kind 3 expects a StateObserverFunction and every other kind an ObserverFunction;
 * a null or mismatched callback throws at the cast.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1

class ObserverFunctionAdapter(
    @JvmField val kind: Byte
) : Observer<Any?>, FunctionDelegateHolder {
    @JvmField
    var callback: Function1<Any?, Unit>? = null

    override fun onChanged(value: Any?) {
        when (kind) {
            3.toByte() -> {
                (callback as StateObserverFunction).invoke(value)
            }

            else -> {
                (callback as ObserverFunction).invoke(value)
            }
        }
    }

    override fun getFunctionDelegate(): FunctionDelegateInfo {
            when (kind) {
                3.toByte() -> {
                    return callback as StateObserverFunction
                }

                else -> {
                    return callback as ObserverFunction
                }
            }
        }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that also exposes a function delegate, compared by
        // delegate equality to match hashCode.
        return if (other is Observer<*>) {
            if (other is FunctionDelegateHolder) functionDelegate == other.functionDelegate else false
        } else {
            false
        }
    }
}
