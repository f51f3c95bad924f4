/*
 * Relays reporting calls onto coroutines in `scope`, launching work only while `reporter` is set.
 * The public fields are assigned from outside and must be in place before any call, because
 * `scope!!` throws otherwise. reportError is also gated by `reportErrors`. syncNetworkStack
 * remembers the last value it pushed, so the same network stack is not written to the reporter
 * twice.
 */
package unnamed

import com.yandex.passport.data.network.l3

class CrashReporterBridge : NetworkSource {

    @JvmField
    var reporter: ErrorReporter? = null

    @JvmField
    var reportErrors = false

    @JvmField
    var scope: ReporterScope? = null

    @JvmField
    var featureFlags: ReporterFeatures? = null

    @JvmField
    var networkStackProvider: l3? = null

    @JvmField
    var lazyValue: LazyValue? = null

    @JvmField
    var lastNetworkStack: String? = null

    override fun reportEvent(event: SdkEvent) {
        val scope = this.scope
        if (reporter != null) {
            val name = event.name
            val eventType = ReportEventType.AD_LOADING_RESULT
            // Configuration events are always reported directly.
            if (name != "sdk_configuration_request" && event.name != "sdk_configuration_failure"
                && featureFlags!!.isEnabled()
            ) {
                Coroutines.launch(scope!!, null, null, SuspendBlock(this, null, 28), 3)
                return
            }
            Coroutines.launch(scope!!, null, null, EventBlock(this, event, null, 1), 3)
        }
    }

    /**
     * A null stack returns null without touching the reporter. lastNetworkStack changes only after
     * a successful put, so a failed put is retried on the next call. Exceptions are swallowed, and
     * the stack is still returned.
     */
    fun syncNetworkStack(reporter: ErrorReporter): String? {
        val stack = networkStackProvider!!.invoke() as String? ?: return null
        if (stack != lastNetworkStack) {
            try {
                reporter.putErrorEnvironmentValue("network_stack", stack)
                lastNetworkStack = stack
            } catch (e: Throwable) {
            }
        }
        return stack
    }

    override fun putErrorEnvironmentValue(key: String, value: String?) {
        if (reporter != null) {
            Coroutines.launch(scope!!, null, null, PairBlock(key, value, this, null, 20), 3)
        }
    }

    override fun reportAnr(threads: Map<*, *>) {
        if (reporter != null) {
            Coroutines.launch(
                scope!!, null, null,
                com.yandex.passport.internal.ui.sloth.webcard.l(this, threads, null, 23), 3
            )
        }
    }

    override fun reportError(message: String, error: Throwable?) {
        if (reportErrors && reporter != null) {
            Coroutines.launch(scope!!, null, null, PairBlock(this, message, error, null, 1), 3)
        }
    }

    override fun reportUnhandledException(error: Throwable) {
        if (reporter != null) {
            Coroutines.launch(
                scope!!, null, null,
                com.yandex.passport.internal.ui.sloth.webcard.l(this, error, null, 11), 3
            )
        }
    }

    companion object {
        @JvmField
        val LOCK = Any()
    }
}
