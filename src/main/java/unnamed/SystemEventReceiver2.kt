/*
 * Turns system broadcasts into channel sends, so a coroutine reading `target` can react to locale,
 * action or location-mode changes.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

/**
 * One receiver serves three broadcasts. eventType picks the branch, and each branch sends its
 * event into target.
 */
class SystemEventReceiver2(
    val target: SendChannel<Any>,
    val eventType: Byte
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BroadcastHooks.beforeReceive()
        // Kind 0 sends `Unit` only on a locale change, kind 1 forwards any intent that has an
        // action, and every other value sends `LocationModeChanged` on a location mode change.
        when (eventType) {
            0.toByte() -> {
                if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                    val localeTarget = target
                    // `trySendBlocking` can block the receiver thread until the channel accepts
                    // the value or is closed.
                    localeTarget.trySendBlocking(Unit)
                }
            }
            1.toByte() -> {
                if (intent.action != null) {
                    val localeTarget2 = target
                    localeTarget2.trySendBlocking(intent)
                }
            }
            else -> {
                if (intent.action == LocationManager.MODE_CHANGED_ACTION) {
                    // `trySend` does not block, so the event is dropped if the channel cannot
                    // accept it right away.
                    target.trySend(LocationModeChanged)
                }
            }
        }
    }
}
