/*
 * Runs RepeatingTask in the test's runBlocking scope and records its callbacks in order. Each
 * attempt fetches a value, and if accept rejects it, retry is called with the attempt number
 * counted from 0. With maxRetries 4, the third value passes at attempt 2 and isFirst is false.
 * With maxRetries 2 and nothing passing, two retries are followed by exceeded at attempt 2,
 * carrying the last value.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RepeatingTaskTest {

    private fun runTask(maxRetries: Int, values: List<Any?>, accept: (Any?) -> Boolean): List<String> {
        val calls = mutableListOf<String>()
        runBlocking {
            val task = RepeatingTask()
            task.scope = this
            task.maxRetries = maxRetries
            // Each fetch takes the next list value; a third fetch in the second test would throw
            // NoSuchElementException, so exceeded reuses the last value instead of fetching
            // another.
            val next = values.iterator()
            task.start(
                { next.next() },
                accept,
                { calls += "success ${it.attempt} ${it.value} ${it.isFirst}" },
                { calls += "retry ${it.attempt} ${it.value}" },
                { calls += "exceeded ${it.attempt} ${it.value}" },
            )
            task.job!!.join()
        }
        return calls
    }

    @Test
    fun retriesUntilTheValuePassesThenReportsThatAttempt() {
        assertEquals(
            listOf("retry 0 null", "retry 1 5", "success 2 7 false"),
            runTask(4, listOf(null, 5, 7)) { it == 7 },
        )
    }

    @Test
    fun reportsTheLastValueOnceTheAttemptsRunOut() {
        assertEquals(
            listOf("retry 0 1", "retry 1 2", "exceeded 2 2"),
            runTask(2, listOf(1, 2)) { false },
        )
    }
}
