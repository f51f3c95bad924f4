/*
 * Forwards nested fling events to the connection from parentScope's parentConnection(), and
 * answers ValueHolder(0L) when nothing handles them. Post-fling falls back to childScope when
 * there is no parent connection. Pre-fling has no fallback. requireScope reads the coroutine scope
 * from scopeProvider and signals an illegal state when it gets null.
 */
package unnamed

import kotlin.jvm.functions.Function0

public class NestedScrollDispatcher {

    @JvmField
    public var parentScope: AuthTokenSource? = null

    @JvmField
    public var childScope: AuthTokenSource? = null

    @JvmField
    public var coroutineScope: ScrollCoroutineScope? = null

    @JvmField
    public var scopeProvider: Function0<*> = FileDescriptorWrapper(8, this)

    public suspend fun dispatchPostFling(velocity: ValueHolder, available: ValueHolder): ValueHolder {
        if (parentScope?.parentConnection() == null) {
            return childScope?.onPostFling(velocity, available) ?: ValueHolder(0L)
        }
        return parentScope?.parentConnection()?.onPostFling(velocity, available) ?: ValueHolder(0L)
    }

    public suspend fun dispatchPreFling(velocity: ValueHolder): ValueHolder {
        val parent = parentScope?.parentConnection()
        if (parent == null) {
            return ValueHolder(0L)
        }
        return parent.onPreFling(velocity)
    }

    public fun requireScope(): ScrollCoroutineScope? {
        val scope = scopeProvider.invoke() as ScrollCoroutineScope?
        if (scope != null) {
            return scope
        }
        Failures.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
