package unnamed

/**
 * kind and the scope argument are not used; every invoke runs coroutine.awaitResult().
 */
class BaseCoroutineJob(
    @JvmField val coroutine: BaseCoroutine,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = coroutine.awaitResult()
}
