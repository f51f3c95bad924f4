/*
 * Composable lambda that passes its captured fields to CommonUtils2.showSwitchRow; the fields must
 * be set before Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker5 implements Function2 {
    public byte mode;
    public boolean enabled;
    public Function0 onConfirm;
    public Function0 onCancel;
    public Function0 onDismiss;
    public byte flags;

    public ComposableInvoker5() {
        super();
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean en = enabled;
        Function0 set1 = onConfirm;
        Function0 set2 = onCancel;
        Function0 help = onDismiss;
        byte fl = flags;
        byte md = mode;
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is unboxed but unused, and flags gets its low bit set before
        // interleaveBits.
        CommonUtils2.showSwitchRow(en, set1, set2, help, composer1,
                ViewUtils5.interleaveBits(fl | 1), md);
        return Unit.INSTANCE;
    }
}
