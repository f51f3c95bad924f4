package unnamed

/**
 * The loader that CollectCoroutine2 runs for: an initializer to await, a store whose updates it
 * collects, and a state that is prepared and then loaded.
 */
interface Owner2 {
    val initializer: Lazy<Any?>
    val state: LoadStateHolder

    fun store(): LoadStore

    fun onUpdate(update: Any?)

    fun prepare()

    suspend fun load(force: Boolean): Any?
}
