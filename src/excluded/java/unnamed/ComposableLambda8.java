package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda8 implements Function2 {
    public CardState state;
    public Function1 onChange;
    public kotlin.jvm.functions.Function3 colors;
    public Function1 onDismiss;
    public Modifier modifier;
    public int flags;
    public final byte kind;

    public ComposableLambda8(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags has its lowest bit set before updateChangedFlags. Kind 0 renders PairCard, and
                // every other kind renders ProductDetails with the same arguments. obj2 is unboxed
                // only; a non-Integer throws ClassCastException.
                AppUtils5.PairCard(state, onChange, colors, onDismiss, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils5.ProductDetails(state, onChange, colors, onDismiss, modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
