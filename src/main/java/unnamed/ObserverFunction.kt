package unnamed

/**
 * A callback that ObserverFunctionAdapter hands LiveData values to; it is also the delegate that
 * adapters wrapping the same callback compare by.
 */
interface ObserverFunction : (Any?) -> Unit, FunctionDelegateInfo
