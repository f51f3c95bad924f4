/*
 * Captures the arguments of a composable call so that it can be re-invoked as a two-argument
 * function taking a Composer and an int. When kind is 0 it calls PanelComposables.Panel; any other
 * kind calls ContinuationChecks.Content. In both branches, flags is passed through
 * updateChangedFlags with bit 0 set, and changed is passed as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final byte changed;
    public final FunctionDelegateInfo fourth;
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object third;
    public final byte kind;

    /**
     * changed is narrowed to a byte, so a value of 200 wraps to -56 before it reaches the callee.
     */
    public ComposableWrapper3(Object obj, Object obj2, Object obj3, FunctionDelegateInfo delegateInfo, int flags, int changed, byte argKind) {
        super(2);
        this.kind = argKind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = delegateInfo;
        this.flags = flags;
        this.changed = (byte) changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.flags;
        FunctionDelegateInfo delegateInfo = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PanelComposables.Panel((PanelState) obj5, (Function0) obj4, (PanelStyle) obj3, (androidx.compose.runtime.internal.ComposableLambdaImpl) delegateInfo, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ContinuationChecks.Content((Function1) obj5, (Modifier) obj4, (Function1) obj3, (Function1) delegateInfo, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
