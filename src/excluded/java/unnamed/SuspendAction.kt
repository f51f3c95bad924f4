/*
 * Runs a suspend block in one of two modes picked by type: mode 0 passes one captured state update
 * to handler.handle, and mode 1 loops while its scope is active, racing the scope channel's next
 * update against a timeout. Received updates go to a new mode-0 block, so both modes reach the
 * same handler. invoke builds a fresh instance through create and starts it at once.
 */
package unnamed
import kotlin.coroutines.Continuation

/**
 * Type 0 passes the captured update to the handler; type 1 keeps selecting between the next
 * channel update and a timeout while the scope stays active.
 */
public class AccessToNowPlaying(
  private val handler: StateHandler,
  continuation: Continuation<Any?>?,
  private val type: Byte
) : SuspendBlock(
    2, continuation
), Function2<Any?, Any?, Any?> {
  /**
   * Set on the first pass through invokeSuspend, so a resumed mode-0 block returns Unit instead of
   * calling the handler again.
   */
  public var resumed: Boolean = false
  public var capturedValue: Any? = null

  override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
    val handler = this.handler
    when (type.toInt()) {
      0 -> {
        val action = AccessToNowPlaying(handler, continuation, 0)
        action.capturedValue = value
        return action
      }

      else -> {
        val action = AccessToNowPlaying(handler, continuation, 1)
        action.capturedValue = value
        return action
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (type.toInt()) {
      0 -> (create(p1 as StateUpdate?, p2 as Continuation<Any?>?) as AccessToNowPlaying).invokeSuspend(Unit)
      else -> (create(p1 as WorkScope?, p2 as Continuation<Any?>?) as AccessToNowPlaying).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val handler = this.handler
    var outcome: Any? = null
    when (type.toInt()) {
      0 -> {
        val update = capturedValue as StateUpdate?
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val wasResumed = resumed
        if (wasResumed) {
          if (!wasResumed) {
            Logger2.error("call to 'resume' before 'invoke' with coroutine")
            return outcome
          }
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          // The update is cleared and resumed is set before the handler runs. If the handler
          // suspends and this block is later resumed, it finishes with Unit rather than handling
          // the same update twice.
          capturedValue = null
          resumed = true
          if (handler.handle(update, this) == suspended) {
            return suspended
          }
        }
        outcome = Unit
        return outcome
      }

      else -> {
        val scope = capturedValue as WorkScope?
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val wasResumed = resumed
        if (!wasResumed || wasResumed) {
          ResultUtils.throwOnFailure(result)
          var selector: Selector
          do {
            if (!ScopeChecks.isActive(scope)) {
              return Unit
            }
            // Each round builds a fresh Selector. The channel's receive clause feeds an update to
            // a new mode-0 block, and the timeout fires a TimeoutAction after the polling interval
            // in milliseconds. The scope is stored back so a resumed call can read it again.
            selector = Selector(context)
            selector.register((scope as ChannelScope).channel.receiveClause(), AccessToNowPlaying(handler, null, 0))
            Timeouts.onTimeout(selector, Durations.toMillis(PollSettings.interval), TimeoutAction(handler, null, 10))
            capturedValue = scope
            resumed = true
          } while (Selector.awaitSelect(selector, this) != suspended)
          return suspended
        }
        Logger2.error("call to 'resume' before 'invoke' with coroutine")
        return outcome
      }
    }
  }
}
