package unnamed;

/** Gives the priority of a node; the fixed sources (TwoValueSource, FixedIntProvider, EightProvider) return constants. */
public interface PrioritySource {
    int getPriority();
}
