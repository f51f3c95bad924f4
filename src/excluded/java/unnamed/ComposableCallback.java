/*
 * Stores the arguments of a ComposableContent.render call so the call can be run again later as a
 * (Composer, Int) function that hands the saved values back to render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {

    public long first;
    public long second;
    public boolean flag;
    public androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public int changedBits;

    @Override
    public final Object invoke(Object _value, Object _value2) {
        long l = first;
        long l2 = second;
        boolean z = flag;
        androidx.compose.runtime.internal.ComposableLambdaImpl key = content;
        int i = changedBits;
        Composer composer = (Composer) _value;
        ((Integer) _value2).intValue();
        // The Int argument is ignored. Bit 1 is set on the saved changedBits before
        // updateChangedFlags processes them.
        ComposableContent.render(l, l2, z, key, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
