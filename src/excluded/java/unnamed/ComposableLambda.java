/*
 * Compose content lambda that, given a Composer, renders one of two panels with its three stored
 * callbacks, chosen by the id fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public Function0 onFirst;
    public Function0 onSecond;
    public Function0 onThird;
    public int changed;
    public final byte id;

    public ComposableLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Id 0 passes changed as a leading argument with flags fixed at 1; any other id merges 1
        // into changed, so changed 4 gives updateChangedFlags(5). The changedFlags argument is not
        // read.
        switch (id) {
            case 0:
                HandlerUtils.render(changed, onFirst, onSecond, onThird, (Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PanelComposables.render(onFirst, onSecond, onThird, (Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
