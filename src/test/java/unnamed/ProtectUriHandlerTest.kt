/*
 * Checks that ProtectUriHandler hands a link on the protect host to its ProtectService, with the
 * single path segment as the action and the query parameters as a map, and returns true for it.
 * Links on another host, with a second path segment or with no segment return false and never
 * reach the service.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtectUriHandlerTest {
    /**
     * Each call the service stub gets, as action and parameters, in order. JUnit builds a new test
     * instance per test, so each test starts with an empty list.
     */
    private val requests = ArrayList<Pair<String, Map<String, String>>>()
    private val handler = ProtectUriHandler(object : ProtectService {
        override fun handleRequest(action: String, params: Map<String, String>) {
            requests.add(action to params)
        }
    })

    @Test
    fun aProtectLinkPassesItsActionAndQueryToTheService() {
        assertTrue(handler.handle(Uri.parse("yandexbrowser://protect/report?site=a.ru&level=2")))
        // The query site=a.ru&level=2 becomes the map {site=a.ru, level=2}, and the path segment
        // report becomes the action.
        assertEquals(listOf("report" to mapOf("site" to "a.ru", "level" to "2")), requests)
    }

    @Test
    fun otherHostsDeeperPathsAndBareHostsAreNotHandled() {
        assertFalse(handler.handle(Uri.parse("yandexbrowser://settings/report?site=a.ru")))
        assertFalse(handler.handle(Uri.parse("yandexbrowser://protect/report/more")))
        assertFalse(handler.handle(Uri.parse("yandexbrowser://protect")))
        assertTrue(requests.isEmpty())
    }
}
