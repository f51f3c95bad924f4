package unnamed;

/**
 * A state with no fields: what InitialStateSerializer reads from an empty structure. Snapshot
 * states (SnapshotState) extend it.
 */
public class InitialState {
}
