package unnamed;

/** The state that a DirectiveSnapshot holds and reports as its current state. */
public class SnapshotState extends InitialState {
}
