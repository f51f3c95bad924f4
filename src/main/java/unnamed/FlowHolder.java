/*
 * Pairs a MutableStateFlow that starts at null with a read-only wrapper over that same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public final ReadOnlyStateFlow stateFlow = new ReadOnlyStateFlow(state);
}
