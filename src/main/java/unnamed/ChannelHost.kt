package unnamed

import androidx.lifecycle.Observer

/** A source of observed values from which an observer can detach itself. */
interface ChannelHost {
    fun detach(observer: Observer<Any?>)
}
