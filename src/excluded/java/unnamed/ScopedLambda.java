/*
 * Each invoke launches a ScopeBlock coroutine in the state's scope, carrying the stored index.
 * Kind picks the block variant, and kind 0 also passes Unit to d on the state's updates. The
 * integer argument is read but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedLambda implements Function1 {
    public final byte kind;
    public int index;
    public ScopeState state;

    /**
     * Leaves index at 0 and state null, so state must be assigned before invoke.
     */
    public ScopedLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ScopeState scopeState = this.state;
                int i = this.index;
                ((Number) obj).intValue();
                Coroutines.launch((kotlinx.coroutines.CoroutineScope) scopeState.scope, null, null, new ScopeBlock(scopeState, i, null, (byte) 0), 3);
                ez90 updates = (ez90) scopeState.updates;
                Unit unit = Unit.INSTANCE;
                updates.d(unit);
                return unit;
            // Any kind other than 0 launches variant 1 and does not call updates.
            default:
                ScopeState scopeState2 = this.state;
                int i2 = this.index;
                ((Number) obj).intValue();
                Coroutines.launch((kotlinx.coroutines.CoroutineScope) scopeState2.scope, null, null, new ScopeBlock(scopeState2, i2, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
