package unnamed;

public final class FlowHolder {
    /**
     * Starts out holding null. stateFlow is a read-only view over this same state.
     */
    public final ErrorNotifier state = ApplicationUtils.wrapNullable(null);
    public final ReadOnlyStateFlow stateFlow = new ReadOnlyStateFlow(state);
}
