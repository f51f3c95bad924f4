/*
 * Drives ConditionalObserver by hand with a holder starting at "a", a filter that accepts every
 * new value except "stop", and a source that records each detach. A value equal to the held one
 * changes nothing and an accepted change is stored. A rejected change is still stored before the
 * observer detaches itself once.
 */
package unnamed

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionalObserverTest {

    @Test
    fun ignoresEqualValuesAndDetachesOnceTheFilterRejectsAChange() {
        val detached = mutableListOf<Observer<Any?>>()
        val observer = ConditionalObserver()
        observer.holder = ValueBox("a")
        observer.condition = ChangeFilter { _, newValue -> newValue != "stop" }
        observer.source = object : ChannelHost {
            override fun detach(observer: Observer<Any?>) {
                detached += observer
            }
        }

        // Equal to the held "a", so neither the holder nor the source is touched.
        observer.onChanged("a")
        observer.onChanged("b")
        assertEquals(emptyList<Observer<Any?>>(), detached)
        assertEquals("b", observer.holder!!.value)

        observer.onChanged("stop")
        assertEquals(listOf<Observer<Any?>>(observer), detached)
        assertEquals("stop", observer.holder!!.value)
    }
}
