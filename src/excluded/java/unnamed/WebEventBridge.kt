/*
 * Bridges JavaScript to native handlers. handleEvent parses each named event and queues it on a
 * channel, and a coroutine drains that channel. processEvent maps each drained event and passes it
 * to every registered handler that accepts it. The channel and the draining job exist only between
 * lifecycle ordinal 1 and ordinal 0 or 3; events arriving outside that window are dropped with a
 * warning. listeners, scope and eventMapper are lateinit and must be assigned before use.
 */
package unnamed

import android.webkit.JavascriptInterface
import com.yandex.quark.utils.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.Job

class WebEventBridge : StateListener {

    /**
     * A copy-on-write set lets addHandler and disposals run while processEvent iterates. Adding a
     * handler that is already present has no effect.
     */
    lateinit var listeners: CopyOnWriteArraySet<EventHandler>

    lateinit var scope: EventScope
    var target: Encoder2? = null

    /**
     * Volatile because handleEvent reads it on the WebView's JavaScript bridge thread, while
     * onStateChanged assigns it elsewhere.
     */
    @Volatile
    var eventChannel: EventChannel? = null
    var eventJob: Job? = null
    lateinit var eventMapper: EventMapper

    /**
     * Ordinals 0 and 3 stop the job and close the channel; 3 also drops every handler. Ordinal 1
     * opens a new channel and starts draining it; ordinal 2 does nothing.
     */
    override fun onStateChanged(eventState: StateEvent) {
        when (eventState.ordinal) {
            0 -> {
                eventJob?.cancel(null)
                eventJob = null

                eventChannel?.close(null)
                eventChannel = null
            }

            1 -> {
                // Capacity Int.MAX_VALUE means trySend in handleEvent is not refused for lack of
                // space.
                val channel = Launcher2.createChannel(Int.MAX_VALUE, 6, null)
                eventChannel = channel

                // Drains the queued JS events one by one.
                val job = CoroutineLauncher2.launchNamed(scope, "handle-js-events", null, {
                    for (event in channel) processEvent(event as WebEvent)
                }, 6)
                eventJob = job
            }

            2 -> {
            }

            3 -> {
                eventJob?.cancel(null)
                eventJob = null

                eventChannel?.close(null)
                eventChannel = null

                // After this, handlers must be added again through addHandler.
                listeners.clear()
            }

            else -> Assertions.unreachable()
        }
    }

    /**
     * Only a TokenSuccess reaches handlers. A TokenFailure from the mapper ends here, and nothing
     * is forwarded.
     */
    suspend fun processEvent(event: WebEvent) {
        when (val result = eventMapper.map(event)) {
            is TokenSuccess -> {
                val mappedEvent = result.value as WebEvent

                for (eventHandler in listeners) {
                    // An event can reach several handlers; each one decides through canHandle.
                    if (eventHandler.canHandle(mappedEvent)) {
                        try {
                            eventHandler.handle(mappedEvent)
                        } catch (ex: CancellationException) {
                            // Rethrown so that cancelling the draining job still stops it.
                            throw ex
                        } catch (ex: Throwable) {
                            // A failing handler must not stop the others.
                            val eventName = mappedEvent.name
                            val message = ex.message
                        }
                    }
                }
            }

            is TokenFailure -> {
                val failureCause = result.value as Throwable
                if (failureCause is ScanFailure) {
                    val message = failureCause.message
                } else {
                    val message = failureCause.message
                }
            }

            else -> Assertions.unreachable()
        }
    }

    /**
     * The returned Disposable removes exactly this handler. If the same handler was added twice,
     * it holds a single entry, and one dispose removes it.
     */
    fun addHandler(handler: EventHandler): Disposable {
        listeners.add(handler)
        val disposable = Disposable { listeners.remove(handler) }
        Logger8.trace()
        return disposable
    }

    /**
     * Looks up a parser by event name and requires the entry's own name to match. It parses the
     * payload with target through runCatching and converts the result, then queues successes on
     * the channel. An unknown name gives UnknownEventError; a parse exception gives ParseError.
     */
    @JavascriptInterface
    fun handleEvent(eventName: String, payload: String) {
        var result: EventResult

        val parsers = WebEvent.parsers
        val bridgeTarget = target
        val entry = parsers.value[eventName]
        if (entry == null) {
            result = TokenFailure(UnknownEventError)
        } else {
            if (eventName != entry.name) {
                result = TokenFailure(UnknownEventError)
            } else {
                // runCatching turns any exception thrown while parsing into a failure value
                // instead of letting it reach the JavaScript caller.
                val parseResult = runCatching {
                    entry.parse.invoke(bridgeTarget, payload)
                }
                val parsed = ResultUtils2.fromResult(parseResult)

                val mapper = entry.convert
                result = when (parsed) {
                    is TokenSuccess -> {
                        val eventPojo = mapper.invoke(parsed.value)
                        TokenSuccess(eventPojo)
                    }

                    is TokenFailure -> {
                        val error = parsed.value as Throwable
                        // An exception with no message gives a ParseError with an empty message.
                        val errorMessage = error.message ?: ""
                        val parseError = ParseError(errorMessage)
                        TokenFailure(parseError)
                    }

                    else -> {
                        Assertions.unreachable()
                        return
                    }
                }
            }
        }

        when (result) {
            is TokenSuccess -> {
                val event = result.value as WebEvent
                val channel = eventChannel
                if (channel != null) {
                    // trySend never suspends, so the JavaScript thread is not blocked; its result
                    // is passed to Logger3.handle.
                    Logger3.handle(channel.trySend(event))
                } else {
                    // Reached when no channel is open, that is before ordinal 1 or after 0 or 3,
                    // so the event is dropped.
                    AudioLogger.warn()
                }
            }

            is TokenFailure -> {
                val consumerMessage = (result.value as ErrorInfo).message
            }

            else -> Assertions.unreachable()
        }
    }
}
