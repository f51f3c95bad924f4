/*
 * Starts a scan on the ScanController whenever its state is waiting. onCreate checks this once,
 * and each observed ScanResultHolder change checks it again, but only while the config flag is
 * enabled; onDispose does nothing.
 */
package unnamed

import androidx.lifecycle.Observer

class StateObserver2 : ScreenCallbacks, Observer<ScanResultHolder> {

    lateinit var viewModel: ScanController

    override fun onDispose() {}

    override fun onChanged(result: ScanResultHolder) {
        val controller = viewModel
        if (controller.configProvider.get().flags.isEnabled()) {
            if (controller.state.value == ScanStates.waiting) {
                controller.startScan()
            }
        }
    }

    override fun onCreate() {
        val controller = viewModel
        if (controller.state.value == ScanStates.waiting) {
            controller.startScan()
        }
    }
}
