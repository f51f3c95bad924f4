package unnamed

/**
 * The callback of ObserverFunctionAdapter's kind 3, which observes a state's values; like
 * ObserverFunction it is also the delegate that adapters compare by.
 */
interface StateObserverFunction : (Any?) -> Unit, FunctionDelegateInfo
