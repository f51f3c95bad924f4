/*
 * Builds SystemEventReceiver2 with an unbounded channel and a type number of 0, 1 or 2, and checks
 * what each type sends for which broadcast. Type 0 sends Unit for a locale change. Type 1 sends
 * the received intent itself. Type 2 sends LocationModeChanged for a location mode change. A
 * broadcast that a type doesn't handle sends nothing.
 */
package unnamed

import android.content.Intent
import android.location.LocationManager
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SystemEventReceiver2Test {

    @Test
    fun eachTypeSendsItsEventOnlyForItsBroadcast() {
        val context = RuntimeEnvironment.getApplication()
        // UNLIMITED capacity lets onReceive send without suspending. tryReceive therefore sees
        // each event at once and gives null when nothing was sent.
        val channel = Channel<Any>(Channel.UNLIMITED)

        val locale = SystemEventReceiver2(channel, 0)
        locale.onReceive(context, Intent(Intent.ACTION_TIME_CHANGED))
        assertNull(channel.tryReceive().getOrNull())
        locale.onReceive(context, Intent(Intent.ACTION_LOCALE_CHANGED))
        assertEquals(Unit, channel.tryReceive().getOrNull())

        val any = Intent("some.action")
        SystemEventReceiver2(channel, 1).onReceive(context, any)
        assertSame(any, channel.tryReceive().getOrNull())

        val location = SystemEventReceiver2(channel, 2)
        location.onReceive(context, Intent(Intent.ACTION_LOCALE_CHANGED))
        assertNull(channel.tryReceive().getOrNull())
        location.onReceive(context, Intent(LocationManager.MODE_CHANGED_ACTION))
        assertSame(LocationModeChanged, channel.tryReceive().getOrNull())
    }
}
