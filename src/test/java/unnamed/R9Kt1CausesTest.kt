package unnamed

import android.database.sqlite.SQLiteDatabase
import com.yandex.auth.browser.api.account.PassportTokenInfo
import com.yandex.auth.browser.impl.PassportAccountAttributesSetterBridgeFactory
import com.yandex.auth.browser.impl.PassportAccountAttributesSetterImpl
import com.yandex.music.sdk.playback.conductor.RepeatMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class R9Kt1CausesTest {

    private data class Item(val id: String, val text: String) : ZeroPoint {
        override fun key(): Any = id
    }

    @Test
    fun listDifferSplitsAddedUpdatedAndRemovedByKey() {
        val a = Item("a", "1")
        val b1 = Item("b", "1")
        val b2 = Item("b", "2")
        val c = Item("c", "1")
        val d = Item("d", "1")

        val diff = ListDiffer.diff(listOf(a, b1, d), listOf(b2, c, d))

        assertEquals(listOf(c), diff.added)
        assertEquals(listOf(b2), diff.updated)
        assertEquals(listOf(a), diff.removed)
    }

    private fun queueAt(current: Int, last: Int) = object : QueueState {
        override fun getCurrentIndex() = current
        override fun getLastIndex() = last
    }

    @Test
    fun repeatModeBlocksTheQueueEndsUnlessAll() {
        val atEnd = queueAt(4, 4)
        val atStart = queueAt(0, 4)

        assertFalse(RepeatMode.NONE.canMoveForward(atEnd))
        assertFalse(RepeatMode.ONE.canMoveBackward(atStart))
        assertTrue(RepeatMode.NONE.canMoveForward(atStart))
        assertTrue(RepeatMode.ALL.canMoveForward(atEnd))
        assertTrue(RepeatMode.ALL.canMoveBackward(atStart))
    }

    @Test
    fun databaseConnectionClosesTheSharedWriterWithItsLastSession() {
        val writer = SQLiteDatabase.create(null)
        val pool = DatabasePool().apply {
            this.writer = writer
            writerRefCount = 2
        }
        val holder = DivKitBridge2(pool)

        DatabaseConnection(writer, holder).close()
        assertTrue(writer.isOpen)
        assertEquals(1, pool.writerRefCount)

        DatabaseConnection(writer, holder).close()
        assertFalse(writer.isOpen)
        assertEquals(0, pool.writerRefCount)
    }

    @Test
    fun setIsBrowserAccountReturnsTheBridgeFailureAsResult() = runBlocking {
        val broken = IllegalStateException("no profile")
        val factory = object : PassportAccountAttributesSetterBridgeFactory() {
            override fun create(): AccountAttributesBridge = throw broken
        }
        val dispatchers = object : CoroutineDispatchers() {
            override val main: CoroutineDispatcher = Dispatchers.Unconfined
        }
        val setter = PassportAccountAttributesSetterImpl(BrowserLoadingController(), dispatchers, factory)
        val token = object : PassportTokenInfo {
            override val value = "token"
        }

        assertSame(broken, setter.setIsBrowserAccount(token, true).exceptionOrNull())
    }
}
