/*
 * Runs one action on a Div2View, picked by kind: 0 works on the view's state registry, 1 applies a
 * timer command, and any other value evaluates an expression. The two strings mean different
 * things per branch. For 0 they are owner and action ids, for 1 a timer id and a command word, and
 * otherwise the two arguments to ExpressionEvaluator.evaluate. Only the last branch returns a
 * computed value; the others return Unit.
 */
package unnamed

import com.yandex.div.core.view2.Div2View

import java.util.ArrayList

class DivActionRunnable(
    private val view: Div2View,
    private val timerId: String,
    private val command: String,
    // selects the branch taken in invoke()
    private val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val registry = view.n.stateRegistry()
                val entries = registry.entries
                val matching = ArrayList<Any?>()
                val size = entries.size
                var i = 0
                // Indexed loop bounded by the size read above. It gathers entries whose ownerId
                // equals timerId and whose actionId equals command.
                while (i < size) {
                    val entry = entries[i]
                    i++
                    val stateEntry = entry as StateEntry
                    if (stateEntry.ownerId() == timerId && stateEntry.actionId() == command) {
                        matching.add(entry)
                    }
                }
                CollectionEdits.transfer(matching, registry.pending)
                matching.isEmpty()
                // The handler is looked up by the same pair of ids and runs only if one is
                // registered; a missing handler is silently ignored.
                val handler = registry.handlers.get(StateKey(timerId, command)) as StateHandler?
                handler?.run()
                return Unit
            }
            1 -> {
                val dispatcher = view.z
                // With no dispatcher, the command is dropped and no error is logged.
                if (dispatcher != null) {
                    val controller = dispatcher.findTimer(timerId)
                    if (controller != null) {
                        val ticker = controller.ticker
                        // Unknown command words are logged to the controller's error collector
                        // instead of being thrown.
                        when (command) {
                            "cancel" -> ticker.cancel()
                            "resume" -> {
                                val name = ticker.name
                                // Resume only moves PAUSED to WORKING, clearing resumeMark to -1
                                // before ticking resumes. STOPPED and WORKING only report a
                                // warning.
                                when (ticker.state) {
                                    TickerState.STOPPED -> ticker.reportWarning("The timer '$name' is stopped!")
                                    TickerState.WORKING -> ticker.reportWarning("The timer '$name' already working!")
                                    TickerState.PAUSED -> {
                                        ticker.state = TickerState.WORKING
                                        ticker.resumeMark = -1L
                                        ticker.resumeTicking()
                                    }
                                }
                            }
                            "stop" -> {
                                // Stop is accepted from WORKING or PAUSED. The state becomes
                                // STOPPED first, then onStop receives the current value before
                                // ticking stops and progress is reset, so the callback still sees
                                // the value reached.
                                when (ticker.state) {
                                    TickerState.STOPPED -> ticker.reportWarning("The timer '" + ticker.name + "' already stopped!")
                                    TickerState.WORKING, TickerState.PAUSED -> {
                                        ticker.state = TickerState.STOPPED
                                        ticker.onStop.invoke(ticker.currentValue())
                                        ticker.stopTicking()
                                        ticker.resetProgress()
                                    }
                                }
                            }
                            "pause" -> {
                                val name = ticker.name
                                // Pause only applies to WORKING. onPause gets the current value
                                // before ticking pauses, and elapsedMark is then cleared to -1.
                                when (ticker.state) {
                                    TickerState.STOPPED -> ticker.reportWarning("The timer '$name' already stopped!")
                                    TickerState.WORKING -> {
                                        ticker.state = TickerState.PAUSED
                                        ticker.onPause.invoke(ticker.currentValue())
                                        ticker.pauseTicking()
                                        ticker.elapsedMark = -1L
                                    }
                                    TickerState.PAUSED -> ticker.reportWarning("The timer '$name' already paused!")
                                }
                            }
                            "reset" -> {
                                // Reset runs cancel and then start, regardless of the current
                                // state.
                                ticker.cancel()
                                ticker.start()
                            }
                            "start" -> ticker.start()
                            else -> controller.errors.logError(IllegalArgumentException(command + " is unsupported timer command!"))
                        }
                    } else {
                        dispatcher.errorCollector.logError(IllegalArgumentException("Timer with id '$timerId' does not exist!"))
                    }
                }
                return Unit
            }
            else -> {
                view.n.evaluatorModule.evaluator()
                val resolver = view.expressionResolver
                val errorCollector = view.`getErrorCollector$div`()
                return ExpressionEvaluator.evaluate(timerId, command, resolver, errorCollector)
            }
        }
    }
}
