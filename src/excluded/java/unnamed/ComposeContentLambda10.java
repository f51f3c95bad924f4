/*
 * Composable content lambda that renders ComposeContent4 as a button row when kind is 0 and as a
 * content block otherwise; content and flags are assigned after construction and must be set
 * before it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {
    public final byte kind;
    public ComposeContent4 content;
    public int flags;

    public ComposeContentLambda10(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent4 composeContent4 = this.content;
        int i = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case (byte) 0:
                // The incoming int argument is ignored. The stored flags, with bit 0 forced on,
                // are passed through updateChangedFlags.
                CommonUiUtils.ButtonRow(composeContent4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // Every kind other than 0 renders ContentBlock, with the same flag handling as case 0.
            default:
                CommonUiUtils.ContentBlock(composeContent4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
