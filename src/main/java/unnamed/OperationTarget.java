package unnamed;

/** The target that SuspendOwnerContinuation keeps; no member of it is called. */
public interface OperationTarget {
}
