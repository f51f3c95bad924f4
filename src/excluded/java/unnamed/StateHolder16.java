/*
 * Holds a load-state wrapper that starts in the INITIAL phase; state and stateRef refer to the
 * same object.
 */
package unnamed;

public final class StateHolder16 {
    public final ErrorNotifier stateRef = ApplicationUtils.wrapNullable(
        new LoadState(LoadPhase.INITIAL)
    );
    public final ErrorNotifier state = stateRef;

    public StateHolder16() {}
}
