package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowHolder {
    /**
     * Starts out holding null. stateFlow is a read-only view over this same state.
     */
    public final MutableStateFlow state = Prefs.wrapNullable(null);
    public final ReadOnlyStateFlow stateFlow = new ReadOnlyStateFlow(state);
}
