/*
 * Collects one of two flows from the activity's QrScanViewModel, chosen by mode, and passes their
 * items to a FlowCollector3 bound to the activity. collect suspends invokeSuspend for as long as
 * the flow runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.yandex.iot.qr_multiple.ui.QrMultipleActivity

class QrMultipleCollector(
    private val mode : Byte,
    private val activity: QrMultipleActivity,
) {
    public suspend fun invokeSuspend() {
        when(mode.toInt()) {
                0 -> {
                    val commands = (activity.viewModelLazy.value as QrScanViewModel).commands
                    val collector = FlowCollector3(0.toByte())
                    collector.activity = activity
                    InitBarrier.mark()
                    commands.collect(collector)
                    }
                else -> {
                    // Every mode other than 0 lands here. uiState is wrapped by
                    // LifecycleFlows.withLifecycle with STARTED before it is collected.
                    val uiState = LifecycleFlows.withLifecycle((activity.viewModelLazy.value as QrScanViewModel).uiState, activity.lifecycle, Lifecycle.State.STARTED)
                    val collector = FlowCollector3(1.toByte())
                    collector.activity = activity
                    InitBarrier.mark()
                    uiState.collect(collector)
                    }
                }
        }
}
