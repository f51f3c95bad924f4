/*
 * Handles screen events, acting only on a FeedbackEvent whose source name and component id match
 * the current navigation target. If no last tap time is tracked, or no time source is set, the
 * fallback action is dispatched at once. Otherwise a FeedbackDelayTask is launched in the screen
 * scope with the tap time and time source. The fields are set from outside; navigationHandler must
 * be a NavigationHandlerImpl, and graphReporter must be set before a matching event arrives.
 */
package unnamed

import android.content.Context
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter

class FlexAdapterHandler : EventHandler {
    @JvmField
    var coroutineScopeProvider: ScopeProvider? = null
    @JvmField
    var params: AdapterParams? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var dataSource: FeedbackDataSource? = null
    @JvmField
    var graphReporter: GraphReporter? = null
    @JvmField
    var flexAdapter: FlexAdapter? = null
    @JvmField
    var timeSource: TimeSource? = null
    @JvmField
    var navigationHandler: NavigationHandler? = null
    @JvmField
    var navigationState: NavigationState? = null

    override fun handleEvent(event: ScreenEvent, layeredViewOwner: EventContext) {
        val dispatcher = layeredViewOwner.dispatcher
        if (event is FeedbackEvent) {
            val handler = navigationHandler
            val feedbackName = event.fallbackAction
            val targetSourceName = event.sourceName
            val componentId = event.componentId
            // A null target counts as not current, because the `== true` comparison below turns a
            // null result into false.
            val navState = (handler as NavigationHandlerImpl).stateStore.state.target as NavigationTarget?
            val isCurrentTarget =
                navState?.let { it.sourceName == targetSourceName && it.componentId == componentId } == true
            if (isCurrentTarget) {
                val lastTapTime = graphReporter!!.tapTracker.lastTapTime.value as Long?
                if (lastTapTime == null) {
                    // A null fallback action means nothing is dispatched and the event is dropped.
                    if (feedbackName != null) {
                        dispatcher.dispatch(feedbackName)
                        return
                    }
                } else {
                    val tempTimeSource = timeSource
                    if (tempTimeSource == null) {
                        if (feedbackName != null) {
                            dispatcher.dispatch(feedbackName)
                            return
                        }
                    } else {
                        // Without a screen scope the event is dropped silently.
                        val coroutineScope = coroutineScopeProvider!!.get() as ScreenScope?
                        if (coroutineScope != null) {
                            val task = FeedbackDelayTask(
                                this, event, tempTimeSource,
                                lastTapTime, layeredViewOwner, null
                            )
                            Coroutines.launch(
                                coroutineScope,
                                null,
                                null,
                                task,
                                3
                            )
                        }
                    }
                }
            }
        }
    }

}
