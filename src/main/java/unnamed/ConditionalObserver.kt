/*
 * Watches a value and keeps the last one seen in holder. Each value that differs from the stored
 * one is passed with the old value to condition. When condition returns false, the observer
 * detaches from source but still stores the new value. holder, condition and source must all be
 * set before the first change.
 */
package unnamed

import androidx.lifecycle.Observer

class ConditionalObserver : Observer<Any?> {
    var condition: ChangeFilter? = null
    var holder: ValueBox? = null
    var source: ChannelHost? = null

    override fun onChanged(value: Any?) {
        val holder = holder!!
        if (holder.value != value) {
            // Stop observing once the filter rejects a change.
            if ((condition!!.invoke(holder.value, value) as Boolean).not()) {
                source!!.detach(this)
            }
            holder.value = value
        }
    }
}
