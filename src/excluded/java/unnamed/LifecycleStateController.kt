/*
 * Drives a three-state SDK lifecycle (NONE, INITIALIZED, STARTED) from incoming actions, running
 * each action's transition only when the observer registry is in the expected prior state. The
 * registry holds the shared state: it is set after the transition finishes, and then observers
 * registered for the new state are notified.
 */
package unnamed

import android.content.Context
import com.yandex.android.common.logger.Log
import java.util.Objects

class LifecycleStateController(
    val context: Context,
    val barHelper: BarHelper,
    val dispatcherA: Dispatcher,
    val analytics: Analytics,
    val recognizerSettings: RecognizerSettings,
    val stateHolder: StateHolder,
    val timer: Timer,
    val observerRegistry: ObserverRegistry,
    val observerHost: ObserverHost,
    val dispatcherB: Dispatcher,
    val toggleable: Toggleable,
    val lifecycleOwner: SdkLifecycleOwner,
    val actionHolder: ActionHolder,
    val eventLogger: EventLogger,
    val featureConfig: FeatureConfig,
    val sessionStore: LazyValueHolder,
    val scope: ScopeProvider
) : ActionHandler {
    override suspend fun handle(action: Action) {
        // The cast throws ClassCastException for any action that is not a LifecycleAction; e.g.
        // StartAction moves INITIALIZED to STARTED, and StopAction moves STARTED back to
        // INITIALIZED.
        when (action as LifecycleAction) {
            is DefaultSingleton3 -> dispatchState(
                listOf(LifecycleState.NONE),
                LifecycleState.INITIALIZED,
                a6s(this, null, 0.toByte())
            )
            is StartAction -> dispatchState(
                listOf(LifecycleState.INITIALIZED),
                LifecycleState.STARTED,
                a6s(this, null, 1.toByte())
            )
            is StopAction -> dispatchState(
                listOf(LifecycleState.STARTED),
                LifecycleState.INITIALIZED,
                ok0(this, null, 8.toByte())
            )
        }
    }

    fun sendLifecycleEvent(message: String) {
        // Nothing is logged unless feature W is enabled.
        if (!featureConfig.isEnabled(FeatureSet.W)) return

        val parameters = mapOf("additional_info" to message)
        eventLogger.log(
            EventType.IOSDK_LIFECYCLE,
            parameters
        )
    }

    suspend fun dispatchState(
        expectedState: List<LifecycleState>,
        state: LifecycleState,
        transition: suspend () -> Unit
    ) {
        val registry = observerRegistry
        // A current state outside the expected list makes the call a no-op, so a second
        // StartAction while STARTED does nothing.
        if (!expectedState.contains(registry.state)) return
        val previousState = registry.state
        // The state is assigned only after the transition returns, so if it throws, the registry
        // keeps the previous state and no observers are notified.
        transition()
        registry.state = state
        registry.notifyObservers(registry.observers[state])
        // Debug trace of the state transition
        if (Log.a()) {
            Objects.toString(previousState)
            Objects.toString(state)
        }
    }
}
