package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ScopeUtils
{
    public static final Constants5 scope = Dispatchers.b.c0(1, null);

    /**
     * Adds a ThreadNameContextElement only when debugCoroutineNames is on. Otherwise the scope is
     * returned unchanged.
     */
    public static CoroutineContext addDebugCoroutineContext(Constants5 coroutineScopeKt) {
        return ((DebugSettings)DebugSettingsProvider.supplier.invoke()).debugCoroutineNames ? coroutineScopeKt.plus(new ThreadNameContextElement()) : coroutineScopeKt;
    }
}
