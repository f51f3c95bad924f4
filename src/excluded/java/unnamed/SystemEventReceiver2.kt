package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/**
 * One receiver serves three broadcasts. eventType picks the branch and fixes what target must be,
 * because each branch casts it and a wrong type throws ClassCastException.
 */
class SystemEventReceiver2(
    val target: MonitoredTarget,
    val eventType: Byte
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BroadcastHooks.beforeReceive()
        when (eventType) {
            0.toByte() -> {
                if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                    val localeTarget = target as LocaleTarget
                    TransactionExecutor.send(localeTarget, Unit)
                }
            }
            1.toByte() -> {
                // Type 1 forwards every intent that has an action, whichever action it is, with
                // the intent itself as payload.
                if (intent.action != null) {
                    val localeTarget2 = target as LocaleTarget
                    TransactionExecutor.send(localeTarget2, intent)
                }
            }
            else -> {
                if (intent.action == LocationManager.MODE_CHANGED_ACTION) {
                    (target as LocationModeObserver).handle(LocationModeChanged)
                }
            }
        }
    }
}
