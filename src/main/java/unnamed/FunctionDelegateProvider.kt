package unnamed

/** An adapter that stands for a function: two adapters are equal when their functions are. */
interface FunctionDelegateProvider {
    val functionDelegate: Function<*>
}
