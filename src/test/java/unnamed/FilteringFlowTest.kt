package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** FilteringFlow passes a value on only when its key is not equivalent to the last key passed on. */
class FilteringFlowTest {
    private fun source(vararg values: Any?) = object : Flow2 {
        override suspend fun collect(collector: FlowCollector2) {
            for (value in values) {
                collector.emit(value)
                yield()
            }
        }
    }

    private fun collectAll(flow: Flow2): List<Any?> = runBlocking {
        val out = ArrayList<Any?>()
        flow.collect(object : FlowCollector2 {
            override suspend fun emit(value: Any?) {
                yield()
                out.add(value)
            }
        })
        out
    }

    @Test
    fun consecutiveValuesWithEquivalentKeysAreDropped() {
        val flow = FilteringFlow()
        flow.upstream = source(null, null, "a1", "a2", "b1", "b2", "a3")
        flow.filter = { value: Any? -> (value as String?)?.first() }
        flow.mapper = { last: Any?, key: Any? -> last == key }

        // A null key is a real key: the first null passes, the second is dropped.
        assertEquals(listOf(null, "a1", "b1", "a3"), collectAll(flow))
        // Each collect starts from the null symbol again, so the same values pass again.
        assertEquals(listOf(null, "a1", "b1", "a3"), collectAll(flow))
    }
}
