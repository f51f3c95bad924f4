/*
 * Re-runs a composable: invoke takes a Composer and calls content.Content again with the stored
 * modifier, callbacks and extra lambda. The constructor sets only kind, so the other public fields
 * must be filled in before the first invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda3 implements Function2 {
    public final byte kind;
    public int flags;
    public StoriesContainerComposable content;
    public ContainerModel callbacks;
    public androidx.compose.runtime.internal.ComposableLambdaImpl extra;
    public Modifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Both kind branches make the same Content call, so kind only picks which branch runs.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj1).intValue();
                int v = this.flags;
                // The Integer argument is unboxed but its value is not used. The stored flags,
                // with bit 0 set, go through updateChangedFlags as Content's last argument; for
                // example, flags 4 becomes 5 before the call.
                this.content.Content(this.modifier, this.callbacks, this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(v | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj1).intValue();
                int v1 = this.flags;
                this.content.Content(this.modifier, this.callbacks, this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(v1 | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeBlockLambda3(byte kind) {
        this.kind = kind;
    }
}
