/*
 * When invoked, copies an IslandState value and a boolean flag into two Compose MutableState
 * holders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSyncAction implements Function0 {
    public IslandState source;
    public boolean flag;
    public androidx.compose.runtime.MutableState sourceState;
    public androidx.compose.runtime.MutableState flagState;

    @Override
    public final Object invoke() {
        IslandState src = this.source;
        boolean flagVal = this.flag;
        androidx.compose.runtime.MutableState srcState = this.sourceState;
        androidx.compose.runtime.MutableState flagHolder = this.flagState;

        // All four fields must be set before invoke. src.value is read at call time, so later
        // changes to the source are picked up.
        srcState.setValue(src.value);
        flagHolder.setValue(flagVal);

        return Unit.INSTANCE;
    }
}
