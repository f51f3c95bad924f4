package unnamed;

/** Tells whether two values of a state are the same, so that writing one over the other is no change. */
public interface SnapshotPolicy {
   boolean equivalent(Object a, Object b);
}
