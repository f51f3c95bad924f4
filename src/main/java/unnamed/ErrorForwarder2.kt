/*
 * Forwards a value to `target` according to the mode byte. Modes 0–3 pass the value to `onError`
 * as a `Throwable` and return `Unit`. Any other mode treats the value as an `ErrorEvent2` and
 * returns whether its id equals the id of the session's current entry. `target` must be set first.
 */
package unnamed

class ErrorForwarder2(val mode: Byte) : (Any?) -> Any? {
    var target: ErrorTarget? = null

    override fun invoke(value: Any?): Any? {
        val self = target
        when (mode.toInt()) {
            0 -> {
                self!!.onError(value as Throwable?)
                return Unit
            }
            1 -> {
                self!!.onError(value as Throwable?)
                return Unit
            }
            2 -> {
                self!!.onError(value as Throwable?)
                return Unit
            }
            3 -> {
                self!!.onError(value as Throwable?)
                return Unit
            }
            else -> {
                val event = value as ErrorEvent2
                val session = self!!.session
                return event.id == (session.current as TrackedEntry).id
            }
        }
    }
}
