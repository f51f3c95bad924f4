/*
 * Keeps a shared dispatcher from Dispatchers.b.c0(1, null). It adds a thread-name context element
 * to a given dispatcher when the debug coroutine-names setting is on.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ScopeUtils
{
    public static final kotlinx.coroutines.CoroutineDispatcher scope = Dispatchers.b.c0(1, null);

    public static CoroutineContext addDebugCoroutineContext(kotlinx.coroutines.CoroutineDispatcher coroutineScopeKt) {
        // Settings are fetched on every call, so a changed flag affects later contexts only. With
        // the flag off, the dispatcher comes back unchanged.
        return ((DebugSettings)DebugSettingsProvider.supplier.invoke()).debugCoroutineNames ? coroutineScopeKt.plus(new ThreadNameContextElement()) : coroutineScopeKt;
    }
}
