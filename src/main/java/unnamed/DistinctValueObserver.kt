package unnamed

import androidx.lifecycle.Observer

/**
 * Observer that passes a value on only when it differs from the last one seen.
 */
abstract class DistinctValueObserver<T>(@JvmField var value: T) : Observer<T> {

    abstract fun onValueChanged(value: T)

    /**
     * Values equal to the last one are dropped; the constructor value counts as already seen.
     */
    final override fun onChanged(value: T) {
        if (value != this.value) {
            this.value = value
            onValueChanged(value)
        }
    }
}
