package unnamed

/**
 * Decides whether an observed change keeps its observer attached (ConditionalObserver): called with
 * the old and the new value, true keeps observing.
 */
fun interface ChangeFilter {
    operator fun invoke(oldValue: Any?, newValue: Any?): Boolean
}
