/*
 * Receives the load notification for an OM SDK script controller. Under the controller lock it
 * marks the controller loaded, clears its handler's queued callbacks and resets pending, then
 * notifies the engine. controller must be set first, or the non-null assertion throws. Equality
 * and hash come from a function reference to the controller's onOmSdkJsControllerLoaded, so
 * listeners for the same controller compare equal.
 */
package unnamed

import android.os.Handler

/**
 * A listener to get notified when OmSdkJsController is ready to be consumed.
 */
class OmSdkControllerListener :
    OmSdkLoadListener,
    FunctionDelegateHolder {
    @JvmField
    var controller: OmSdkScriptController? = null

    override fun onControllerLoaded() {
        val controller = this.controller!!
        synchronized(controller.lock) {
            controller.loaded = true
        }
        synchronized(controller.lock) {
            ((controller.handlerHolder as HandlerHolder).handler as Handler).removeCallbacksAndMessages(null)
            controller.pending = false
        }
        (controller.engine as ScriptEngine).notifyLoaded()
    }

    override fun equals(other: Any?): Boolean {
        if (other is OmSdkLoadListener && other is FunctionDelegateHolder) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: FunctionDelegateInfo
        get() = FunctionReferenceInfo(0, controller, OmSdkScriptController::class.java, "onOmSdkJsControllerLoaded", "onOmSdkJsControllerLoaded()V", 0)

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
